/*
 * Update prompt whose force-update button hides itself and shows a 0-100 progress bar and a
 * percent text. It then enqueues a download of the version's URL, handled by an
 * ApkDownloadCallback that gets the dialog context and a DownloadListener. The cancel and close
 * controls dismiss it. version must be set before the force-update tap; otherwise the tap does
 * nothing.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.bean.VersionBean;

import app.ads.ApkDownloadCallback;
import app.net.ApiServiceHolder;

public class UpdateDialog extends BaseDialog implements View.OnClickListener {

    public Button forceUpdateButton;

    public Button updateButton;

    public Button cancelButton;

    public ProgressBar progressBar;
    public TextView progressText;

    public ImageView closeButton;

    /**
     * Created on the thread that constructs the dialog, so its messages run on that thread's
     * looper. It reads only arg1 and writes it as a percentage: arg1 45 shows 45%. The progress
     * bar itself is not changed here.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressText.setText(msg.arg1 + "%");
        }
    };

    /**
     * The context given at construction, handed to ApkDownloadCallback when a download starts.
     */
    public Context dialogContext;

    public VersionBean version;

    public UpdateDialog(Context context) {
        super(context);
        this.dialogContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public void initView(View parentView) {
        if (parentView != null) {
            TextView contentText = (TextView) parentView.findViewById(R.id.txt_update_centent);
            forceUpdateButton = (Button) parentView.findViewById(R.id.btn_force_update);
            updateButton = (Button) parentView.findViewById(R.id.btn_update);
            cancelButton = (Button) parentView.findViewById(R.id.btn_cancel);

            progressBar = (ProgressBar) parentView.findViewById(R.id.pb_progress);
            progressText = (TextView) parentView.findViewById(R.id.txt_num);
            closeButton = (ImageView) parentView.findViewById(R.id.img_close);
            // A maximum of 100 matches the percent values shown in progressText.
            progressBar.setMax(100);

            forceUpdateButton.setOnClickListener(this);
            updateButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_force_update:
                // With no version set the tap is ignored and the force-update button stays
                // visible.
                if (version != null) {
                    // The button is hidden before the request is enqueued, so it cannot be tapped
                    // to start a second download.
                    forceUpdateButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    progressText.setVisibility(View.VISIBLE);
                    Context context = dialogContext;
                    String url = version.getUrl();
                    DownloadListener listener = new DownloadListener(this);
                    ApiServiceHolder.getInstance().getApiService().downloadUrl(url).enqueue(new ApkDownloadCallback(context, listener));
                }
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }
}
