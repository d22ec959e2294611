/*
 * Builds one shared API client on first use and funnels every request through enqueue, which sorts
 * each outcome into the three ApiCallback methods. The base URL is read once from the
 * application's manifest meta-data. WangZheApplication must therefore have set its instance before
 * the first getInstance call.
 */
package app.net;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.zenlano.wangzhe.WangZheApplication;
import com.zenlano.wangzhe.bean.BaseResponseBean;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API client: one Retrofit over OkHttp with Gson, its base URL read from the manifest
 * meta-data BASE_URL. Every outcome reaches its ApiCallback on the main thread.
 */
public class NetworkManager {

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * manager.
     */
    public static volatile NetworkManager instance;

    public ApiService apiService;

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager(getBaseUrl());
                }
            }
        }
        return instance;
    }

    public NetworkManager(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // callbackExecutor routes Retrofit's callbacks through a main-looper Handler, so
        // ApiCallback code may touch views directly.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static String getBaseUrl() {
        try {
            WangZheApplication app = WangZheApplication.getInstance();
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString("BASE_URL");
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package is treated as fatal rather than returning a
            // null URL.
            throw new IllegalStateException(e);
        }
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * onSuccess gets only a body whose code counts as success; any other answer goes to
     * onErrorResponse, and a call that got no answer to onFailure.
     */
    public <T> void enqueue(ApiCallback<T> callback, Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                // Example: HTTP 200 with a BaseResponseBean whose isSuccessful() is false goes to
                // onErrorResponse. So do HTTP 500 and a null body, since instanceof is false for
                // null. onSuccess can therefore rely on a non-null body.
                if (response.isSuccessful() && body instanceof BaseResponseBean
                        && ((BaseResponseBean) body).isSuccessful()) {
                    callback.onSuccess(call, response);
                } else {
                    callback.onErrorResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Same as enqueue under another name.
     */
    public <T> void request(ApiCallback<T> callback, Call<T> call) {
        enqueue(callback, call);
    }
}
