/*
 * A bottom-anchored dialog with three lists that fetch area levels through NetUtils.getArea one
 * level at a time. The constructor requests the top level with parent code "0". Each tap records
 * the pick, clears the deeper lists, and requests the children of the tapped code. chosen keeps
 * the current pick per level and adapters the list per level, both indexed by level minus one.
 * Replies that arrive after the parent pick has changed are dropped.
 */
package com.obbetia.cwagent.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.SelectAddressListAdapter;
import com.obbetia.sharedlibrary.bean.AddressBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 省市区选择：省 → 市 → 区，确定时交回"省-市-区"名称和"省码-市码-区码"
 */
public class AddressSelectDialog extends Dialog {
    private final TextView tvTitle, tvConfirm, tvSelected;
    /**
     * Index i holds the list whose adapter was created with type i + 1; choose indexes it by type
     * - 1 and load by level.
     */
    private final SelectAddressListAdapter[] adapters = new SelectAddressListAdapter[3];
    /**
     * choose clears every entry after a new pick, so entries deeper than the latest pick are null.
     */
    private final AddressBean.DataBean[] chosen = new AddressBean.DataBean[3];
    private OnViewDissmiss onViewDissmiss;

    public AddressSelectDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_address_select);
        // Full screen width, content height, pinned to the bottom edge.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvSelected = findViewById(R.id.tv_selected);
        int[] lists = {R.id.rv_province, R.id.rv_city, R.id.rv_district};
        for (int i = 0; i < 3; i++) {
            // The adapter is given its level as type 1 to 3, and choose receives that type back to
            // tell which list was tapped.
            adapters[i] = new SelectAddressListAdapter(activity, i + 1);
            adapters[i].setOnitemClick(this::choose);
            ((RecyclerView) findViewById(lists[i])).setAdapter(adapters[i]);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // A third-level pick is required; without it a toast asks for all three and the dialog
            // stays open.
            if (chosen[2] == null) {
                ToastUtils.showToast("请选择省市区");
                return;
            }
            if (onViewDissmiss != null) {
                // Names and codes are joined with "-", e.g. picks coded 11, 1101 and 110101 hand
                // back "11-1101-110101" as the code string.
                onViewDissmiss.onDissmiss(chosen[0].getName() + "-" + chosen[1].getName() + "-" + chosen[2].getName(),
                        chosen[0].getCode() + "-" + chosen[1].getCode() + "-" + chosen[2].getCode());
            }
            dismiss();
        });
        // The top level is fetched with parent code "0"; its reply is never filtered out.
        load(0, "0");
    }

    /** type 1/2/3: 省/市/区; picking one clears the levels below it and loads the next */
    private void choose(int type, AddressBean.DataBean bean) {
        // Example: tapping a city (type 2) stores chosen[1], clears chosen[2] and the district
        // list, shows "Province-City", then loads level 2 with the city's code.
        chosen[type - 1] = bean;
        StringBuilder label = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            if (i >= type) {
                chosen[i] = null;
                adapters[i].setData(new ArrayList<>());
            } else {
                label.append(i > 0 ? "-" : "").append(chosen[i].getName());
            }
        }
        tvSelected.setText(label);
        // A district pick ends the chain, as there is no fourth list to fill.
        if (type < 3) load(type, bean.getCode());
    }

    private void load(int level, String code) {
        NetUtils.getInstance().getArea(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean bean) {
                // Drops stale replies: if province A is tapped and then B, A's city reply still
                // carries A's code while chosen[0] is B, so it is ignored.
                if (level > 0 && (chosen[level - 1] == null || !code.equals(chosen[level - 1].getCode()))) return;
                // A reply with null data shows an empty list instead.
                adapters[level].setData(bean.getData() != null ? bean.getData() : new ArrayList<>());
            }
        });
    }

    public void setTitile(String title, String confirm) {
        tvTitle.setText(title);
        tvConfirm.setText(confirm);
    }

    public void setOnViewDissmiss(OnViewDissmiss onViewDissmiss) {
        this.onViewDissmiss = onViewDissmiss;
    }

    /**
     * Receives the joined names first, then the joined codes.
     */
    public interface OnViewDissmiss {
        void onDissmiss(String name, String code);
    }
}
