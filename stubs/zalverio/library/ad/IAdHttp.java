// Stand-in for the ADmobile SDK's HTTP client (not served).
package zalverio.library.ad;

import java.util.Map;

public interface IAdHttp {

    void report(String url, Map<String, String> headers, IAdHttpCallback callback);

    interface IAdHttpCallback {

        void onResult(int code, String body);
    }
}
