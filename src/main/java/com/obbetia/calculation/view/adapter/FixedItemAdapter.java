/*
 * Binds an editable list of reinforcement-scheme rows, titled by position counted from 1, each
 * with a scheme label and an area field whose edits are written straight into the row's model. The
 * isClick flag from setOnClick gates editing. It decides whether the last row shows the add and
 * delete controls, whether the area field can take focus, and whether taps reach the OnClickBut
 * callbacks. Those callbacks report add, delete and scheme selection by position. The area field's
 * text watcher is attached only when the field gains focus, and it is kept in the view's tag so
 * that the next bind of a recycled view can detach it first.
 */
package com.obbetia.calculation.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.DefaultConfigBean;
import com.obbetia.calculation.bean.FixedDetailBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.EditTextUtil;

import java.util.List;

/**
 * 说明：加固适配器
 */
public class FixedItemAdapter extends BaseRecyclerAdapter<FixedDetailBean.JGBean> {

    private OnClickBut mOnClickBut;
    private Context mContext;
    /**
     * While false, every row is read-only: the click listeners are still installed but ignore
     * taps, and the area field cannot take focus.
     */
    private boolean isClick;
    private List<DefaultConfigBean.HWBean> jgList;


    public FixedItemAdapter(Context context, OnClickBut onClickBut) {
        super(R.layout.layout_fixed_item);
        mContext = context;
        mOnClickBut = onClickBut;
    }

    public void setOnClick(boolean isClick){
        this.isClick = isClick;
    }

    public void setJgList(List<DefaultConfigBean.HWBean> jgList) {
        this.jgList = jgList;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, FixedDetailBean.JGBean model, int position) {
        TextView mSelectScheme = holder.itemView.findViewById(R.id.mSelectScheme);
        TextView tv_addlist = holder.itemView.findViewById(R.id.tv_add_list);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        EditText mEtInputArea = holder.itemView.findViewById(R.id.et_input_area);
        ImageView imageView = holder.itemView.findViewById(R.id.ivDeleteScheme);
        EditTextUtil.afterDotTwo(mEtInputArea);
        tv_title.setText((position + 1) + ".加固方案");
        // Only the final row shows the delete icon and the add link, and only while editing is on.
        // For example, with 3 rows and isClick true, position 2 shows them and positions 0 and 1
        // hide them.
        if (position == getList().size() - 1 && isClick) {
            /** 最后一个添加要可以添加新的item*/
            imageView.setVisibility(View.VISIBLE);
            tv_addlist.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            tv_addlist.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.name)) {
            mSelectScheme.setText(model.name);
        } else {
            mSelectScheme.setText("");
        }

        tv_addlist.setOnClickListener(view -> {
                if (isClick) {
                    // mOnClickBut is called without a null check, so one must have been supplied
                    // through the constructor or setOnClickBut before editing is enabled.
                    mOnClickBut.onAddItem();
                }
        });
        mSelectScheme.setOnClickListener(v -> {
                if (isClick) {
                    mOnClickBut.onSelectScheme(position);
                }
        });
        imageView.setOnClickListener(v -> {
                if (isClick) {
                    mOnClickBut.onDelete(position);
                }

        });

        mEtInputArea.setFocusable(isClick);
        mEtInputArea.setFocusableInTouchMode(isClick);
        // The watcher left by this view's previous bind still refers to the previous row's model.
        // It is detached before setText; otherwise loading this row's area would fire it and write
        // this row's text into the other row's model.
        if (mEtInputArea.getTag() instanceof TextWatcher) {
            mEtInputArea.removeTextChangedListener((TextWatcher) mEtInputArea.getTag());
        }
        if (!TextUtils.isEmpty(model.area)) {
            mEtInputArea.setText(model.area);
            // Puts the cursor after the restored text.
            mEtInputArea.setSelection(mEtInputArea.getText().toString().length());
        } else {
            mEtInputArea.setText("");
        }

        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores "0" in the model and shows "0" as a hint, so an
                // emptied field counts as zero area instead of an empty value.
                if (TextUtils.isEmpty(s.toString())) {
                    mEtInputArea.setHint("0");
                    model.area = "0";
                } else {
                    mEtInputArea.setSelection(mEtInputArea.getText().toString().length());
                    model.area = (mEtInputArea.getText().toString());
                }
            }
        };
        mEtInputArea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Removing before adding keeps a single copy of the watcher attached when focus
                // returns again and again. The tag lets the next bind find the watcher and remove
                // it.
                if (hasFocus) {
                    mEtInputArea.removeTextChangedListener(mTextWatcher);
                    mEtInputArea.addTextChangedListener(mTextWatcher);
                    mEtInputArea.setTag(mTextWatcher);
                }
            }
        });

    }

    public void setOnClickBut(OnClickBut onClickBut) {
        mOnClickBut = onClickBut;
    }

    public interface OnClickBut {
        void onAddItem();

        void onDelete(int posion);

        void onSelectScheme(int posion);
    }
}
