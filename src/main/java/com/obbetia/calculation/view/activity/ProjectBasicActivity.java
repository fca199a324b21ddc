/*
 * Hosts the three-page project-overview form: a ViewPager with one fragment per page, labelled by
 * a SlidingTabLayout, plus a draft-save button in the title bar. initData builds the fragments in
 * a fixed order and hands them to the adapter. It then chains their submit callbacks, so
 * submitting a page moves to the next one and the last page closes the screen. The draft button
 * calls temporary() on all three fragments at once. Whether that button shows follows the cached
 * "cost_status" value, which is read again on every resume.
 */
package com.obbetia.calculation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.calculation.R;
import com.obbetia.calculation.R2;
import com.obbetia.calculation.view.adapter.ProjectBasicAdapter;
import com.obbetia.calculation.view.fragment.BaseInformationFragment;
import com.obbetia.calculation.view.fragment.EquipmentFragment;
import com.obbetia.calculation.view.fragment.OnGridFragment;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;

import java.util.ArrayList;

public class ProjectBasicActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.mProjectBasicTabLayout)
    SlidingTabLayout mProjectBasicTabLayout;
    @BindView(R2.id.mProjectBasicVp)
    ViewPager mProjectBasicVp;
    @BindView(R2.id.tv_right)
    TextView tv_right;

    private BaseInformationFragment oneFragment;
    private OnGridFragment onGridFragment;
    private EquipmentFragment equipmentFragment;

    /**
     * Tab labels, one per fragment; the adapter pairs them with mFragment by index, so both must
     * keep the same length and order.
     */
    private String[] titles = {"项目信息①", "项目信息②", "项目信息③"};
    private ProjectBasicAdapter mAdapter;
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void initView() {
        // initView dereferences the bound views right after the layout is set, so they must be
        // bound by the time these calls run.
        setContentView(R.layout.activity_project_basic);
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
        tv_title.setText("项目基本概况");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("暂存");
        tv_right.setTextColor(getResources().getColor(R.color.c0062B2));
    }

    @Override
    protected void initData() {
        oneFragment = new BaseInformationFragment();
        mFragment.add(oneFragment);
        onGridFragment = new OnGridFragment();
        mFragment.add(onGridFragment);
        equipmentFragment = new EquipmentFragment();
        mFragment.add(equipmentFragment);
        mAdapter = new ProjectBasicAdapter(getSupportFragmentManager(), titles, mFragment);
        // A limit of 4 is more than the three pages, so no created page is torn down when swiping
        // away, and each fragment keeps what was entered for the draft save in onViewClicked.
        mProjectBasicVp.setOffscreenPageLimit(4);
        mProjectBasicVp.setCurrentItem(0);
        mProjectBasicVp.setAdapter(mAdapter);
        mProjectBasicTabLayout.setViewPager(mProjectBasicVp);
        // Submit chain: page 0 advances to page 1, page 1 advances to page 2, and page 2 finishes
        // the activity.
        oneFragment.setOnSubmit(() -> {
            mProjectBasicVp.setCurrentItem(1);
        });
        onGridFragment.setOnSubmit(() -> {
            mProjectBasicVp.setCurrentItem(2);
        });
        equipmentFragment.setOnSubmit(() -> {
            finish();
        });
    }

    @OnClick({R2.id.iv_back, R2.id.tv_right})
    public void onViewClicked(View view) {
        // The back arrow and the draft button both route here, and the view id picks the action; a
        // draft save runs on every page, whichever tab is showing.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            //暂存
            oneFragment.temporary();
            onGridFragment.temporary();
            equipmentFragment.temporary();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on each resume, so a status written to the cache elsewhere takes effect on
        // returning here; QuotationCalculationActivity stores "2" after a successful calculation.
        // "2" hides the draft button and any other value shows it.
        String code = BaseApplication.getACache().getAsString("cost_status");
        if (code.equals("2")) {
            tv_right.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Paints the status bar white without translucency.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
