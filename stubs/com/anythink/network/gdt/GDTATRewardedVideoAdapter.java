// Stand-in for the mediation SDK's GDT network adapter for rewarded videos (not served by any registry): a is the ad, b the express ad, d whether
// the video is cached.
package com.anythink.network.gdt;

public class GDTATRewardedVideoAdapter extends GDTATBaseAdapter {

    public interface EventListener {

        void onReward();

        void onRewardedVideoAdPlayStart();

        void onRewardedVideoAdPlayEnd();

        void onRewardedVideoAdPlayFailed(String code, String message);

        void onRewardedVideoAdPlayClicked();

        void onRewardedVideoAdClosed();
    }

    public Object a;
    public Object b;
    public boolean d;
    public EventListener mImpressionListener;
}
