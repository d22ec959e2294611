/*
 * Declares an empty callback type that full-screen ads hold while showing.
 */
package ad.fullscreen;

public interface ImpressionListener {

}
