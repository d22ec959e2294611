// Stand-in for TopOn's offer setting (obfuscated; not served).
package f.d.d.f;

public class f$o {
    public int clickMode;
    public long showTime;
    public int videoClick;
    public int showCloseTime;
    public int closeButton;
    public int endCard;
    public int mute;
    public long delay;
    public int orientation;

    public int e() {
        return clickMode;
    }

    public long p() {
        return showTime;
    }

    public int n() {
        return videoClick;
    }

    public int o() {
        return showCloseTime;
    }

    public int i() {
        return closeButton;
    }

    public int h() {
        return endCard;
    }

    public int j() {
        return mute;
    }

    public int g() {
        return orientation;
    }

    public long d() {
        return delay;
    }

    public int f() {
        return clickMode;
    }

    public void l(int value) {
        videoClick = value;
    }

    public void m(int value) {
        showCloseTime = value;
    }

    public void g(int value) {
        closeButton = value;
    }

    public void a(int value) {
        endCard = value;
    }

    public void h(int value) {
        mute = value;
    }

    public void f(int value) {
        orientation = value;
    }

    public void a(long value) {
        delay = value;
    }

    public void e(int value) {
        clickMode = value;
    }
}
