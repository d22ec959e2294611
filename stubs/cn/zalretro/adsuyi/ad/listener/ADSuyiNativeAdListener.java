// Stand-in for the ADSuyi SDK's native ad callbacks (not served).
package cn.zalretro.adsuyi.ad.listener;

public interface ADSuyiNativeAdListener extends ADSuyiAdListener {
}
