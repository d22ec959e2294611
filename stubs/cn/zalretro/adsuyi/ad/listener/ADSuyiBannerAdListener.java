// Stand-in for the ADSuyi SDK's banner callbacks (not served).
package cn.zalretro.adsuyi.ad.listener;

public interface ADSuyiBannerAdListener extends ADSuyiAdListener {
}
