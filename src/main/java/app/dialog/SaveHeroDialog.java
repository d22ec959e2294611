/*
 * Full-width dialog that offers to save a hero. Showing it posts a banner load into its ad
 * container and hides the close icon for three seconds. Dismissing it empties the container and
 * calls showBanner with no container. The save button treats saveHeroListener as a
 * HeroSaveListener, takes the activity's defaultIndex as the slot and enqueues a saveHero request
 * whose result goes to a new FlyToSlotCallback. initView must have bound a non-null view before
 * show or dismiss, because both use the views it binds.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.ui.BaseActivity;
import com.zenlano.wangzhe.ui.activity.MainActivity;

import app.ads.AdManager;
import app.net.ApiServiceHolder;
import app.ui.callback.FlyToSlotCallback;

import retrofit2.Call;

public class SaveHeroDialog extends BaseDialog implements View.OnClickListener {

    public ImageView heroImage;

    public TextView hintText;

    public TextView saveHeroButton;

    public ImageView closeButton;

    public SaveHeroListener saveHeroListener;

    public FrameLayout adContainer;

    public SaveHeroDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_card_senior;
    }

    @Override
    public void initView(View parentView) {
        setWidthRatio(1d);

        if (parentView != null) {
            heroImage = (ImageView) parentView.findViewById(R.id.img_hero);
            hintText = (TextView) parentView.findViewById(R.id.txt_hint);
            saveHeroButton = (TextView) parentView.findViewById(R.id.img_save_hero);
            closeButton = (ImageView) parentView.findViewById(R.id.img_close);
            adContainer = (FrameLayout) parentView.findViewById(R.id.frl_ad);

            saveHeroButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);
        }
    }

    @Override
    public void dismiss() {
        // The banner views are removed from this dialog's container first; showBanner is then
        // called with null instead of a container before the window closes.
        adContainer.removeAllViews();
        AdManager.showBanner(((BaseActivity) context), null);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_save_hero:
                if (saveHeroListener != null) {
                    // Only a HeroSaveListener works here; any other listener type makes this cast
                    // throw ClassCastException.
                    FlyToSlotCallback.HeroSaveListener listener = (FlyToSlotCallback.HeroSaveListener) saveHeroListener;
                    MainActivity activity = listener.callback.activity;
                    int slot = activity.defaultIndex;
                    String heroId = listener.heroId;
                    // The merged hero's 1-based slot goes to the request as text and to the task as
                    // an int, so slot 7 is sent as "7".
                    String slotText = String.valueOf(slot);
                    FlyToSlotCallback task = new FlyToSlotCallback(activity, heroId, slot);
                    Call call = ApiServiceHolder.getInstance().getApiService().saveHero(slotText, heroId);
                    ApiServiceHolder.getInstance().enqueue(task, call);
                }
                // The dialog closes right away; the request result is left to FlyToSlotCallback.
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // View.post defers the banner load until the container is attached after super.show.
        adContainer.post(new LoadHeroAdTask(this));
        closeButton.setVisibility(View.INVISIBLE);
        closeButton.setEnabled(false);
        // The close icon comes back after 3000 ms through ShowHeroCloseTask. The Handler uses the
        // looper of the thread that calls show.
        new Handler().postDelayed(new ShowHeroCloseTask(this), 3000);
    }

    /**
     * Has no methods; onClick reaches the activity and the hero id only through the concrete
     * HeroSaveListener.
     */
    public interface SaveHeroListener{
    }

}
