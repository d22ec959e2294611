/*
 * Single-method callback that ConfigCallback fires once the config request has ended.
 */
package app.ads;

/**
 * Told when the splash may go on.
 */
public interface NavigateCallback {
    void onComplete();
}
