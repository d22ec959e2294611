// Stand-in for the mediation SDK's rewarded video events from a custom network adapter (not
// served by any registry).
package mediation.ads.rewardvideo.api;

import ad.fullscreen.ImpressionListener;

public interface RewardVideoImpressionCallback extends ImpressionListener {

    void onVideoPlayFailed(String code, String message);

    void onAdClicked();

    void onAdShown();

    void onAdClosed();

    void onRewarded();

    void onVideoPlayEnded();
}
