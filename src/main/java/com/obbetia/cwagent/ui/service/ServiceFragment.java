/*
 * Drives a service screen. On setup it reads a mode value from the hosting MainActivity and shows
 * one of two sets of entry tiles. It then fetches banner items from the network and fills a
 * carousel when they arrive. Taps on the tiles open product-selection, manual or calculation
 * screens, and the selection screen is told which flow to run through a "choosetype" bundle
 * string. The round add button toggles a popup menu anchored to it, and the button's icon tracks
 * whether that menu is open. The popDialog field is the state shared between the click handler and
 * the popup callbacks.
 */
package com.obbetia.cwagent.ui.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.obbetia.calculation.view.activity.CalculationListActivity;
import com.obbetia.cwagent.MainActivity;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.advantage.MyAdvantageActivity;
import com.obbetia.cwagent.ui.adapter.HomeBannerAdapter;
import com.obbetia.cwagent.ui.measurement.SelectProductActivity;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BannerBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.dialog.VerticalPopDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {

    @BindView(R.id.ll_measure)
    LinearLayout llMeasure;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.ll_model_desc)
    LinearLayout llModelDesc;
    @BindView(R.id.ll_model_desc_right)
    LinearLayout llModelDescRight;
    @BindView(R.id.mCalculationBut)
    LinearLayout mCalculationBut;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.mServiceAddOwnerOrOrder)
    ImageView mServiceAddOwnerOrOrder;
    @BindView(R.id.mServiceTitle)
    TextView mServiceTitle;
    /**
     * Mode copied from MainActivity in initViews; only the value 2 changes which views are shown.
     */
    private int type;
    /**
     * Last non-empty banner list from the server; only its thumbnails reach the adapter, and
     * clicks are routed by position rather than by item.
     */
    private List<BannerBean> bannerData;
    /**
     * Current popup menu; null until the add button first opens it, and each opening replaces it
     * with a new instance.
     */
    private VerticalPopDialog popDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void onNetReload(View v) {
    }

    @Override
    protected void initViews() {
        // Requires the fragment to be hosted by MainActivity; any other host makes this cast throw
        // ClassCastException.
        type = ((MainActivity) getActivity()).getType();
        // Mode 2 shows the left manual tile, the calculator tile and the add button, and hides the
        // right manual tile; every other value does the reverse. Both manual tiles open the same
        // screen, but only one is visible.
        if (type == 2) {
            llModelDescRight.setVisibility(View.GONE);
            mCalculationBut.setVisibility(View.VISIBLE);
            mServiceAddOwnerOrOrder.setVisibility(View.VISIBLE);
            llModelDesc.setVisibility(View.VISIBLE);
        } else {
            llModelDescRight.setVisibility(View.VISIBLE);
            llModelDesc.setVisibility(View.GONE);
            mCalculationBut.setVisibility(View.GONE);
            mServiceAddOwnerOrOrder.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        getBanner();

    }

    private void getBanner() {
        // The request completes asynchronously and the carousel is configured only inside onNext.
        // On an error, a failed result check or an empty list, the banner stays unconfigured and
        // is never started.
        NetUtils.getInstance().getBanner(2)
                .subscribe(new HttpSubscriber<BaseBean<List<BannerBean>>>() {

                    @Override
                    public void onNext(BaseBean<List<BannerBean>> bannerBean) {
                        if (CheckStringUtils.getResult(bannerBean)) {
                            if (bannerBean.getData() != null && bannerBean.getData().size() > 0) {
                                bannerData = bannerBean.getData();
                                // Builds the thumbnail list in server order, so carousel position
                                // i matches bannerData index i.
                                ArrayList<String> list1 = new ArrayList<>();
                                for (int i = 0; i < bannerData.size(); i++) {
                                    list1.add(bannerData.get(i).getThumbnail());
                                }
                                // Registers the activity as lifecycle observer so the carousel
                                // follows that activity's lifecycle; adapter and indicator are set
                                // before start is called.
                                banner.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                                        .setAdapter(new HomeBannerAdapter(getActivity(), list1))
                                        .setIndicator(new RectangleIndicator(getActivity()));
                                banner.setIndicatorWidth(20, 30);
                                banner.setIndicatorNormalColor(getResources().getColor(R.color.cf5f5f5));
                                banner.setIndicatorSelectedColor(getResources().getColor(R.color.white));
                                banner.setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(Object data, int position) {
                                        // Only the first two slides open a screen. Taps on slide 2
                                        // or later match no case and do nothing, so with three
                                        // banners the third is inert.
                                        switch (position) {
                                            case 0:
                                                JumperUtils.JumpTo(getActivity(), BannerAboutUsActivity.class);
                                                break;
                                            case 1:
                                                JumperUtils.JumpTo(getActivity(), MyAdvantageActivity.class);
                                                break;
                                        }
                                    }
                                });
                                banner.start();
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the transparent status bar and light icons return when the
        // user comes back from another screen; mServiceTitle is passed as the view to offset below
        // the status bar.
        StatusBarUtil.setTranslucentForImageView(getActivity(), getResources().getColor(R.color.transparent), mServiceTitle);
        StatusBarUtil.setLightMode(getActivity());
    }

    @OnClick({R.id.ll_measure, R.id.ll_model, R.id.ll_model_desc, R.id.ll_model_desc_right, R.id.mCalculationBut, R.id.mServiceAddOwnerOrOrder})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_measure:
                bundle = new Bundle();
                // Both tiles open SelectProductActivity; only the "choosetype" string, "1" here
                // and "2" below, tells it which flow to run.
                bundle.putString("choosetype", "1");
                JumperUtils.JumpTo(getActivity(), SelectProductActivity.class, bundle);
                break;
            case R.id.ll_model:
                bundle = new Bundle();
                bundle.putString("choosetype", "2");
                JumperUtils.JumpTo(getActivity(), SelectProductActivity.class, bundle);
                break;
            case R.id.ll_model_desc:
            case R.id.ll_model_desc_right:
                JumperUtils.JumpTo(getActivity(), ProductManualActivity.class);
                break;
            case R.id.mCalculationBut:
                JumperUtils.JumpTo(getActivity(), CalculationListActivity.class);
                break;
            case R.id.mServiceAddOwnerOrOrder:
                // The null check covers the first tap, and isShow decides the toggle. If the menu
                // is open, this tap closes it and restores the add icon; otherwise the dismiss
                // icon is shown and a fresh menu is opened.
                if (popDialog != null && popDialog.isShow()) {
                    popDialog.dismiss();
                    mServiceAddOwnerOrOrder.setImageResource(R.mipmap.add_round_icon);
                } else {
                    mServiceAddOwnerOrOrder.setImageResource(R.mipmap.dismiss_round_icon);
                    showPopDialog();
                }
                break;
        }
    }


    /**
     * 显示位置菜单
     */
    private void showPopDialog() {
        // A new dialog is built for each opening, so the listener set below belongs to this
        // instance only.
        popDialog = new VerticalPopDialog(getContext());
        // Shown above the add button with no dimmed background, and click-through lets taps reach
        // the views beneath the popup.
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isViewMode(true)
                .hasShadowBg(false)
                .isClickThrough(true)
                .popupPosition(PopupPosition.Top)
                .atView(mServiceAddOwnerOrOrder)
                .asCustom(popDialog)
                .show();
        // The listener is attached after show, to the dialog already on screen. dismissListener
        // restores the add icon when the menu closes other than through a tap on the button.
        popDialog.setPopClickListener(new VerticalPopDialog.PopClickListener() {
            @Override
            public void addOwner() {
                JumperUtils.JumpTo(getActivity(), AddOwnerArchivesActivity.class);
            }

            @Override
            public void addOrder() {
                JumperUtils.JumpTo(getActivity(), AddProjectOrderActivity.class);
            }

            @Override
            public void dismissListener() {
                mServiceAddOwnerOrOrder.setImageResource(R.mipmap.add_round_icon);
            }
        });
    }
}
