// Stand-in for the mediation SDK's base ad item (not served by any registry).
package adsdk.mediation.core.api;

public class AdItem {
}
