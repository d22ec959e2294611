// Stand-in for the mediation SDK's own-ad (offer) models (not served by any registry).
package app.ads.core.common;

public class AdModels {

    public static class Offer {

        public String offerId;
        public int format;
        public String clickUrl;
        public int clickType;
        public String landingUrl;
        public String deepLinkUrl;
        public String packageName;

        public String getOfferId() {
            return offerId;
        }

        public int getFormat() {
            return format;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        /** 1 browser or store URL, 2 browser, 3 landing page, 4 download; else by landing type. */
        public int getClickType() {
            return clickType;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public String getDeepLinkUrl() {
            return deepLinkUrl;
        }

        public String getPackageName() {
            return packageName;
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

    public static class AdRequest {

        public Strategy strategy;
        public String requestId;
        public String placementId;
    }
}
