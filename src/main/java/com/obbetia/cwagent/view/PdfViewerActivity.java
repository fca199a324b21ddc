package com.obbetia.cwagent.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.utils.PDFFileUtils;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PdfViewerActivity extends BaseActivity {

    /**
     * Shared by the runtime permission request and the all-files-access settings screen, so both
     * callbacks test the same value.
     */
    private static final int REQUEST_CODE = 1024;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.pdfview)
    PDFView pdfview;
    private String pdfurl;
    private String title;
    /**
     * Only its emptiness matters: any non-empty value shows the download button.
     */
    private String download;


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        setContentView(R.layout.activity_pdf_viewer);
        pdfurl = getIntent().getStringExtra("pdfurl");
        title = getIntent().getStringExtra("title");
        download = getIntent().getStringExtra("download");
        if (!TextUtils.isEmpty(download)) {
            tvRight.setText("下载");
            tvRight.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("文件详情");
        }

        // Without a URL no stream is opened and the viewer stays empty after the toast.
        if (!TextUtils.isEmpty(pdfurl)) {
            getPdf(pdfurl);
        } else {
            ToastUtils.showToast("文件路径不能为空");
        }
    }


    private void getPdf(String url) {
        // One-slot array so the anonymous task can write the stream on the background thread and
        // read it later in onPostExecute on the main thread.
        InputStream[] urlInputStream = new InputStream[1];

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    URL urlStream = new URL(url);
                    urlInputStream[0] = urlStream.openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (urlInputStream[0] == null) {
                    ToastUtils.showToast("文件加载失败");
                    return;
                }
                if (pdfview!=null){
                    pdfview.fromStream(urlInputStream[0]) // loading pdf file from the opened url stream
                            .enableAnnotationRendering(true) // enable annotation renderer
                            .load();
                }
            }
        }.execute();
    }

    @Override
    protected void initData() {

    }


    /**
     * tv_title is bound here but matches no case, so tapping it does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                //下载测算表
                requestPermission();
                break;
        }
    }


    /**
     * 动态获取文件存储权限
     */
    private void requestPermission() {
        // API 30 and up needs all-files access granted on a settings screen; 23 to 29 use runtime
        // read and write permissions; older versions grant them at install and download directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                //已经获取，执行下载请求
                toDownLoadPDF();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                } else {
                    //已经获取，执行下载请求
                    toDownLoadPDF();
                }
            } else {
                //已经获取，执行下载请求
                toDownLoadPDF();
            }
        }
    }

    /**
     * The thread reads pdfurl and title, possibly null, and nothing here waits for it or reports
     * an outcome.
     */
    private void toDownLoadPDF() {
        //开启子线程下载文件
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                PDFFileUtils.getInstance(PdfViewerActivity.this).downFile(pdfurl, title);
            }
        });

        mThread.start();
    }

    /**
     * 申请权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the live permission state instead of reading grantResults, so if either
        // permission is missing the request counts as failed.
        if (requestCode == REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ToastUtils.showToast("存储权限获取失败");
            }else{
                toDownLoadPDF();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Below API 30 this result is ignored, since that path uses the runtime permission
            // callback instead.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.R){
                if (Environment.isExternalStorageManager()){
                    //已经获取，执行下载请求
                    toDownLoadPDF();
                }else{
                    ToastUtils.showToast("存储权限获取失败");
                }
            }

        }
    }

    /**
     * Runs on the main thread; a null event or empty result is ignored, the exact text "true"
     * means success, and any other text shows the failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(EventBusTag eventBusTag) {
        if (eventBusTag == null || TextUtils.isEmpty(eventBusTag.PDF_DOWNLOAD_RESULT)) {
            return;
        }
        if (eventBusTag.PDF_DOWNLOAD_RESULT.equals("true")) {
            ToastUtils.showToast("已下载测算报告到本地，可前往文件管理查看");
        } else {
            ToastUtils.showToast("测算报告文件下载失败");
        }
    }

}
