/*
 * Attached XPopup that lists VerticalListPopBean items in a RecyclerView through
 * VerticalListPopAdapter. Tapping an item passes the bean at that position in the original list to
 * the OnVerticalListener and then closes the popup. dismiss is overridden so that the listener's
 * onDismiss runs on every call, including the one that follows a tap.
 */
package com.obbetia.sharedlibrary.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.adapter.VerticalListPopAdapter;
import com.obbetia.sharedlibrary.bean.VerticalListPopBean;

import java.util.List;

//竖向列表弹窗
public class VerticalListPopDialog extends AttachPopupView {
    private Context mContext;
    /**
     * The tap handler indexes this same list by the reported position, so it must stay in step
     * with what the adapter shows.
     */
    private List<VerticalListPopBean> mDates;

    public VerticalListPopDialog(@NonNull Context context, List<VerticalListPopBean> dates) {
        super(context);
        mContext = context;
        mDates = dates;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vertical_list_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView listView = findViewById(R.id.mVerticalList);
        VerticalListPopAdapter adapter = new VerticalListPopAdapter(mContext);
        listView.setAdapter(adapter);
        // Items are added after the adapter is attached, and notifyDataSetChanged makes the list
        // draw them.
        adapter.addAll(mDates);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VerticalListPopBean verticalListPopBean = mDates.get(position);
                // With no listener a tap neither reports the item nor closes the popup.
                if (mOnVerticalListener != null) {
                    mOnVerticalListener.onClick(verticalListPopBean);
                    // The listener therefore receives onClick first and then onDismiss from the
                    // overridden dismiss.
                    dismiss();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Calls the superclass first, then reports onDismiss on every call to dismiss.
        super.dismiss();
        if (mOnVerticalListener != null) {
            mOnVerticalListener.onDismiss();
        }
    }

    private OnVerticalListener mOnVerticalListener;

    public void setOnVerticalListener(OnVerticalListener onVerticalListener) {
        mOnVerticalListener = onVerticalListener;
    }

    public interface OnVerticalListener {
        void onClick(VerticalListPopBean verticalListPopBean);

        void onDismiss();
    }
}
