// Stand-in for the mediation SDK's own-ad offer under its second name (not served by any
// registry); it is app.ads.core.common.AdModels.Offer.
package sdk.ad.core.common;

import app.ads.core.common.AdModels;

public class Offer extends AdModels.Offer {
}
