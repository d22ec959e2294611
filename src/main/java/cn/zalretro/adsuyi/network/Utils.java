package cn.zalretro.adsuyi.network;

/** The name under which MainActivity reaches blankj's app status listener. */
public class Utils {

    public interface OnAppStatusChangedListener extends com.blankj.utilcode.util.Utils.OnAppStatusChangedListener {
    }
}
