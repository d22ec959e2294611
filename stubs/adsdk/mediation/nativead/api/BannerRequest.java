// Stand-in for the mediation SDK's native banner request (not served by any registry).
package adsdk.mediation.nativead.api;

public interface BannerRequest {
}
