// Stand-in for the ADSuyi SDK's click record (not served): the day a placement's click check
// was last done, a row of table sp_click.
package cn.zalretro.adsuyi.internal.cache.model;

public class ClickRecord {

    private String posId;
    private String freDate;

    public ClickRecord() {
    }

    public ClickRecord(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getFreDate() {
        return freDate;
    }

    public void setFreDate(String freDate) {
        this.freDate = freDate;
    }
}
