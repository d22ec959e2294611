// Stand-in for the mediation SDK's adapter factory (not served by any registry): it makes the
// adapter the placement config names, by class name.
package ad.mediation.core.common.helper;

import ad.mediation.core.api.AdAdapter;

public class AdapterFactory {

    public static AdAdapter createAdapter(String className) throws Exception {
        return Class.forName(className).asSubclass(AdAdapter.class).getDeclaredConstructor().newInstance();
    }
}
