// Stand-in for the ADSuyi SDK's per-network placement config (not served), with its daily
// frequency cap.
package cn.zalretro.adsuyi.ad.data;

public class ADSuyiPlatformPosId {

    private final String platformPosId;
    private final int frequency;
    private boolean frequencyFinished;

    public ADSuyiPlatformPosId(String platformPosId, int frequency) {
        this.platformPosId = platformPosId;
        this.frequency = frequency;
    }

    public String getPlatformPosId() {
        return platformPosId;
    }

    public int getFrequency() {
        return frequency;
    }

    public boolean isFrequencyFinished() {
        return frequencyFinished;
    }

    public void setFrequencyFinished(boolean frequencyFinished) {
        this.frequencyFinished = frequencyFinished;
    }
}
