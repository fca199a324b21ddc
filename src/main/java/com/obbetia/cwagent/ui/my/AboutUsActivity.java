/*
 * Loads contact details with getContact(2) and shows them as two rows, phone (id 1) and address
 * (id 5), in an AboutUsAdapter list. Tapping the phone row opens a ContactDialog with the number,
 * and the callback passed to it dials that number. Taps on the address row do nothing.
 */
package com.obbetia.cwagent.ui.my;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AboutInfoBean;
import com.obbetia.cwagent.ui.adapter.AboutUsAdapter;
import com.obbetia.cwagent.view.ContactDialog;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.ContactBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们：联系电话(点击拨打)和联系地址(id 5，无箭头)
 */
public class AboutUsActivity extends BaseActivity {
    private AboutUsAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mAdapter = new AboutUsAdapter(this);
        // Only rows with id 1 react; the address row's id 5 matches nothing.
        mAdapter.setClickItem((data, postion) -> {
            if (data.id == 1) {
                new XPopup.Builder(this).asCustom(new ContactDialog(this, data.desc,
                        () -> PhoneUtils.callPhone(this, data.desc))).show();
            }
        });
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        NetUtils.getInstance().getContact(2).subscribe(new HttpSubscriber<BaseBean<ContactBean>>(this) {
            @Override
            public void onNext(BaseBean<ContactBean> o) {
                // The payload is read only after both the result check and a non-null data check
                // pass; otherwise the list keeps whatever it showed before.
                if (CheckStringUtils.getResult(o) && o.getData() != null) {
                    List<AboutInfoBean> list = new ArrayList<>();
                    // Phone and address are put in as returned and may be null.
                    list.add(item(1, "联系电话", o.getData().phone));
                    list.add(item(5, "联系地址", o.getData().address));
                    mAdapter.refresh(list);
                }
            }
        });
    }

    /**
     * Builds one row; its id is what the click handler above matches on.
     */
    private static AboutInfoBean item(int id, String title, String desc) {
        AboutInfoBean bean = new AboutInfoBean();
        bean.id = id;
        bean.title = title;
        bean.desc = desc;
        return bean;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Paints the status bar solid white without translucency.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
