/*
 * Binds calculation rows that show the name, order GUID and pattern name, plus an address made by
 * joining province, city, district and street address. The offer button passes the GUID, that
 * joined address and the name to the listener set through setOnClickBut. The copy button hands the
 * GUID to CopyUtils.copy.
 */
package com.obbetia.calculation.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.CalculationBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.CopyUtils;

/**
 * 说明：计算列表适配器
 */
public class CalculationItemAdapter extends BaseRecyclerAdapter<CalculationBean>{

    private Context mContext;
    /**
     * Optional. While it is null, the offer button does nothing.
     */
    private OnClickBut mOnClickBut;

    public CalculationItemAdapter(Context context) {
        super(R.layout.layout_calculation_item);
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, CalculationBean model, int position) {
        holder.text(R.id.mCalculationItemName,model.getName())
                .text(R.id.mCalculationItemId,model.getOrderGuid())
                .text(R.id.mCalculationItemPattern,model.getBpName());

        // Built anew on each bind so that each row's click lambda captures its own address. Empty
        // parts are skipped and no separator is added, so province "A", city "B", empty district
        // and address "C" give "ABC".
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
        holder.text(R.id.mCalculationItemAddress,stringBuffer);

        holder.itemView.findViewById(R.id.mCalculationItemOfferBut).setOnClickListener(v -> {
            if (mOnClickBut != null){
                mOnClickBut.onButClick( model.getOrderGuid(),stringBuffer.toString(),model.getName());
            }
        });

        holder.itemView.findViewById(R.id.mCalculationItemIdCopy).setOnClickListener(v -> {
            // A null or empty GUID is not passed to CopyUtils, so the tap does nothing.
            if(!TextUtils.isEmpty(model.getOrderGuid()))
                CopyUtils.copy(mContext,model.getOrderGuid());
        });

    }

    public void setOnClickBut(OnClickBut onClickBut){
        mOnClickBut = onClickBut;
    }

    public interface OnClickBut{
        void onButClick(String code,String address,String name);
    }
}
