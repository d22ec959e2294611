/*
 * Empty marker interface; it declares no methods.
 */
package ads.base.api;

public interface AdMarker {
}
