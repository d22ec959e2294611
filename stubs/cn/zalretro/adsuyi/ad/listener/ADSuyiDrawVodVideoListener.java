// Stand-in for the ADSuyi SDK's draw video playback callbacks (not served).
package cn.zalretro.adsuyi.ad.listener;

public interface ADSuyiDrawVodVideoListener {
}
