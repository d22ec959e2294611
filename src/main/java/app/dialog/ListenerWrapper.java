package app.dialog;

/**
 * Listener types the dialogs hold; the dialog casts one back to the class it was made from.
 */
public class ListenerWrapper {

    /**
     * Carries no methods: the holder of an adapter (StoreAdapterListener) that the dialog reaches
     * through a cast, to refresh the list it was opened from.
     */
    public interface AdapterHolderContract {
    }
}
