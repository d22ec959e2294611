// Stand-in for the mediation SDK's offer (not served); it is TopOn's f.d.d.f.f$m under the name its callers use.
package sdk.ad.core.common;

import f.d.d.f.f$m;

public class Offer extends f$m {
}
