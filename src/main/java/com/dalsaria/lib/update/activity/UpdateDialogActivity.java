/*
 * Shows an update dialog built from an UpdateBean passed as a serializable intent extra, with
 * every size scaled through ScreenAdapter. Clicking the button has two outcomes. If the target
 * market package is installed, the activity opens that package's detail page. Otherwise it
 * registers PackageAddedReceiver and starts an APK download whose UpdateDownloadListener sets the
 * downloading flag. The listener also posts to DownloadHandler, which redraws the button and
 * progress bar. The receiver, helper classes and activity share the package-private fields and the
 * MSG_ codes.
 */
package com.dalsaria.lib.update.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsaria.lib.update.R;
import com.dalsaria.lib.update.request.RequestLauncher;
import com.dalsaria.lib.update.request.UpdateApi;
import com.dalsaria.lib.update.util.AppInstallChecker;
import com.dalsaria.lib.update.util.ScreenAdapter;
import com.dalsaria.lib.update.util.StorageManager;
import com.dalsaria.lib.update.util.UrlFileNameUtil;
import com.dalsaria.lib.update.util.LayoutParamsUtil;
import com.dalsaria.lib.update.bean.UpdateBean;
import com.dalsaria.lib.update.view.UpdateProgressBar;

public class UpdateDialogActivity extends Activity implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Package name checked for installation, used as the explicit target of the detail intent, and
     * matched by PackageAddedReceiver through its own copy of the literal.
     */
    private final String targetPackage = "com.dangbeimarket";// 当贝市场包名
    private RelativeLayout mainLayout;
    private RelativeLayout topLayout;
    private LinearLayout bottomLayout;
    private LinearLayout dividerView;
    private TextView titleView;// 标题
    private TextView contentTitle;// 标题
    private TextView sizeView;// 版本大小
    private TextView versionView;// 版本号
    TextView contentView;// 更新内容
    Button confirmButton;// 确定按钮
    UpdateProgressBar progressBar;
    /**
     * Set true by the listener's onStart and false on error or finish. It is read only in onClick
     * to refuse a second download.
     */
    boolean downloading;

    /**
     * Set once in onCreate. A null bean finishes the activity before any view is bound, so the
     * other methods assume it is non-null.
     */
    UpdateBean updateBean;
    private PackageAddedReceiver receiver;// 安装广播

    /**
     * Message codes shared with DownloadHandler's switch and UpdateDownloadListener. The values
     * only need to be distinct.
     */
    static final int MSG_START = 1;
    static final int MSG_FINISH = 2;
    static final int MSG_ERROR = 3;
    static final int MSG_PROGRESS = 4;
    /**
     * Created in the field initializer, so it binds to the looper of the thread constructing the
     * activity. The listener's callbacks post here instead of touching views directly.
     */
    final Handler handler = new DownloadHandler(this);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_right) {
            // If the market package is already installed, no download happens. An empty view URL
            // makes the click do nothing.
            if (AppInstallChecker.isAppInstalled(this, targetPackage)) {
                if(!TextUtils.isEmpty(updateBean.getView())){
                    Intent intent = new Intent();
                    intent.setAction("com.dangbeimarket.action.act.detail");
                    intent.putExtra("url", updateBean.getView());
                    intent.putExtra("transfer", "DBUpdate");
                    intent.setPackage(targetPackage);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else {
                // The downloading flag only turns true once the listener's onStart runs, so it
                // guards clicks made after the download has started.
                if (!downloading) {
                    // receiver is assigned before registration, so later clicks never register a
                    // second instance. A registration exception is swallowed, and the field stays
                    // non-null.
                    if (receiver == null) {
                        receiver = new PackageAddedReceiver(this);
                        // 注册广播接收器
                        try {
                            IntentFilter filter = new IntentFilter();
                            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
                            filter.addDataScheme("package");
                            registerReceiver(receiver, filter);
                        } catch (Exception e) {
                        }
                    }
                    // A null or blank URL skips the download, but addDb below still runs for this
                    // click.
                    String downUrl = updateBean.getDownUrl();
                    // 开始更新
                    if (downUrl != null && !downUrl.trim().equals("")) {
                        // The file goes to the fileCache directory under the name UrlFileNameUtil
                        // derives from the URL. UpdateDownloadListener is the only bridge back to
                        // this activity.
                        RequestLauncher.downloadApk(this, downUrl, new UpdateDownloadListener(this),
                                StorageManager.getInstance().getDirPath(this, "fileCache"), UrlFileNameUtil.getFileName(downUrl));
                    }
                    UpdateApi.addDb(getPackageName());
                } else {
                    // Shown when a click comes in while the flag says a download is in progress.
                    Toast.makeText(this, getResources().getString(R.string.hint_download_alread_ing),
                            Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // init runs before every scaleWidth, scaleHeight and scaleTextSize call below, and before
        // the early finish, so the order must stay.
        ScreenAdapter.init(this);

        // A missing or wrongly typed extra leaves updateBean null. The cast exception is
        // swallowed, and the null check below handles it.
        try {
            updateBean = (UpdateBean) getIntent().getSerializableExtra("updateBean");
        } catch (Exception e) {
        }

        if(updateBean == null){
            finish();// 意外,退出
            return;
        }
        // Base design numbers go through ScreenAdapter: the window is 672 by 726 units before
        // scaling, and the other sizes below use the same base.
        getWindow().setLayout(ScreenAdapter.scaleWidth(672), ScreenAdapter.scaleHeight(726));
        mainLayout = findViewById(R.id.rl_main);
        topLayout = findViewById(R.id.rl_top);
        bottomLayout = findViewById(R.id.rl_bottom);
        dividerView = findViewById(R.id.tv_divider);
        titleView = findViewById(R.id.tv_title);

        contentTitle = findViewById(R.id.content_title);
        contentView = findViewById(R.id.tv_content);
        versionView = findViewById(R.id.tv_version);
        sizeView = findViewById(R.id.tv_size);
        confirmButton = findViewById(R.id.btn_right);
        progressBar = findViewById(R.id.update_progress_bar);

        // Top block is 590 units high and the bottom block 163, so together they take 753 of the
        // 726-unit window height.
        topLayout.setLayoutParams(LayoutParamsUtil.create(0, 0, RelativeLayout.LayoutParams.WRAP_CONTENT, 590));

        RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, ScreenAdapter.scaleHeight(163));
        bottomLayoutParams.addRule(RelativeLayout.BELOW, R.id.rl_top);
        bottomLayout.setLayoutParams(bottomLayoutParams);

        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setTextSize(ScreenAdapter.scaleTextSize(39));
        RelativeLayout.LayoutParams titleViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleViewParams.setMargins(0, ScreenAdapter.scaleHeight(36), 0, 0);
        titleViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView.setLayoutParams(titleViewParams);

        // Divider is a 548-unit-wide line of 1 pixel with a 10 pixel top margin. Neither of those
        // two values is scaled.
        RelativeLayout.LayoutParams dividerViewParams = new RelativeLayout.LayoutParams(ScreenAdapter.scaleWidth(548), 1);
        dividerViewParams.addRule(RelativeLayout.BELOW, R.id.tv_title);
        dividerViewParams.setMargins(0, 10, 0, 0);
        dividerViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Drawable alpha ranges from 0 to 255, so 80 leaves the divider about 31 percent opaque.
        dividerView.getBackground().setAlpha(80);
        dividerView.setLayoutParams(dividerViewParams);


        contentTitle.setTextSize(ScreenAdapter.scaleTextSize(31));
        RelativeLayout.LayoutParams contentViewTitleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentViewTitleParams.addRule(RelativeLayout.BELOW, R.id.tv_divider);
        contentViewTitleParams.setMargins(ScreenAdapter.scaleWidth(54), ScreenAdapter.scaleHeight(22), ScreenAdapter.scaleWidth(54), 0);
        contentTitle.setLayoutParams(contentViewTitleParams);
        contentTitle.setText("更新内容");

        contentView.setTextSize(ScreenAdapter.scaleTextSize(31));
        RelativeLayout.LayoutParams contentViewParams = new RelativeLayout.LayoutParams(ScreenAdapter.scaleWidth(548), ScreenAdapter.scaleHeight(255));
        contentViewParams.addRule(RelativeLayout.BELOW, R.id.content_title);
        contentViewParams.setMargins(ScreenAdapter.scaleWidth(54), ScreenAdapter.scaleHeight(5), ScreenAdapter.scaleWidth(54), 0);
        contentView.setLayoutParams(contentViewParams);
        contentView.setText(updateBean.getInstruction());
        // The scrolling movement method plus focusability lets long update text be scrolled once
        // the view has focus. onFocusChange marks that focus with a background.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setPadding(ScreenAdapter.scaleWidth(18),ScreenAdapter.scaleHeight(10),ScreenAdapter.scaleWidth(22),ScreenAdapter.scaleHeight(10));
        contentView.setFocusable(true);
        contentView.setOnFocusChangeListener(this);

        versionView.setTextSize(ScreenAdapter.scaleTextSize(30));
        RelativeLayout.LayoutParams versionViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        versionViewParams.addRule(RelativeLayout.BELOW, R.id.tv_content);
        versionViewParams.setMargins(ScreenAdapter.scaleWidth(54), ScreenAdapter.scaleHeight(5), ScreenAdapter.scaleWidth(45), 0);
        versionView.setLayoutParams(versionViewParams);
        versionView.setText("版本：" + updateBean.getVerName());

        sizeView.setTextSize(ScreenAdapter.scaleTextSize(30));
        RelativeLayout.LayoutParams sizeViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        sizeViewParams.addRule(RelativeLayout.BELOW, R.id.tv_version);
        sizeViewParams.setMargins(ScreenAdapter.scaleWidth(54), 0, ScreenAdapter.scaleWidth(45), 0);
        sizeView.setLayoutParams(sizeViewParams);
        sizeView.setText("大小：" + updateBean.getAppSize());

        confirmButton.setTextSize(ScreenAdapter.scaleTextSize(30));
        LinearLayout.LayoutParams confirmButtonParams = new LinearLayout.LayoutParams(
                ScreenAdapter.scaleWidth(318), ScreenAdapter.scaleHeight(126));
        confirmButton.setLayoutParams(confirmButtonParams);
        confirmButton.setOnClickListener(this);
        confirmButton.setOnFocusChangeListener(this);

        LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(ScreenAdapter.scaleWidth(568), ScreenAdapter.scaleHeight(28));
        progressBar.setLayoutParams(progressBarParams);
        progressBar.setProgressTextSize(ScreenAdapter.scaleTextSize(30));
        // The button takes initial focus so the dialog's first key press lands on it.
        confirmButton.requestFocus();// 抢走主界面焦点
    }

    @Override
    protected void onDestroy() {

        // receiver is cleared only if unregistering succeeds. A failure is swallowed so
        // super.onDestroy still runs.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
                receiver = null;
            } catch (Exception e) {

            }
        }
        super.onDestroy();
    }

    /**
     * Focused button text is black and unfocused text white. The content view gets the focus
     * drawable, and resource id 0 removes the background.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 焦点变化时切换文字颜色和背景
        if (v == confirmButton) {
            if (hasFocus) {
                confirmButton.setTextColor(Color.BLACK);
            } else {
                confirmButton.setTextColor(Color.WHITE);
            }
        } else if (v == contentView) {
            if (hasFocus) {
                contentView.setBackgroundResource(R.drawable.app_list_focus);
            } else {
                contentView.setBackgroundResource(0);
            }
        }

    }


}
