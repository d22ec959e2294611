// Stand-in for the mediation SDK's load request (not served by any registry).
package ad.mediation.core.common;

import ad.mediation.core.api.UnitGroupInfo;

public class AdRequest {

    public UnitGroupInfo unitGroup;
}
