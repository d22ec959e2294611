/*
 * A lazily created singleton that forwards both of its methods to NetworkManager's own singleton
 * and holds no state of its own.
 */
package app.net;

public class ApiServiceHolder {

    public static volatile ApiServiceHolder instance;

    public static ApiServiceHolder getInstance() {
        // Double-checked locking; because the field is volatile, a thread that sees it non-null
        // sees a fully built instance.
        if (instance == null) {
            synchronized (ApiServiceHolder.class) {
                if (instance == null) {
                    instance = new ApiServiceHolder();
                }
            }
        }
        return instance;
    }

    public ApiService getApiService() {
        return NetworkManager.getInstance().getApiService();
    }

    public <T> void enqueue(ApiCallback<T> callback, retrofit2.Call<T> call) {
        NetworkManager.getInstance().enqueue(callback, call);
    }
}
