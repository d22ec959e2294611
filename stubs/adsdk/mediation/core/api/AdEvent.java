// Stand-in for the mediation SDK's ad event info (not served by any registry).
package adsdk.mediation.core.api;

public class AdEvent {
}
