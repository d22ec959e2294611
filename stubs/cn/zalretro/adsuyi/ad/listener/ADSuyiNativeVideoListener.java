// Stand-in for the ADSuyi SDK's native video playback callbacks (not served).
package cn.zalretro.adsuyi.ad.listener;

public interface ADSuyiNativeVideoListener {
}
