/*
 * Keeps ads by key and opens a click URL with a VIEW intent. It sends an ad's click tracking URLs
 * at most once, and later sends its report URLs from the main-thread Handler after a delay. An ad
 * must be added with addAd and opened, which marks it clicked, before scheduleReport will post
 * anything. A shared lastClickTime limits clicks through canClick.
 */
package zalverio.library.params;

import zalverio.library.data.model.AdInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens ad click URLs and schedules the delayed follow-up reports.
 */
public class DeepLinkHandler {

    private static DeepLinkHandler instance;

    private long lastClickTime;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Map<String, AdInfo> adsByKey = new HashMap<>();
    private Map<String, ReportTask> pendingTasks = new HashMap<>();

    private DeepLinkHandler() {
    }

    public static DeepLinkHandler getInstance() {
        if (instance == null) {
            synchronized (DeepLinkHandler.class) {
                if (instance == null) {
                    instance = new DeepLinkHandler();
                }
            }
        }
        return instance;
    }

    // Protect against accidental clicks (must be more than 5 seconds apart)
    private void saveClickTime() {
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Returns true, and restarts the window, only when more than 5000 ms have passed. Example:
     * last click at 1000, call at 6000 gives a difference of 5000, which is not greater, so the
     * result is false.
     */
    public boolean canClick() {
        boolean result = System.currentTimeMillis() - lastClickTime > 5000;
        if (result) {
            saveClickTime();
        }
        return result;
    }

    /**
     * An ad with the same key as an earlier one replaces it.
     */
    public void addAd(AdInfo adInfo) {
        if (adInfo != null) {
            adsByKey.put(adInfo.getKey(), adInfo);
        }
    }

    /**
     * Returns false only if parsing or startActivity throws; then nothing is reported and the
     * click time is not saved. An unknown advKey still opens the URL and returns true. The
     * isClicked check means repeated opens report the click URLs only once.
     */
    public boolean openUrl(Context activity, String clickUrl, String advKey) {
        try {
            Uri uri = Uri.parse(clickUrl);
            // Create an Intent
            Intent intent = new Intent();
            // Set the action
            intent.setAction("android.intent.action.VIEW");
            // Set a URI
            intent.setData(uri);
            // IntentFlag
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The context Activity
            activity.startActivity(intent);

            AdInfo adInfo = adsByKey.get(advKey);
            if (adInfo != null && !adInfo.isClicked()) {
                // Upload ad click info
                AdHttpReporter.getInstance().reportUrls(adInfo.getClickUrls(), false);
                adInfo.setClicked(true);
            }
            // The click time is updated even when canClick was not consulted, so a direct open
            // also starts the 5-second window.
            saveClickTime();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Posts only for a clicked ad that has no report scheduled yet and has at least one report
     * URL. The flag is set before posting, so repeated calls schedule once. The delay is the ad's
     * seconds times 1000 with a 500 ms floor: 0 s gives 500 ms, 3 s gives 3000 ms.
     */
    public void scheduleReport(String advKey) {
        AdInfo adInfo = adsByKey.get(advKey);
        if (handler != null && adInfo != null && adInfo.isClicked() && !adInfo.isReportScheduled()
                && adInfo.getReportUrls() != null && !adInfo.getReportUrls().isEmpty()) {
            adInfo.setReportScheduled(true);
            ReportTask task = new ReportTask(adInfo);
            // Tasks are kept by ad key, so a later task for the same key replaces the stored one.
            pendingTasks.put(adInfo.getKey(), task);
            handler.postDelayed(task, Math.max(500L, adInfo.getDelaySeconds() * 1000L));
        }
    }

    /**
     * Runs on the main looper and sends the ad's report URLs without the {play_time} filter.
     */
    public class ReportTask implements Runnable {
        private AdInfo adInfo;

        public ReportTask(AdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void run() {
            if (adInfo != null) {
                AdHttpReporter.getInstance().reportUrls(adInfo.getReportUrls(), false);
            }
        }
    }
}
