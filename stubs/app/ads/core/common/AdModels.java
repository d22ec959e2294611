// Stand-in for the mediation SDK's offer and request models (not served); Offer and AdRequest are TopOn's f.d.d.f.f$m and f$n under the names their callers use.
package app.ads.core.common;

import f.d.d.f.f$n;

public class AdModels {

    public static class Offer extends sdk.ad.core.common.Offer {
        public int format;
        public String landingUrl;

        public String getOfferId() {
            return offerId;
        }

        public int getFormat() {
            return format;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public String getDeepLinkUrl() {
            return deeplink;
        }

        public int getClickType() {
            return linkType;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public String getPackageName() {
            return pkg;
        }
    }

    public static class SimpleOffer extends Offer {
    }

    public static class AltOffer extends Offer {
        public int landingFlag;

        public int getLandingFlag() {
            return landingFlag;
        }
    }

    public static class ExtOffer extends Offer {
        public int sourceType;

        public int getSourceType() {
            return sourceType;
        }
    }

    public static class Strategy {
        public int openType;
        public int landingType;

        public int getOpenType() {
            return openType;
        }

        public int getLandingType() {
            return landingType;
        }
    }

    public static class ActionConfig extends Strategy {
        public int landingFirst;

        public int getLandingFirst() {
            return landingFirst;
        }
    }

    public static class AdRequest extends f$n {
        public String placementId;
        public String requestId;
        public Strategy strategy;
    }
}
