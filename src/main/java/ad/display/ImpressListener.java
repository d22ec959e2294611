package ad.display;

/**
 * Listener passed to an ad when it is shown.
 */
public interface ImpressListener {
}
