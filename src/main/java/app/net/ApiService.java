/*
 * Declares the game's server endpoints as a Retrofit service. Each method returns an unexecuted
 * Call, which callers hand to NetworkManager to run, as ApiServiceHolder and BuyAnimationListener
 * do. Paths are relative to the Retrofit base URL, except downloadUrl, which takes a full URL.
 * Methods marked @FormUrlEncoded send their @Field arguments as a form body, while the others POST
 * with no parameters. Replies from game endpoints are wrapped in BaseResponseBean, with the
 * payload type given per method.
 */
package app.net;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.ClockInBean;
import com.zenlano.wangzhe.bean.ClockInSkinBean;
import com.zenlano.wangzhe.bean.ConvertBean;
import com.zenlano.wangzhe.bean.CreateHeroBean;
import com.zenlano.wangzhe.bean.FeedBack;
import com.zenlano.wangzhe.bean.NoticesBean;
import com.zenlano.wangzhe.bean.ShopBean;
import com.zenlano.wangzhe.bean.UserBean;
import com.zenlano.wangzhe.bean.VersionBean;
import com.zenlano.wangzhe.bean.VersionControlBean;
import com.zenlano.wangzhe.bean.WatchVideoBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {


    /**
     * reward_id goes out as a string form field, and the reply's data is a ConvertBean.
     */
    @FormUrlEncoded
    @POST("api/v1/wangzhe/do_shop_reward")
    Call<BaseResponseBean<ConvertBean>> doShopReward(@Field("reward_id") String reward_id);


    /**
     * Retrofit writes the int as decimal text, so on the wire reward_log_id looks the same as the
     * String version in incrementShopRewardPosition.
     */
    @FormUrlEncoded
    @POST("api/v1/wangzhe/incr_login_reward_position")
    Call<BaseResponseBean<ConvertBean>> incrementLoginRewardPosition(@Field("reward_log_id") int reward_log_id);



    @POST("api/v1/wangzhe/get_user_info")
    Call<BaseResponseBean<UserBean>> getUserInfo();

    @FormUrlEncoded
    @POST("api/v1/wangzhe/watch_video")
    Call<BaseResponseBean<WatchVideoBean>> watchVideo(@Field("ad_id") String ad_id, @Field("category") String category);

    /**
     * Positions travel as strings; BuyAnimationListener turns its int slot numbers into them with
     * String.valueOf. The reply's data is the whole UserBean, which OpenBoxCallback saves.
     */
    @FormUrlEncoded
    @POST("api/v1/wangzhe/combine_hero")
    Call<BaseResponseBean<UserBean>> combineHero(@Field("from_position") String from_position,
                                                           @Field("to_position")String to_position,
                                                           @Field("hero") String hero);


    @POST("api/v1/wangzhe/daily_login")
    Call<BaseResponseBean<ClockInBean>> dailyLogin();

    @FormUrlEncoded
    @POST("api/v1/wangzhe/incr_shop_reward_position")
    Call<BaseResponseBean<ConvertBean>> incrementShopRewardPosition(@Field("reward_log_id") String reward_log_id);


    /**
     * The raw BaseResponseBean has no type argument, so ClockInRewardCallback only checks that
     * data is non-null and never reads it.
     */
    @FormUrlEncoded
    @POST("api/v1/wangzhe/select_login_reward")
    Call<BaseResponseBean> selectLoginReward(@Field("login_reward_id") int login_reward_id);


    /**
     * The shop list comes back as data inside the wrapper, and data may be null.
     */
    @POST("api/v1/wangzhe/shop")
    Call<BaseResponseBean<List<ShopBean>>> getShop();

    @FormUrlEncoded
    @POST("api/v1/wangzhe/begin_watch_video")
    Call<BaseResponseBean> beginWatchVideo(@Field("ad_id") String ad_id, @Field("category") String category);


    @POST("api/v1/wangzhe/app_in_check")
    Call<BaseResponseBean<VersionControlBean>> checkAppIn();

    @POST("api/v1/wangzhe/login_rewards")
    Call<BaseResponseBean<List<ClockInSkinBean>>> loginRewards();

    /**
     * CreateHeroCallback reads heros and positions from the returned CreateHeroBean.
     */
    @FormUrlEncoded
    @POST("api/v1/wangzhe/create_hero_to_position")
    Call<BaseResponseBean<CreateHeroBean>> createHeroToPosition(@Field("position") String position,
                                                                @Field("hero") String hero);


    @POST("api/v1/wangzhe/check_update")
    Call<BaseResponseBean<VersionBean>> checkUpdate();

    @FormUrlEncoded
    @POST("api/v1/wangzhe/switch_position")
    Call<BaseResponseBean<UserBean>> switchPosition(@Field("from_position") String from_position,
                                                                     @Field("to_position")String to_position);

    @FormUrlEncoded
    @POST("api/v1/wangzhe/save_hero")
    Call<BaseResponseBean<UserBean>> saveHero(@Field("position") String position,
                                                       @Field("hero")String hero);

    @POST("api/v1/wangzhe/notices")
    Call<BaseResponseBean<NoticesBean>> getNotices();


    @FormUrlEncoded
    @POST("api/v1/wangzhe/feedback")
    Call<BaseResponseBean<FeedBack>> submitFeedback(@Field("title") String title, @Field("content") String content);


    @Streaming
    @GET
    Call<ResponseBody> downloadUrl(@Url String url);
}
