/*
 * Shows six swipeable pages under a sliding tab strip. initData builds the page fragments, wraps
 * them with the six titles in an adapter and hooks the pager to the tab layout. The back icon
 * finishes the activity, and the status bar is painted white.
 */
package com.obbetia.cwagent.advantage;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.advantage.fragment.ConstructionAdvantageFragment;
import com.obbetia.cwagent.advantage.fragment.EquipmentAdvantageFragment;
import com.obbetia.cwagent.advantage.fragment.FinanceAdvantageFragment;
import com.obbetia.cwagent.advantage.fragment.OperationsAdvantageFragment;
import com.obbetia.cwagent.advantage.fragment.SupplyChainAdvantageFragment;
import com.obbetia.cwagent.advantage.fragment.TechnologyAdvantageFragment;
import com.obbetia.cwagent.ui.adapter.AdvantageFragmentAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyAdvantageActivity extends BaseActivity {

    @BindView(R.id.mAdvantageTabLayout)
    SlidingTabLayout mAdvantageTabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mAdvantageVp)
    ViewPager mAdvantageVp;
    /**
     * Six tab labels listed in the same order as the fragments added in initFragment; both lists
     * go to the adapter together, so adding or reordering a page means changing both.
     */
    private String[] titles = {"设备选型优势","金融优势","技术优势","供应链优势","施工优势","运维优势"};
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_advantage);
        // Relies on tvTitle being bound by the time this runs, right after the content view is
        // set.
        tvTitle.setText("我们的优势");
    }

    @Override
    protected void initData() {
        initFragment();
        AdvantageFragmentAdapter adapter = new AdvantageFragmentAdapter(getSupportFragmentManager(), titles, mFragments);
        // With six pages, a limit of 4 keeps up to four pages on each side of the current one
        // alive, so from page 0 pages 1 to 4 stay loaded and only page 5 is created later.
        mAdvantageVp.setOffscreenPageLimit(4);
        mAdvantageVp.setCurrentItem(0);
        mAdvantageVp.setAdapter(adapter);
        // Called after setAdapter because the tab strip builds its tabs from the pager's adapter.
        mAdvantageTabLayout.setViewPager(mAdvantageVp);
    }

    private void initFragment() {
        // Clearing first keeps the list at exactly six fragments if this is called again.
        mFragments.clear();
        mFragments.add(new EquipmentAdvantageFragment());
        mFragments.add(new FinanceAdvantageFragment());
        mFragments.add(new TechnologyAdvantageFragment());
        mFragments.add(new SupplyChainAdvantageFragment());
        mFragments.add(new ConstructionAdvantageFragment());
        mFragments.add(new OperationsAdvantageFragment());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Runs after the base setup, so this white, non-translucent color is the one that remains.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
