// Stand-in for the ADSuyi SDK's frequency record (not served): how often a network placement
// was used on a day, against its daily cap.
package cn.zalretro.adsuyi.internal.cache.model;

public class FrequencyRecord {

    private String posId;
    private String platformPosId;
    private int freCount;
    private String freDate;
    private int totalCount;
    private long updateTime;

    public FrequencyRecord() {
    }

    public FrequencyRecord(String posId, String platformPosId, String freDate, int totalCount) {
        this.posId = posId;
        this.platformPosId = platformPosId;
        this.freDate = freDate;
        this.totalCount = totalCount;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getPlatformPosId() {
        return platformPosId;
    }

    public void setPlatformPosId(String platformPosId) {
        this.platformPosId = platformPosId;
    }

    public int getFreCount() {
        return freCount;
    }

    public void setFreCount(int freCount) {
        this.freCount = freCount;
    }

    public String getFreDate() {
        return freDate;
    }

    public void setFreDate(String freDate) {
        this.freDate = freDate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
