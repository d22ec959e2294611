// Stand-in for the ADSuyi SDK's draw video callbacks (not served).
package cn.zalretro.adsuyi.ad.listener;

public interface ADSuyiDrawVodAdListener extends ADSuyiAdListener {
}
