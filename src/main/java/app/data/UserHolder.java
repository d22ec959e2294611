/*
 * Holds the current user in a static field and fetches it from the user-info endpoint when none is
 * held. Saving a new user with refresh set broadcasts a refresh on the EventBus. Screens read user
 * directly and redraw on EVENT_REFRESH_USER.
 */
package app.data;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.EventBusMessageEvent;
import com.zenlano.wangzhe.bean.UserBean;

import org.greenrobot.eventbus.EventBus;

import app.net.ApiCallback;
import app.net.NetworkManager;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The signed-in player as the server last sent it, kept in memory for every screen.
 */
public class UserHolder {

    /**
     * Null until the first successful fetch or saveUser call.
     */
    public static UserBean user;

    public static app.user.AppSettings getSettings() {
        return app.user.AppSettings.getInstance();
    }

    /**
     * Fetches the user once; later calls keep the one already held.
     */
    public static void ensureLoaded() {
        if (user != null) {
            return;
        }
        NetworkManager.getInstance().enqueue(new ApiCallback<BaseResponseBean<UserBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
                if (response.body().getData() != null) {
                    saveUser(response.body().getData(), true);
                }
            }

            // Error and failure answers leave user null, so the next ensureLoaded call asks again.
            @Override
            public void onErrorResponse(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> errorResponse) {
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
            }
        }, NetworkManager.getInstance().getApiService().getUserInfo());
    }

    /**
     * Keeps the user; with refresh, the screens showing it are told to redraw.
     */
    public static void saveUser(UserBean userBean, boolean refresh) {
        user = userBean;
        if (refresh) {
            // Posted on the default bus, where subscribers such as MainActivity reload their user
            // views.
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_REFRESH_USER"));
        }
    }
}
