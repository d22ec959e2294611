// Stand-in for the ADmobile SDK's ad data (not served): the tracking urls of one served ad.
package zalverio.library.data.model;

import java.util.List;

public class AdInfo {

    private final String key;
    private final List<String> clickUrls;
    private final List<String> reportUrls;
    private final int delaySeconds;
    private boolean clicked;
    private boolean reportScheduled;

    public AdInfo(String key, List<String> clickUrls, List<String> reportUrls, int delaySeconds) {
        this.key = key;
        this.clickUrls = clickUrls;
        this.reportUrls = reportUrls;
        this.delaySeconds = delaySeconds;
    }

    public String getKey() {
        return key;
    }

    public List<String> getClickUrls() {
        return clickUrls;
    }

    public List<String> getReportUrls() {
        return reportUrls;
    }

    public int getDelaySeconds() {
        return delaySeconds;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isReportScheduled() {
        return reportScheduled;
    }

    public void setReportScheduled(boolean reportScheduled) {
        this.reportScheduled = reportScheduled;
    }
}
