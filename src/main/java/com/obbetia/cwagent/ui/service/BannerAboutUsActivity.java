/*
 * Shows a two-tab about page. Tapping the company or team label highlights that label, shows its
 * marker image and swaps the shared text view to the matching string resource. The back arrow
 * closes the screen. All views come from the view binding that initView inflates, so
 * initStatusBar, which reaches the title bar through that binding, needs initView to have run
 * first.
 */
package com.obbetia.cwagent.ui.service;

import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.ActivityBannerAboutUsBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;

public class BannerAboutUsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBannerAboutUsBinding dataBinding;

    @Override
    protected void initView() {
        dataBinding = ActivityBannerAboutUsBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());

        // Only these three views get this activity as their click listener, so onClick sees only
        // their ids; any other id would reach the default branch and throw.
        dataBinding.titleBar.tvTitle.setText("公司介绍");
        dataBinding.tvCompany.setOnClickListener(this::onClick);
        dataBinding.tvTeam.setOnClickListener(this::onClick);
        dataBinding.titleBar.ivBack.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_company:
                // The two labels swap colors: the chosen tab gets c0063B2 and the other gets
                // c8CB8DC. INVISIBLE, rather than GONE, keeps the hidden marker's space so the tab
                // row does not shift.
                dataBinding.tvCompany.setBackgroundColor(getResources().getColor(R.color.c0063B2));
                dataBinding.tvTeam.setBackgroundColor(getResources().getColor(R.color.c8CB8DC));
                dataBinding.ivCompany.setVisibility(View.VISIBLE);
                dataBinding.ivTeam.setVisibility(View.INVISIBLE);
                dataBinding.tvContent.setText(R.string.banner_about_company);
                break;
            case R.id.tv_team:
                dataBinding.tvCompany.setBackgroundColor(getResources().getColor(R.color.c8CB8DC));
                dataBinding.tvTeam.setBackgroundColor(getResources().getColor(R.color.c0063B2));
                dataBinding.ivCompany.setVisibility(View.INVISIBLE);
                dataBinding.ivTeam.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setText(R.string.banner_about_team);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Makes the status bar transparent, and passes the title bar view so the library can move
        // it below the bar instead of under it.
        StatusBarUtil.setTranslucentForImageView(this, getResources().getColor(R.color.transparent), dataBinding.titleBar.rlTitle);
    }
}
