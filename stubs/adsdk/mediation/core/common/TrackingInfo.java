// Stand-in for the mediation SDK's tracking info under its second name (not served).
package adsdk.mediation.core.common;

public class TrackingInfo extends ad.mediation.core.common.TrackingInfo {
}
