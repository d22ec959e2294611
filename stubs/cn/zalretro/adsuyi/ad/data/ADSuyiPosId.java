// Stand-in for the ADSuyi SDK's placement config (not served): one ADSuyi placement as the
// SDK's server config describes it.
package cn.zalretro.adsuyi.ad.data;

public class ADSuyiPosId {

    private final String posId;
    private final boolean needClick;
    private final boolean localData;

    public ADSuyiPosId(String posId, boolean needClick, boolean localData) {
        this.posId = posId;
        this.needClick = needClick;
        this.localData = localData;
    }

    public String getPosId() {
        return posId;
    }

    public boolean needClick() {
        return needClick;
    }

    public boolean isLocalData() {
        return localData;
    }
}
