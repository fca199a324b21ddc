/*
 * initData reads the intent extras, fills the adapter and registers the page callback before
 * jumping to the start page. The caption view then follows every later page change. Each page
 * loads its photo's originalUri through the shared GlideEngine.
 */
package com.obbetia.sharedlibrary.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.utils.GlideEngine;

import java.util.ArrayList;

/**
 * 图片预览：逐页显示"pics"中每张的originalUri和picDesc，从第"pos"张开始
 */
public class PreviewPicsActivity extends BaseActivity {
    private ArrayList<SitePhotoBean> pics;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_preview_pics);
    }

    @Override
    protected void initData() {
        pics = getIntent().getParcelableArrayListExtra("pics");
        // A missing extra becomes an empty list, so the adapter and the bounds check below still
        // work.
        if (pics == null) pics = new ArrayList<>();
        TextView tvDesc = findViewById(R.id.tv_pic_desc);
        ViewPager2 viewPager = findViewById(R.id.vp_pics);
        BaseRecyclerAdapter<SitePhotoBean> adapter = new BaseRecyclerAdapter<SitePhotoBean>(R.layout.item_preview_pic) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, SitePhotoBean model, int position) {
                GlideEngine.createGlideEngine().loadImage(PreviewPicsActivity.this, model.originalUri, (ImageView) holder.itemView.findViewById(R.id.iv_pic));
            }
        };
        viewPager.setAdapter(adapter);
        adapter.refresh(pics);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // One caption view is shared by all pages and shows the selected photo's text.
                tvDesc.setText(pics.get(position).picDesc);
            }
        });
        int pos = getIntent().getIntExtra("pos", 0);
        // false jumps to the page without the scroll animation.
        viewPager.setCurrentItem(pos, false);
        // Calling setCurrentItem on the page already shown, such as 0, doesn't select it again, so
        // the caption is set here directly. The bounds check skips this when pos is past the end,
        // as with pos 3 and 2 photos.
        if (pos < pics.size()) tvDesc.setText(pics.get(pos).picDesc);
    }
}
