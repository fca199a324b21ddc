/*
 * Shows a detail screen with three swipeable tabs, each backed by its own fragment, under a title
 * bar whose submit button appears only when the launching intent's "choosetype" extra is "1".
 * initView reads the intent extras, builds the fragment list and connects the ViewPager to the
 * SlidingTabLayout. The back button finishes the screen, and submit opens
 * IncomeMeasurementActivity with the "bpId" extra passed on. An EventBus subscription also closes
 * the screen when a posted EventBusTag has a non-empty FINISH_ACTIVITY value. The view fields are
 * filled by ProductDetailRongziActivity_ViewBinding.
 */
package com.obbetia.cwagent.ui.measurement.modeldetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.AdvantageFragmentAdapter;
import com.obbetia.cwagent.ui.measurement.IncomeMeasurementActivity;
import com.obbetia.cwagent.ui.measurement.fragment.ModelRongziFragment1;
import com.obbetia.cwagent.ui.measurement.fragment.ModelRongziFragment2;
import com.obbetia.cwagent.ui.measurement.fragment.ModelRongziFragment3;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailRongziActivity extends BaseActivity {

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
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.mAdvantageTabLayout)
    SlidingTabLayout mAdvantageTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mAdvantageVp;

    /**
     * The adapter pairs title i with fragment i in mFragments, so this order must match the order
     * the fragments are added.
     */
    private String[] tabtitle = {"模式详情", "准入条件", "案例测算"};

    /**
     * Fragments in tab order; filled once in initView.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String choosetype;
    /**
     * Read from the intent in initView and forwarded unchanged on submit; if the extra is absent
     * it stays null and is passed on as null.
     */
    private String bpId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_modele_rongzi_detail);
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        choosetype = getIntent().getStringExtra("choosetype");
        tvTitle.setText(R.string.rongzimodel);
        choosetype = getIntent().getStringExtra("choosetype");
        // Only the value "1" shows the button; INVISIBLE rather than GONE keeps its space in the
        // title bar.
        if (choosetype.equals("1")) {
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.INVISIBLE);
        }
        bpId = getIntent().getStringExtra("bpId");

        mFragments.add(new ModelRongziFragment1());
        mFragments.add(new ModelRongziFragment2());
        mFragments.add(new ModelRongziFragment3());
        AdvantageFragmentAdapter AdvantageFragmentAdapter = new AdvantageFragmentAdapter(getSupportFragmentManager(), tabtitle, mFragments);
        // A limit of 4 is above the three pages, so once created all three fragments stay alive
        // and keep their state while the user swipes between tabs.
        mAdvantageVp.setOffscreenPageLimit(4);
        mAdvantageVp.setCurrentItem(0);
        mAdvantageVp.setAdapter(AdvantageFragmentAdapter);
        // setViewPager reads the titles from the pager's adapter, so it has to come after
        // setAdapter.
        mAdvantageTabLayout.setViewPager(mAdvantageVp);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Draws the screen under a transparent status bar and shifts rlTitle down so the title bar
        // is not covered by it.
        StatusBarUtil.setTranslucentForImageView(this, getResources().getColor(R.color.transparent), rlTitle);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                Bundle bundle = new Bundle();
                bundle.putString("bpId", bpId);
                JumperUtils.JumpTo(this, IncomeMeasurementActivity.class, bundle);
                break;
        }
    }


    /**
     * Runs on the main thread; any event whose FINISH_ACTIVITY is non-empty closes this screen,
     * whatever else the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuildCreated(EventBusTag event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.FINISH_ACTIVITY)) {
                finish();
            }
        }
    }

}
