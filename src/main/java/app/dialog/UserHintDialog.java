/*
 * First-use notice that shows the user hint text with two tappable ranges. One opens the user
 * agreement page and the other the privacy policy page, both in X5WebViewActivity. Agreeing stores
 * CACHE_USER_HINT_TAG as true through SpUtils before the dialog closes; disagreeing only closes
 * it.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.WangZheApplication;
import com.zenlano.wangzhe.x5.X5WebViewActivity;

import app.util.SpUtils;

public class UserHintDialog extends BaseDialog implements View.OnClickListener {

    public Button agreeButton;

    public Button disagreeButton;

    public TextView contentText;

    public UserHintDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_hint;
    }

    @Override
    public void initView(View parentView) {
        // Missing views are tolerated here: each one is null-checked before use instead of being
        // assumed present.
        if (parentView == null) {
            return;
        }
        contentText = (TextView) parentView.findViewById(R.id.txt_duh_content);
        agreeButton = (Button) parentView.findViewById(R.id.btn_duh_agree);
        disagreeButton = (Button) parentView.findViewById(R.id.btn_duh_unagree);
        if (agreeButton != null) {
            agreeButton.setOnClickListener(this);
        }

        if (disagreeButton != null) {
            disagreeButton.setOnClickListener(this);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(WangZheApplication.getInstance().getString(R.string.user_hint));

        // Characters 61 to 66 (end excluded) open the user agreement. Text typed at the edges is
        // not linked.
        builder.setSpan(new ClickableSpan() {
            // Opens the agreement page, titled with the user_agreement string.
            public void onClick(View textView) {
                openWebPage(UserHintDialog.this, WangZheApplication.getInstance().getString(R.string.user_agreement), String.format("http://docs.example/wangzhe_pages/%s.html", "agreement"));
            }

            // Both links draw in the same color with no background and no underline, so they stand
            // out from the body text only by color.
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(WangZheApplication.getInstance().getResources().getColor(R.color._922713));
                textPaint.bgColor = 0;
                textPaint.setUnderlineText(false);
            }

        }, 61, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 68 to 73 link to the privacy policy. The offsets are fixed, so changing the
        // user_hint string means recounting both ranges, and an end past the text length makes
        // setSpan throw IndexOutOfBoundsException.
        builder.setSpan(new ClickableSpan() {
            public void onClick(View textView) {
                openWebPage(UserHintDialog.this, WangZheApplication.getInstance().getString(R.string.privacy_policy), String.format("http://docs.example/wangzhe_pages/%s.html", "privacy_policy"));
            }

            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(WangZheApplication.getInstance().getResources().getColor(R.color._922713));
                textPaint.bgColor = 0;
                textPaint.setUnderlineText(false);
            }
        }, 68, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (contentText != null) {
            // Without LinkMovementMethod the spans would still be drawn, but taps would not reach
            // their onClick.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(builder);
        }
        // setFlags replaces every paint flag with the underline flag alone, which is why
        // antialiasing has to be switched back on afterwards.
        if (disagreeButton != null && disagreeButton.getPaint() != null) {
            disagreeButton.getPaint().setFlags(TextPaint.UNDERLINE_TEXT_FLAG); //下划线
            disagreeButton.getPaint().setAntiAlias(true);//抗锯齿
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 0.83 height ratio is applied after super.onCreate has run.
        setHeightRatio(0.83);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_duh_agree:
                // Only the agree button stores the flag; every click, including disagree, then
                // falls through to dismiss.
                SpUtils.getInstance().put("CACHE_USER_HINT_TAG", "true", -1);
                break;
        }
        dismiss();
    }

    /**
     * Does nothing when the dialog has no context; otherwise it starts X5WebViewActivity with the
     * url and title extras.
     */
    public static void openWebPage(UserHintDialog uDialog, String title, String url) {
        if (uDialog.context != null) {
            Intent intent = new Intent(uDialog.context, X5WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            uDialog.context.startActivity(intent);
        }
    }
}
