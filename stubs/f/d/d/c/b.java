// Stand-in for TopOn's ad status (obfuscated; not served).
package f.d.d.c;

public class b {
    public final boolean a;
    public final boolean ready;
    public final a info;

    public b(boolean loading, boolean ready, a info) {
        this.a = loading;
        this.ready = ready;
        this.info = info;
    }

    @Override
    public String toString() {
        return "loading=" + a + ", ready=" + ready + ", info=" + (info != null ? info.placementId : null);
    }
}
