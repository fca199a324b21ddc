/*
 * Base fragment that inflates the subclass layout, binds ButterKnife views, registers with
 * EventBus, and wraps the root in a LoadSir container whose reload calls onNetReload. After the
 * view is created it runs initViews and then initData. lazyLoad fires the first time the view
 * exists and the user-visible hint is true, whichever comes last. Resume, pause, hidden changes
 * and hint changes all pass through one setVisibleChanged gate, which calls onVisibleChanged only
 * when the visible state flips. Picked gallery or camera photos are each uploaded, and each
 * returned uri goes to an OnResultListener.
 */
package com.obbetia.sharedlibrary.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;
    protected View rootView;
    /**
     * Wraps rootView; onCreateView returns its load layout, so the fragment's view is the LoadSir
     * container rather than rootView itself.
     */
    public LoadService loadService;
    /**
     * True between onViewCreated and onDestroyView; setUserVisibleHint can arrive before the view
     * exists, so it checks this before calling lazyLoad.
     */
    private boolean isViewCreate;
    /**
     * Set only by the base lazyLoad and cleared in onDestroyView, so lazy loading repeats once per
     * new view; an override that skips super leaves it false, so lazyLoad runs on every visible
     * hint and hint changes never reach onVisibleChanged.
     */
    private boolean isLazy;
    /**
     * Last state sent to onVisibleChanged; starting false means the first visible report always
     * fires.
     */
    private boolean isVisibleToUser = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取Fragment的资源布局文件
        rootView = inflater.inflate(getContentViewId(), container, false);
        // Paired with unregister in onDestroyView; EventBus throws if the same object registers
        // twice, so each view creation relies on that teardown.
        EventBus.getDefault().register(this);
        //绑定ButterKnife框架
        mUnbinder = ButterKnife.bind(this, rootView);
        loadService = LoadSir.getDefault().register(rootView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onNetReload(v);
            }
        });
        // After 100 ms the container switches to the success state, showing the inflated content;
        // the no-argument Handler binds to the calling thread's Looper, the main thread here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadService.showSuccess();
            }
        }, 100);
        return loadService.getLoadLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();

        // The check below covers a visible hint that arrived while isViewCreate was still false,
        // which setUserVisibleHint then ignored.
        isViewCreate = true;
        LogUtils.e("111111", "onViewCreated -- " + getUserVisibleHint());
        if (!isLazy && getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("111111", "setUserVisibleHint -- " + isVisibleToUser + "---" + isViewCreate);

        // The first visible hint after view creation triggers lazyLoad; later ones are skipped
        // once isLazy is set.
        if (isViewCreate && isVisibleToUser && !isLazy) {
            lazyLoad();
        }
        // Hint changes reach onVisibleChanged only after lazy loading has run, and count as
        // visible only when realHidden finds no hidden level.
        if (isLazy && isViewCreate && isAdded()) {
            setVisibleChanged(isVisibleToUser && !realHidden());
        }

    }

    protected void lazyLoad() {
        LogUtils.e("111111", "lazyLoad");
        isLazy = true;
    }

    /**
     * 隐藏显示选中
     */
    protected void onVisibleChanged(boolean isVisible) {

    }

    protected abstract int getContentViewId();


    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Invoked through the LoadSir reload listener registered in onCreateView.
     */
    protected abstract void onNetReload(View v);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑ButterKnife框架
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);

        // Reset so that a recreated view runs lazyLoad again.
        isLazy = false;
        isViewCreate = false;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Uses only the hidden flag, not the hint or parent state; setVisibleChanged drops it if
        // nothing changed.
        setVisibleChanged(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            setVisibleChanged((!realHidden()) && getUserVisibleHint());
        }
    }

    /**
     * A fragment counts as hidden if it or any BaseFragment ancestor is hidden. Under a plain
     * Fragment parent, it counts as hidden when either it or the parent is hidden.
     */
    public boolean realHidden() {
        if (getParentFragment() == null) {//顶层fragment
            return isHidden();
        } else if (getParentFragment() instanceof BaseFragment) {//parent为BaseFragment
            return (((BaseFragment) getParentFragment()).realHidden()) || isHidden();
        } else {//parent为普通Fragment
            return isHidden() || getParentFragment().isHidden();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (isAdded()) {
            // Pause always reports invisible, so a later onResume can report visible again.
            setVisibleChanged(false);
        }
    }

    /**
     * Example: onResume reports true, then onHiddenChanged(false) reports true again; the second
     * call returns here, so onVisibleChanged runs once.
     */
    private void setVisibleChanged(boolean isVisibleToUser) {
        if (this.isVisibleToUser == isVisibleToUser) {
            return;
        }
        this.isVisibleToUser = isVisibleToUser;
        onVisibleChanged(isVisibleToUser);
    }

    /**
     * 打开相册
     */
    public void openGallery(int selectCount, int code, String typeCode, final OnResultListener mOnResultListener) {
        PictureSelectorUtil.selectPicOfGallery(getActivity(), selectCount, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> list) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        String uri = "";
                        // API 29 exactly uses the Android Q path; every other level uses the
                        // compressed path.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            uri = list.get(i).getAndroidQToPath();
                        } else {
                            uri = list.get(i).getCompressPath();
                        }

                        // Each picked item is shrunk to a file and uploaded separately, so the
                        // listener can fire once per picture.
                        upload(PhoneUtils.getSmallBitmap(getActivity(), uri), code, typeCode, mOnResultListener);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * 打开相机
     */
    public void takeGallery(int code, String typeCode, final OnResultListener mOnResultListener) {
        // Same flow as openGallery but from the camera, with no count argument.
        PictureSelectorUtil.selectPicOfCamera(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> list) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        String uri = "";
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            uri = list.get(i).getAndroidQToPath();
                        } else {
                            uri = list.get(i).getCompressPath();
                        }
                        upload(PhoneUtils.getSmallBitmap(getActivity(), uri), code, typeCode, mOnResultListener);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 上传文件
     */
    public void upload(File file, int code, String typeCode, final OnResultListener mOnResultListener) {
        NetUtils.getInstance()
                .uploadPic(file, code, typeCode)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {

                    @Override
                    public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                        // The listener runs only when the response, its data and the uri are all
                        // present; null data or an empty uri gives no callback.
                        if (uploadResultBeanBaseBean != null && uploadResultBeanBaseBean.getData() != null) {
                            if (!TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
                                if (mOnResultListener != null) {
                                    mOnResultListener.onResult(uploadResultBeanBaseBean.getData().uri);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors go only to HttpSubscriber's own handling; the listener is not
                        // told.
                        super.onError(throwable);
                    }

                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(EventBusTag eventBusTag) {

    }

    public interface OnResultListener {
        void onResult(String uri);
    }

    //获取订单id
    public String getOrderGuid() {
        String guid = "";
        // The empty default is overwritten at once, so the result is whatever the app-wide cache
        // returns for this key.
        guid = BaseApplication.getACache().getAsString("order_guid");
        return guid;
    }

    //厂家id，唯一id
    public String getFactoryGuid() {
        String guid = "";
        guid = BaseApplication.getACache().getAsString("order_factory_guid");
        return guid;
    }
}
