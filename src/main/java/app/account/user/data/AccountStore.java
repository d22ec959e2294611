package app.account.user.data;

/**
 * The account store; its UserHolder is app.data.UserHolder under another name.
 */
public class AccountStore {

    public static class UserHolder extends app.data.UserHolder {
    }
}
