// Stand-in for the mediation SDK's app config (not served); it is TopOn's f.d.d.e.a under the name its callers use.
package ads.sdk.core.config;

import f.d.d.e.a;

public class RequestConfig extends a {
    /** How long a session is kept, in ms. */
    public long sessionTimeout = 30 * 60 * 1000L;
    /** How long a placement session is kept, in ms. */
    public long placementSessionTimeout = 30 * 60 * 1000L;
    /** Whether it came from the server. */
    public boolean loaded;
}
