/*
 * Base activity that ties view binding, EventBus registration, startup work, an update check and
 * photo upload helpers to the activity lifecycle. onCreate registers with ActivityManage and makes
 * the activity its own lifecycle observer. Each setContentView binds views and registers with
 * EventBus, and the ON_CREATE callback then runs initView, initData, status bar setup, popup
 * builder creation and the version request. ON_DESTROY undoes the binding and registration and
 * clears the popup state. The picture helpers send each chosen file to upload, which hands the
 * returned uri to OnResultListener.
 */
package com.obbetia.sharedlibrary.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.bean.VersionInfoBean;
import com.obbetia.sharedlibrary.dialog.UpdateDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.ActivityManage;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements LifecycleObserver {

    /**
     * ButterKnife handle set in initEvent; ondestroy unbinds it and sets it to null.
     */
    private Unbinder bind;

    /**
     * Built on the first qualifying version response and reused after that; cleared in ondestroy.
     */
    private UpdateDialog updateDialog;
    /**
     * Created in oncreate and set to null in ondestroy; getVersion shows no dialog while it is
     * null.
     */
    private XPopup.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("111", "onCreate");
        ActivityManage.getInstance().addActivity(this);
        // Adding itself as an observer is what makes the annotated oncreate and ondestroy methods
        // run. ON_CREATE is delivered after onCreate has finished, including a subclass's
        // onCreate, so a setContentView call made there has already bound the views that initView
        // uses.
        getLifecycle().addObserver(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Binding and EventBus registration are tied to setting content, so all three overloads
        // share initEvent.
        initEvent();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initEvent();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initEvent();
    }

    private void initEvent() {
        bind = ButterKnife.bind(this);
        //注册事件
        EventBus.getDefault().register(this);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void oncreate() {
        LogUtils.e("111", "initEvent");
        // The order is fixed: views first, then data, then the status bar, then the popup builder
        // that getVersion needs.
        initView();
        initData();
        initStatusBar();
        builder = new XPopup.Builder(this);
        getVersion();
    }

    public void getVersion(){
        NetUtils.getInstance().getVersion()
                .subscribe(new HttpSubscriber<BaseBean<VersionInfoBean>>() {
                    @Override
                    public void onNext(BaseBean<VersionInfoBean> versionInfoBeanBaseBean) {
                        // A dialog appears only when the response passes CheckStringUtils, has
                        // data, reports a code above 14, and the builder still exists. Since
                        // ondestroy nulls the builder, a response that arrives after destroy shows
                        // nothing.
                        if (CheckStringUtils.getResult(versionInfoBeanBaseBean) && versionInfoBeanBaseBean.getData() != null) {
                            VersionInfoBean versionInfoBean = versionInfoBeanBaseBean.getData();
                            if (versionInfoBean.code> 14 && builder != null){
                                // The first dialog instance is kept, so a later response reuses it
                                // with the version info it was built with.
                                if (updateDialog == null) {
                                    updateDialog = new UpdateDialog(BaseActivity.this, versionInfoBean);
                                }
                                // With isForce equal to 1, neither the back key nor a touch
                                // outside closes the dialog; any other value uses the builder's
                                // current settings.
                                if (versionInfoBean.isForce == 1){
                                    builder
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(updateDialog).show();
                                }else {
                                    builder
                                            .asCustom(updateDialog).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 设置状态栏颜色
     */
    protected void initStatusBar() {
        // Only on API 21 and above: the screen is locked to portrait, the light status bar flag is
        // set for dark icons, and the status bar gets the cE0EDFD color. Subclasses may override
        // this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //竖屏显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //状态栏字体图标颜色设置(白底黑字/黑底白字)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.cE0EDFD));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void ondestroy() {
        LogUtils.e("111", "Lifecycle.Event.ON_DESTROY");
        if (bind != null) {
            bind.unbind();
        }
        // bind is cleared after unbinding, and builder and updateDialog are released, so late
        // callbacks find null.
        EventBus.getDefault().unregister(this);
        bind = null;
        builder = null;
        updateDialog = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only finger-up events are checked. EditTextUtil decides from the focused view and the
        // touch whether the keyboard should close, and the event is always passed on to super
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (EditTextUtil.isShouldHideKeyboard(v, ev)) {
                EditTextUtil.hideKeyboard(this, v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * 设置布局
     */
    protected abstract void initView();

    /**
     * Called by oncreate right after initView.
     */
    protected abstract void initData();
    /**
     * 事件接收可选重写
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(EventBusTag eventTag) {
        // Delivered on the main thread. A null tag or an empty NETWORK value is ignored.
        if (eventTag == null || TextUtils.isEmpty(eventTag.NETWORK)) return;
        if (!eventTag.NETWORK.equals("wifi")){
            if (eventTag.NETWORK.equals("error")) {

            }
        }
    }

    public String getOrderGuid(){
        return BaseApplication.getACache().getAsString("order_guid");
    }
    public void setOrderGuid(String value){
        BaseApplication.getACache().put("order_guid", value);
    }
    public String getFactoryGuid(){
        return BaseApplication.getACache().getAsString("order_factory_guid");
    }
    public void setFactoryGuid(String value){
        BaseApplication.getACache().put("order_factory_guid", value);
    }
    /**
     * True only when the cached "surver_type" is exactly "1"; a missing value, "0" or "2" gives
     * false.
     */
    public boolean getSurveyType(){
        String result = BaseApplication.getACache().getAsString("surver_type");
        if (TextUtils.isEmpty(result))return false;
        if ("1".equals(result)){
            return  true;
        } else {
            return  false;
        }

    }
    public int getOrderSurveyType(){
        String result = BaseApplication.getACache().getAsString("surver_type");
        if (TextUtils.isEmpty(result))return 0;
        // A missing or empty value gives 0 and "2" gives 2. A value that is not a number makes
        // Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(result);
    }
    public boolean getIsDesign(){
        String design_type = BaseApplication.getACache().getAsString("survey_design_type");
        // A null cache value also gives false, because "1".equals(null) is false.
        if ("1".equals(design_type)){
            return true;
        }else {
            return false;
        }

    }

    /**
     * 打开相机
     * @param mOnResultListener
     */
    public void takePicture(OnResultListener mOnResultListener){
        // Each captured item is uploaded through the two-argument upload, which needs a cached
        // order guid. The listener is called once for each upload that returns a uri.
        PictureSelectorUtil.openCamera(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if(result != null && result.size() > 0) {
                    for (int i = 0;i < result.size();i++){
                        String path = "";
                        // The path from getAndroidQToPath is used only on API 29 exactly; every
                        // other level uses the compressed path.
                        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q) {
                            path = result.get(i).getAndroidQToPath();
                        }else {
                            path = result.get(i).getCompressPath();
                        }
                        // Uploads start one after another without waiting, so their results can
                        // arrive in any order.
                        upload(new File(path), mOnResultListener);
                    }
                }
            }

            @Override
            public void onCancel() {
                // 取消
            }
        });
    };

    /**
     * 打开相册选择
     * @param maxNum 最大可选数量
     * @param type 类型
     * @param code 售后guid   订单guid
     * @param mOnResultListener
     */
    public void openGallery(int maxNum, int type, String code, OnResultListener mOnResultListener){
        // maxNum caps how many items can be chosen. type and code are passed unchanged to each
        // file's upload.
        PictureSelectorUtil.selectPicOfGallery(this, maxNum, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if(result != null && result.size() > 0) {
                    for (int i = 0;i < result.size();i++){
                        String path = "";
                        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q) {
                            path = result.get(i).getAndroidQToPath();
                        }else {
                            path = result.get(i).getCompressPath();
                        }
                        upload(new File(path), type, code, mOnResultListener);
                    }
                }
            }

            @Override
            public void onCancel() {
                // 取消
            }
        });
    }

    /**
     * 打开相机
     * @param type 类型
     * @param code 售后guid   订单guid
     * @param mOnResultListener
     */
    public void takeGallery(int type, String code, OnResultListener mOnResultListener){
        // Opens the picker through selectPicOfCamera and uploads each result with the given type
        // and code.
        PictureSelectorUtil.selectPicOfCamera(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if(result != null && result.size() > 0) {
                    for (int i = 0;i < result.size();i++){
                        String path = "";
                        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q) {
                            path = result.get(i).getAndroidQToPath();
                        }else {
                            path = result.get(i).getCompressPath();
                        }
                        upload(new File(path), type, code, mOnResultListener);
                    }
                }
            }

            @Override
            public void onCancel() {
                // 取消
            }
        });
    }

    /**
     * 上传图片
     * @param file
     * @param mOnResultListener
     */
    public void upload(File file, OnResultListener mOnResultListener){
        // With no cached order guid, a toast is shown and nothing is uploaded; otherwise the
        // upload uses type 2 with that guid as the code.
        if (TextUtils.isEmpty(getOrderGuid())){
            ToastUtils.showToast("订单id不能为空");
            return;
        }
        upload(file, 2, getOrderGuid(), mOnResultListener);
    }

    /**
     * 上传图片
     * @param file
     * @param type
     * @param code
     * @param mOnResultListener
     */
    public void upload(File file, int type, String code, OnResultListener mOnResultListener){
        // The activity is passed to the HttpSubscriber constructor. onError only calls the
        // superclass, so a failed upload never reaches the listener.
        NetUtils.getInstance().uploadPic(file, type, code).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this){
            @Override
            public void onNext(BaseBean<UploadResultBean> uploadResultBean) {
                // The listener is called only when the response, its data and a non-empty uri are
                // all present.
                if (uploadResultBean != null && uploadResultBean.getData() != null
                        && !TextUtils.isEmpty(uploadResultBean.getData().uri)) {
                    if (mOnResultListener != null){
                        mOnResultListener.onResult(uploadResultBean.getData().uri);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * 上传图片的回调
     */
    public interface OnResultListener{
        /**
         * Receives the uri of one uploaded file per call.
         */
        void onResult(String uri);
    }

    /**
     * 预览图片
     * @param datas  所有站图照片列表组合为一
     * @param sitePhotoBean  当前点击位置的照片
     */
    public void previewPics(List<SitePhotoBean> datas, SitePhotoBean sitePhotoBean){
        ArrayList<SitePhotoBean> photoList = new ArrayList<>();
        if (datas!= null && datas.size() > 0){
            //点击项的数据集合
            for (SitePhotoBean bean: datas) {
                if (bean.mPics!= null && bean.mPics.size()>0){
                    for (SitePhotoBean photoBean: bean.mPics){
                        if (!TextUtils.isEmpty(photoBean.originalUri)){
                            if (!TextUtils.isEmpty(bean.titleStr)){
                                //给图集加上描述
                                photoBean.picDesc = bean.titleStr;
                            }
                            photoList.add(photoBean);
                        }
                    }
                }
            }
        }
        // If no photo matches the clicked one, or the clicked one has no uri, the preview opens at
        // index 0.
        int itemPos = 0;
        if (photoList.size()>0){
            //计算第一个显示的图片的index
            for (int i = 0; i< photoList.size(); i++){
                SitePhotoBean itemBean = photoList.get(i);
                if (itemBean!= null && !TextUtils.isEmpty(itemBean.originalUri) && sitePhotoBean != null && !TextUtils.isEmpty(sitePhotoBean.originalUri)){
                    // The first match wins. For example, entries A with photos p1 and p2 and B
                    // with photo p3, clicking p3, gives the list p1, p2, p3 and index 2.
                    if (TextUtils.equals(itemBean.originalUri, sitePhotoBean.originalUri)){
                        itemPos = i;
                        break;
                    }
                }
            }
        }

        // Nothing is opened when no photo has a uri; otherwise PreviewPicsActivity gets the list
        // under "pics" and the index under "pos".
        if (photoList.size()>0){
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pics", photoList);
            bundle.putInt("pos", itemPos);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }
}
