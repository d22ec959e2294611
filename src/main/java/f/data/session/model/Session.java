package f.data.session.model;

/**
 * The session as the store reads it.
 */
public class Session {

    /**
     * The same signed-in user as app.data.UserHolder: the static field user is inherited, so both
     * names read and write one value.
     */
    public static class UserHolder extends app.data.UserHolder {
    }
}
