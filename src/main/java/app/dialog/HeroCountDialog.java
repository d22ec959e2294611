/*
 * Shows the current user's pocket hero counts for the four kinds numbered 6 to 9, read once from
 * UserHolder.user when the view is bound, with a close icon wired to CloseClickListener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.bean.UserBean;

import app.data.UserHolder;

public class HeroCountDialog extends BaseDialog {

    public TextView hero6Text, hero7Text, hero8Text, hero9Text;

    public ImageView closeView;

    public HeroCountDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_grimoire;
    }

    @Override
    public void initView(View parentView) {
        // With a null parent view nothing is bound and every view field stays null.
        if (parentView != null) {
            hero6Text = (TextView) parentView.findViewById(R.id.txt_hero_num_6);
            hero7Text = (TextView) parentView.findViewById(R.id.txt_hero_num_7);
            hero8Text = (TextView) parentView.findViewById(R.id.txt_hero_num_8);
            hero9Text = (TextView) parentView.findViewById(R.id.txt_hero_num_9);
            closeView = (ImageView) parentView.findViewById(R.id.img_close);
            closeView.setOnClickListener(new CloseClickListener(this));

            UserBean user = UserHolder.user;
            // The counts are written only when both the user and its pocket heroes exist;
            // otherwise the four texts keep whatever the layout gives them. String concatenation
            // turns each count into its decimal text, so a count of 3 shows as 3, and it avoids
            // setText(int), which would read the number as a resource id.
            if (user != null && user.getPocket_heros() != null) {
                hero6Text.setText(UserHolder.user.getPocket_heros().getHero6_count() + "");
                hero7Text.setText(UserHolder.user.getPocket_heros().getHero7_count() + "");
                hero8Text.setText(UserHolder.user.getPocket_heros().getHero8_count() + "");
                hero9Text.setText(UserHolder.user.getPocket_heros().getHero9_count() + "");
            }
        }
    }
}
