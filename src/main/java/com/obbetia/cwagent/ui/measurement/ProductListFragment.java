/*
 * Renders one card of a product selection list and opens the matching product detail screen when
 * the card is tapped. newInstance stores the caller's Bundle as arguments, and initViews reads
 * index, ProductModel and choosetype from it. The index picks the card's description strings,
 * icons and background. The click handler set in initData reads index and choosetype at tap time.
 * Index 0 uses the MODEL_2 data and opens bpId "3", index 1 uses MODEL_1 and opens "1", and index
 * 2 uses MODEL_3 and opens "2".
 */
package com.obbetia.cwagent.ui.measurement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.measurement.modeldetail.ProductDetailEMCActivity;
import com.obbetia.cwagent.ui.measurement.modeldetail.ProductDetailQuankuanActivity;
import com.obbetia.cwagent.ui.measurement.modeldetail.ProductDetailRongziActivity;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.utils.JumperUtils;

public class ProductListFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc_1)
    TextView tvDesc1;
    @BindView(R.id.tv_desc_2)
    TextView tvDesc2;
    @BindView(R.id.tv_desc_3)
    TextView tvDesc3;
    @BindView(R.id.tv_desc_4)
    TextView tvDesc4;

    @BindView(R.id.iv_detail_1)
    ImageView iv_detail_1;
    @BindView(R.id.iv_detail_2)
    ImageView iv_detail_2;
    @BindView(R.id.iv_detail_3)
    ImageView iv_detail_3;
    @BindView(R.id.iv_detail_4)
    ImageView iv_detail_4;
    @BindView(R.id.ll_desc_4)
    LinearLayout ll_desc_4;
    @BindView(R.id.ll_desc_2)
    LinearLayout ll_desc_2;
    @BindView(R.id.view_line1)
    View view_line1;
    @BindView(R.id.view_line2)
    View view_line2;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Card position, expected to be 0 to 2; a missing key reads as 0. Any other value leaves the
     * layout defaults and makes a tap do nothing.
     */
    private int index;
    /**
     * String resource id used for the card title.
     */
    private int productModel;
    private int bpId;//指定的产品id
    private String choosetype;

    /**
     * The MODEL_1 and MODEL_2 arrays hold four entries each and MODEL_3 holds two, matching the
     * number of rows each case fills.
     */
    private int[] MODEL_1_DESC = new int[]{
            R.string.rongzimodel_desc_1,
            R.string.rongzimodel_desc_2,
            R.string.rongzimodel_desc_3,
            R.string.rongzimodel_desc_4};
    private int[] MODEL_2_DESC = new int[]{
            R.string.touzimodel_desc_1,
            R.string.touzimodel_desc_2,
            R.string.touzimodel_desc_3,
            R.string.touzimodel_desc_4};
    private int[] MODEL_3_DESC = new int[]{
            R.string.emcmodel_desc_1,
            R.string.emcmodel_desc_2};
    private int[] MODEL_1_ICON = new int[]{
            R.mipmap.icon_model_detail_1_1,
            R.mipmap.icon_model_detail_1_2,
            R.mipmap.icon_model_detail_1_3,
            R.mipmap.icon_model_detail_1_4};
    private int[] MODEL_2_ICON = new int[]{
            R.mipmap.icon_model_detail_1_1,
            R.mipmap.icon_model_detail_2_2,
            R.mipmap.icon_model_detail_2_3,
            R.mipmap.icon_model_detail_2_4};
    /**
     * The two MODEL_3 icons go to rows 1 and 3, the rows left visible for that card.
     */
    private int[] MODEL_3_ICON = new int[]{
            R.mipmap.icon_model_detail_1_1,
            R.mipmap.icon_model_detail_2_4};
    /**
     * Index 0 of this array is used by card 1, index 1 by card 0, and index 2 by card 2.
     */
    private int[] MODEL_BACKGROUND = new int[]{
            R.drawable.bg_new_model1_shape_r12,
            R.drawable.bg_new_model2_shape_r12,
            R.drawable.bg_new_model3_shape_r12};

    /**
     * The Bundle is used as is; the keys read later are "index", "ProductModel" and "choosetype".
     */
    public static ProductListFragment newInstance(Bundle extras) {
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(extras);
        return fragment;
    }
    @Override
    protected void initViews() {
        index = getArguments().getInt("index");
        productModel = getArguments().getInt("ProductModel");
        getArguments().getInt("ProductModelDesc");
         choosetype = getArguments().getString("choosetype");
        // A missing ProductModel reads as 0 and is skipped, which keeps the layout's own title.
        if (productModel > 0) {
            tvTitle.setText(productModel);
        }

        // Each case fills its texts, icons and background by fixed array positions, so an array
        // shorter than the rows it feeds would throw.
        switch (index) {
            case 0:
                tvDesc1.setText(MODEL_2_DESC[0]);
                tvDesc2.setText(MODEL_2_DESC[1]);
                tvDesc3.setText(MODEL_2_DESC[2]);
                tvDesc4.setText(MODEL_2_DESC[3]);

                iv_detail_1.setImageResource(MODEL_2_ICON[0]);
                iv_detail_2.setImageResource(MODEL_2_ICON[1]);
                iv_detail_3.setImageResource(MODEL_2_ICON[2]);
                iv_detail_4.setImageResource(MODEL_2_ICON[3]);
                ll_content.setBackground(getResources().getDrawable(MODEL_BACKGROUND[1]));
                break;
            case 1:

                tvDesc1.setText(MODEL_1_DESC[0]);
                tvDesc2.setText(MODEL_1_DESC[1]);
                tvDesc3.setText(MODEL_1_DESC[2]);
                tvDesc4.setText(MODEL_1_DESC[3]);

                iv_detail_1.setImageResource(MODEL_1_ICON[0]);
                iv_detail_2.setImageResource(MODEL_1_ICON[1]);
                iv_detail_3.setImageResource(MODEL_1_ICON[2]);
                iv_detail_4.setImageResource(MODEL_1_ICON[3]);
                ll_content.setBackground(getResources().getDrawable(MODEL_BACKGROUND[0]));
                break;
            // The two-item card hides rows 2 and 4, their icons and both divider lines, then fills
            // rows 1 and 3.
            case 2:
                ll_desc_2.setVisibility(View.GONE);
                ll_desc_4.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                view_line2.setVisibility(View.GONE);
                iv_detail_2.setVisibility(View.GONE);
                iv_detail_4.setVisibility(View.GONE);
                tvDesc1.setText(MODEL_3_DESC[0]);
                tvDesc3.setText(MODEL_3_DESC[1]);
                iv_detail_1.setImageResource(MODEL_3_ICON[0]);
                iv_detail_3.setImageResource(MODEL_3_ICON[1]);
                ll_content.setBackground(getResources().getDrawable(MODEL_BACKGROUND[2]));
                break;
        }
    }

    @Override
    protected void initData() {


        ll_content.setOnClickListener(view -> {

            // A fresh Bundle is built per tap; choosetype is forwarded unchanged together with the
            // bpId of the chosen model, as a string.
            Bundle bundle = new Bundle();
            bundle.putString("choosetype", choosetype);
            // Index 0 opens ProductDetailQuankuanActivity with "3", index 1 opens
            // ProductDetailRongziActivity with "1", and index 2 opens ProductDetailEMCActivity
            // with "2"; any other index starts nothing.
            switch (index) {
                    case 0:
                        bpId = 3;
                        bundle.putString("bpId", "3");
                        JumperUtils.JumpTo(getActivity(), ProductDetailQuankuanActivity.class,bundle);
                    break;
                    case 1:
                        bpId = 1;
                        bundle.putString("bpId", "1");
                        JumperUtils.JumpTo(getActivity(), ProductDetailRongziActivity.class,bundle);
                   break;
                    case 2:
                        bpId = 2;
                        bundle.putString("bpId", "2");
                        JumperUtils.JumpTo(getActivity(), ProductDetailEMCActivity.class,bundle);
                    break;
            }

        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_select_product_view;
    }

    @Override
    protected void onNetReload(View v) {

    }
}
