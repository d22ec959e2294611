// Stand-in for the mediation SDK's per-placement session key store (not served by any registry).
package ad.mediation.core.common;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SessionKeyHelper {

    private static final SessionKeyHelper INSTANCE = new SessionKeyHelper();

    private final Map<String, String> sessionKeys = new ConcurrentHashMap<>();

    public static SessionKeyHelper getInstance() {
        return INSTANCE;
    }

    public String newSessionKey(String placementId) {
        String sessionKey = UUID.randomUUID().toString();
        sessionKeys.put(placementId, sessionKey);
        return sessionKey;
    }

    public String getSessionKey(String placementId) {
        return sessionKeys.get(placementId);
    }
}
