// Stand-in for the mediation SDK's base network adapter under its third name (not served by any
// registry); it is adsdk.mediation.core.api.AdObject.
package ads.common;

import adsdk.mediation.core.api.AdObject;

public abstract class AdAdapter extends AdObject {
}
