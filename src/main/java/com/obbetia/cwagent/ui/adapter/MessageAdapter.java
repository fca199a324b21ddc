/*
 * Message list adapter: each MessageBean row shows its title, formatted creation time and body,
 * plus an alert dot that is hidden when status is 2. A tap opens the message and a long press asks
 * to delete it, both through the OnItemClick set by setOnItemClick; with no callback set, taps do
 * nothing and long presses are not consumed.
 */
package com.obbetia.cwagent.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.MessageBean;
import com.obbetia.sharedlibrary.utils.DateUtils;

public class MessageAdapter extends BaseRecyclerAdapter<MessageBean> {
    private OnItemClick onItemClick;
    private Activity activity;

    public MessageAdapter(Activity activity) {
        super(R.layout.item_message);
        this.activity = activity;

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, MessageBean model, int position) {
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_content = holder.itemView.findViewById(R.id.tv_content);
        View v_alert = holder.itemView.findViewById(R.id.v_alert);
        tv_title.setText(TextUtils.isEmpty(model.title) ? "" : model.title);
        // createTime goes through DateUtils twice: it is parsed to a timestamp, then formatted for
        // display.
        tv_time.setText(DateUtils.getTime(DateUtils.date2TimeStamp(model.createTime, "")));
        tv_content.setText((TextUtils.isEmpty(model.message) ? "" : model.message));
        // Both branches set visibility because recycled rows keep the previous message's state.
        if (model.status == 2) {
            v_alert.setVisibility(View.GONE);
        } else {
            v_alert.setVisibility(View.VISIBLE);
        }
        //点击进入
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // The list guard keeps a tap from firing while the adapter holds no data.
                    if (getList() != null && getList().size() > 0) {
                        onItemClick.showDesc(model, position);
                    }
                }
            }
        });

        //删除
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClick != null) {
                    if (getList() != null && getList().size() > 0) {
                        // Returning true consumes the long press so no normal click follows; false
                        // lets it pass on when nothing was handled.
                        onItemClick.deleteMsg(model.id);
                    } else {
                        return false;
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public interface OnItemClick {

        /**
         * Only the id is passed; the adapter itself removes nothing, so dropping the row is up to
         * the implementer.
         */
        void deleteMsg(String id);

        void showDesc(MessageBean model, int position);
    }
}
