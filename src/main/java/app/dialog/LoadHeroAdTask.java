/*
 * Posted by SaveHeroDialog.show onto its ad container, it asks AdManager to place a banner in that
 * container, using the dialog's context cast to BaseActivity.
 */
package app.dialog;

import com.zenlano.wangzhe.ui.BaseActivity;

import app.ads.AdManager;

public class LoadHeroAdTask implements Runnable{

    public final SaveHeroDialog dialog;

    public LoadHeroAdTask(SaveHeroDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        AdManager.showBanner(((BaseActivity) dialog.context), dialog.adContainer);
    }
}
