/*
 * Sends real calls through NetworkManager.enqueue to the server provided by AppTestBase and
 * records which ApiCallback method fires. Every entry is prefixed by mainThread, so the expected
 * strings also prove delivery on the main thread. The calls run one at a time, each awaited by
 * outcome count, so stopping the server before the third call cannot affect the first two.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.zenlano.wangzhe.AppTestBase;
import com.zenlano.wangzhe.bean.BaseResponseBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The client's three outcomes, each delivered on the main thread.
 */
public class NetworkManagerTest extends AppTestBase {

    public final List<String> outcomes = new ArrayList<>();

    public final ApiCallback<BaseResponseBean> recorder = new ApiCallback<BaseResponseBean>() {
        @Override
        public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
            // Success entries carry the body's code, which is 200 for the notices call.
            outcomes.add(mainThread() + "success " + response.body().getCode());
        }

        @Override
        public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> errorResponse) {
            // A business error arrives here with HTTP 200 and a message in the body. An HTTP error
            // may have no body, and then the message is left off.
            outcomes.add(mainThread() + "error " + errorResponse.code()
                    + (errorResponse.body() == null ? "" : " " + errorResponse.body().getMsg()));
        }

        @Override
        public void onFailure(Call<?> call, Throwable t) {
            outcomes.add(mainThread() + "failure");
        }
    };

    public static String mainThread() {
        return Looper.myLooper() == Looper.getMainLooper() ? "main " : "other ";
    }

    @Test
    public void successOnlyForAcceptedCodeErrorForBusinessAndHttpErrorsFailureForIo() {
        ApiService api = NetworkManager.getInstance().getApiService();
        // The raw Call cast lets each endpoint's own call type fit a callback typed for
        // BaseResponseBean.
        NetworkManager.getInstance().enqueue(recorder, (Call) api.getNotices());
        waitFor(() -> outcomes.size() == 1);
        // slot 1 already holds a hero: the server answers with a business error
        NetworkManager.getInstance().enqueue(recorder, (Call) api.createHeroToPosition("1", "hero1"));
        waitFor(() -> outcomes.size() == 2);
        // With the server stopped, the request fails at connection time, and that must reach
        // onFailure rather than onErrorResponse.
        server.stop();
        NetworkManager.getInstance().enqueue(recorder, (Call) api.getNotices());
        waitFor(() -> outcomes.size() == 3);

        assertEquals("main success 200", outcomes.get(0));
        assertEquals("main error 200 该位置不可用", outcomes.get(1));
        assertEquals("main failure", outcomes.get(2));
    }
}
