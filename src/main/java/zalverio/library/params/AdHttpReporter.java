/*
 * Lazily creates one shared reporter holding two HTTP clients from AdHttpFactory: one aimed at the
 * ServerConfig ad URL and one for reports. reportUrls cleans each tracking URL and sends it
 * through the report client with null extra arguments.
 */
package zalverio.library.params;

import zalverio.library.ad.IAdHttp;
import zalverio.library.http.AdHttpFactory;

import java.util.List;

/**
 * Holds the ad and report IAdHttp instances and sends report URLs.
 */
public class AdHttpReporter {

    private static AdHttpReporter instance;

    /**
     * Both clients are built once, when the singleton is first constructed, so the ad URL is read
     * from ServerConfig at that moment only.
     */
    private final IAdHttp adHttp = AdHttpFactory.getInstance().createAdHttp(ServerConfig.getInstance().getAdUrl());
    private final IAdHttp reportHttp = AdHttpFactory.getInstance().createReportHttp();

    private AdHttpReporter() {
    }

    public static AdHttpReporter getInstance() {
        if (instance == null) {
            synchronized (AdHttpReporter.class) {
                if (instance == null) {
                    instance = new AdHttpReporter();
                }
            }
        }
        return instance;
    }

    public IAdHttp getAdHttp() {
        return adHttp;
    }

    public IAdHttp getReportHttp() {
        return reportHttp;
    }

    /**
     * Reports every URL, URL-encoding brackets and stripping spaces. When
     * {@code onlyIncomplete} is true, URLs that contain {play_time}
     * are skipped.
     */
    public void reportUrls(List<String> urls, boolean onlyIncomplete) {
        try {
            if (urls == null || urls.size() <= 0 || reportHttp == null) {
                return;
            }
            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                if (url != null) {
                    // URL encoding of brackets; strip spaces
                    String urlStr = url.replace("[", "%5b").replace("]", "%5d").replace(" ", "");
                    if (onlyIncomplete) {
                        // With onlyIncomplete true, a URL that still holds the unfilled
                        // {play_time} placeholder is not sent.
                        if (!urlStr.contains("{play_time}")) {
                            reportHttp.report(urlStr, null, null);
                        }
                    } else {
                        reportHttp.report(urlStr, null, null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
