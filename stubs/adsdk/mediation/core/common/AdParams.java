// Stand-in for the mediation SDK's native load parameters base (not served by any registry).
package adsdk.mediation.core.common;

public class AdParams {
}
