/*
 * Full-width dialog whose save-hero entry plays a reward video tagged AddEnergy; AddEnergyCallback
 * then refills energy through addEnergyListener and closes the dialog. It follows the same ad flow
 * as SaveHeroDialog. Showing it posts a banner load on the container and keeps the close icon
 * hidden and disabled for three seconds. Dismissing it clears the container and calls showBanner
 * with null.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.ui.BaseActivity;

import app.ads.AdManager;

public class SoldiersDialog extends BaseDialog implements View.OnClickListener {

    public View saveHeroView;

    public ImageView closeButton;

    public FrameLayout adContainer;

    /**
     * AddEnergyCallback checks this for null; when it is unset, the refill is skipped but the
     * dialog is still dismissed.
     */
    public AddEnergyListener addEnergyListener;

    public SoldiersDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_soldiers;
    }

    @Override
    public void initView(View parentView) {
        setWidthRatio(1d);

        if (parentView != null) {
            saveHeroView = parentView.findViewById(R.id.ll_save_hero);
            closeButton = (ImageView) parentView.findViewById(R.id.img_close);
            adContainer = (FrameLayout) parentView.findViewById(R.id.frl_ad);
            saveHeroView.setOnClickListener(this);
            closeButton.setOnClickListener(this);
        }
    }

    @Override
    public void dismiss() {
        adContainer.removeAllViews();
        AdManager.showBanner(((BaseActivity)context), null);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_save_hero:
                // This tap does not dismiss; the dialog stays open until AddEnergyCallback
                // dismisses it or the user uses the close icon.
                AdManager.showRewardVideo(((BaseActivity) context), true, "AddEnergy", null, new AddEnergyCallback(this));
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        adContainer.post(new LoadSoldiersAdTask(this));
        closeButton.setVisibility(View.INVISIBLE);
        closeButton.setEnabled(false);
        // The close icon is restored after 3000 ms by ShowSoldiersCloseTask, on the looper of the
        // thread calling show.
        new Handler().postDelayed(new ShowSoldiersCloseTask(this), 3000);
    }

    public interface AddEnergyListener{
    }
}
