// Stand-in for the mediation SDK's landing page parameters (not served by any registry).
package app.ads.base.model;

import app.ads.core.common.AdModels;

public class LandPageParams {

    public AdModels.Offer offer;
    public AdModels.AdRequest adRequest;
    public String url;
}
