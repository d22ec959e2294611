// Stand-in for the ADmobile SDK's HTTP clients (not served): requests go out through OkHttp.
package zalverio.library.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import zalverio.library.ad.IAdHttp;

public class AdHttpFactory {

    private static final AdHttpFactory instance = new AdHttpFactory();

    private final OkHttpClient client = new OkHttpClient();

    public static AdHttpFactory getInstance() {
        return instance;
    }

    /** Relative urls resolve against baseUrl. */
    public IAdHttp createAdHttp(String baseUrl) {
        return new OkAdHttp(baseUrl == null ? null : HttpUrl.parse(baseUrl));
    }

    public IAdHttp createReportHttp() {
        return new OkAdHttp(null);
    }

    private class OkAdHttp implements IAdHttp {

        private final HttpUrl baseUrl;

        OkAdHttp(HttpUrl baseUrl) {
            this.baseUrl = baseUrl;
        }

        @Override
        public void report(String url, Map<String, String> headers, final IAdHttpCallback callback) {
            HttpUrl httpUrl = baseUrl != null ? baseUrl.resolve(url) : HttpUrl.parse(url);
            if (httpUrl == null) {
                throw new IllegalArgumentException("bad url " + url);
            }
            Request.Builder builder = new Request.Builder().url(httpUrl);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            client.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (callback != null) {
                        callback.onResult(-1, e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body = response.body() != null ? response.body().string() : null;
                    response.close();
                    if (callback != null) {
                        callback.onResult(response.code(), body);
                    }
                }
            });
        }
    }
}
