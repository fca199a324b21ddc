/*
 * Binds history calculation rows with name, order GUID, quote time, pattern name, a joined address
 * and a roof-type label, and chooses the row's buttons from its status. A row with status 2 shows
 * the quote time and the show-offer button. Any other status shows the continue layout instead.
 * Taps go to an OnHistoryClick listener. The continue action is first checked against order
 * status, first level and quote status, and a toast refuses it when it is blocked.
 */
package com.obbetia.calculation.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.CalculationBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.CopyUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

/**
 * 说明：历史计算列表适配器
 */
public class HistoryCalculationItemAdapter extends BaseRecyclerAdapter<CalculationBean>{

    private Context mContext;
    private OnHistoryClick mOnHistoryClick;

    public HistoryCalculationItemAdapter(Context context) {
        super(R.layout.layout_history_calculation_item);
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, CalculationBean model, int position) {
        holder.text(R.id.mHistoryCalculationItemName,model.getName())
                .text(R.id.mHistoryCalculationItemId,model.getOrderGuid())
                .text(R.id.mHistoryCalculationTime,model.getQuoteTime())
                .text(R.id.mHistoryCalculationItemPattern,model.getBpName());

        // Province, city, district and street address are joined with no separator, and empty
        // parts are skipped. The same string goes to both the show callback and the continue
        // callback.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(model.getProvinceName())){
            stringBuffer.append(model.getProvinceName());
        }
        if (!TextUtils.isEmpty(model.getCityName())){
            stringBuffer.append(model.getCityName());
        }
        if (!TextUtils.isEmpty(model.getDistrictName())){
            stringBuffer.append(model.getDistrictName());
        }
        if (!TextUtils.isEmpty(model.getAddress())){
            stringBuffer.append(model.getAddress());
        }
        holder.text(R.id.mHistoryCalculationItemAddress,stringBuffer);

        TextView mHistoryCalculationItemType = holder.itemView.findViewById(R.id.mHistoryCalculationItemType);
        LinearLayout mHistoryCalculationTimeLayout = holder.itemView.findViewById(R.id.mHistoryCalculationTimeLayout);
        LinearLayout mHistoryCalculationItemTypeLayout = holder.itemView.findViewById(R.id.mHistoryCalculationItemTypeLayout);
        mHistoryCalculationTimeLayout.setVisibility(model.getStatus()==2?View.VISIBLE:View.GONE);
        holder.itemView.findViewById(R.id.mHistoryCalculationItemOfferBut).setVisibility(model.getStatus()==2?View.VISIBLE:View.GONE);
        holder.itemView.findViewById(R.id.mHistoryCalculationItemContinueLayout).setVisibility(model.getStatus()==2?View.GONE:View.VISIBLE);

        //屋顶类型 0 未选择 1 彩钢瓦 2 混凝土 3 车棚 4 阳光棚
        if (model.getRoofType()==0){
            // Roof type 0 hides the whole type row. Every other value keeps it visible.
            mHistoryCalculationItemTypeLayout.setVisibility(View.GONE);
        }else {
            mHistoryCalculationItemTypeLayout.setVisibility(View.VISIBLE);
        }
        // Maps codes 1 to 4 to their labels. Any other nonzero value sets no text.
        switch (model.getRoofType()){
            case 1:
                mHistoryCalculationItemType.setText("彩钢瓦");
                break;
            case 2:
                mHistoryCalculationItemType.setText("混凝土");
                break;
            case 3:
                mHistoryCalculationItemType.setText("车棚");
                break;
            case 4:
                mHistoryCalculationItemType.setText("阳光棚");
                break;
        }

        holder.itemView.findViewById(R.id.mHistoryCalculationItemOfferBut).setOnClickListener(v -> {
            if (mOnHistoryClick != null){
                mOnHistoryClick.showOfferClick( model.getCode(),stringBuffer.toString(),model.getName(),model.getOrderGuid(),model.getId());
            }
        });

        holder.itemView.findViewById(R.id.mHistoryCalculationItemDeleteBut).setOnClickListener(v -> {
            if (mOnHistoryClick != null){
                mOnHistoryClick.deleteOfferClick( model.getCode());
            }
        });

        holder.itemView.findViewById(R.id.mHistoryCalculationItemContinueBut).setOnClickListener(v -> {
            // Any order status other than 1 stops here, before the level check runs.
            if(model.getOrderStatus() != 1){
                ToastUtils.showToast("订单已关闭,不允许报价");
                return;
            }
            // 超过第5级节点，或停在第5级且报价状态为3时不允许继续测算
            if (model.getFirstLevel()<=5&&(model.getFirstLevel()!=5||model.getQuoteStatus()!=3)){
                // Even when continuing is allowed, the tap does nothing if no listener has been
                // set.
                if (mOnHistoryClick != null){
                    mOnHistoryClick.continueOfferClick( model.getCode(),stringBuffer.toString(),model.getName(),model.getOrderGuid(),model.getId());
                }
            }else{
                ToastUtils.showToast("该项目已过报价节点，报价测算不可使用");
            }
        });

        holder.itemView.findViewById(R.id.mHistoryCalculationItemIdCopy).setOnClickListener(v -> {
            if(!TextUtils.isEmpty(model.getOrderGuid())){
                CopyUtils.copy(mContext,model.getOrderGuid());
            }
        });

    }

    public void setOnHistoryClick(OnHistoryClick onHistoryClick){
        mOnHistoryClick = onHistoryClick;
    }

    public interface OnHistoryClick{
        void showOfferClick(String code,String address,String name,String orderGuid,int id);
        void deleteOfferClick(String code);
        void continueOfferClick(String code,String address,String name,String orderGuid,int id);
    }
}
