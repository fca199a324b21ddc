/*
 * Shows order categories with their counts in two lists: one row per entry in
 * Constant.ORDER_STATAUS, and a second list with a closing row and a closed row. initData fills
 * both lists with zero counts and wires the item clicks. Each onResume calls queryOrderNum, which
 * writes the server's counts into the same row objects and refreshes both adapters. Tapping a main
 * row opens OrderTypeListActivity with the row label as "type". Tapping a close row opens
 * ClosedOrderActivity with "status" 3 for closing or 2 for closed.
 */
package com.obbetia.cwagent.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.home.adapter.OrderARoutAdapter;
import com.obbetia.cwagent.utils.Constant;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderCountInfo;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.surveycompoen.factory_add.widget.GridItemDecoration;

import java.util.ArrayList;

public class OrderARoutActivity extends BaseActivity {
    /**
     * These views are assigned by OrderARoutActivity_ViewBinding, which must find each id in the
     * layout.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mOrderAROutList)
    RecyclerView mOrderAROutList;
    @BindView(R.id.mOrderCloseAROutList)
    RecyclerView mOrderCloseAROutList;
  private ArrayList<OrderCountInfo> mList = new ArrayList<>();
  private OrderARoutAdapter mListAdapter;

  private ArrayList<OrderCountInfo> mCloseList = new ArrayList<>();
  private OrderARoutAdapter mCloseAdapter;

  /**
   * Labels for the second list; the click handler and the count update match on these exact
   * strings, so a change here must be made in both switches too.
   */
  private String[]  closeList = {"关闭中","已关闭"};

  @Override
  protected void initView() {
    setContentView(R.layout.activity_order_a_rout);
    iv_back.setImageResource(R.mipmap.black_arrow_icon);
    tv_title.setText("订单");
    // One decoration instance is shared by both lists.
    GridItemDecoration decoration = new GridItemDecoration.Builder(this)
            .setColorResource(R.color.cCBD3EA) //分割线颜色
            .setHorizontalSpan(R.dimen.dip_0_5) //水平分割线宽
            .setShowLastLine(false) //最后一行不显示分割线
            .build();
    mOrderAROutList.addItemDecoration(decoration);
    mOrderCloseAROutList.addItemDecoration(decoration);

    mListAdapter = new OrderARoutAdapter(this);
    mCloseAdapter = new OrderARoutAdapter(this);
    mOrderAROutList.setAdapter(mListAdapter);
    mOrderCloseAROutList.setAdapter(mCloseAdapter);
  }

  @Override
  protected void initData() {
    mList.clear();
    mCloseList.clear();
    // Counts start at 0 so the rows can show before the first count reply arrives.
    for (int i = 0;i <  Constant.ORDER_STATAUS.length; i++) {
      OrderCountInfo orderCountInfo = new OrderCountInfo();
      orderCountInfo.typeName = Constant.ORDER_STATAUS[i];
      orderCountInfo.count = 0;
      mList.add(orderCountInfo);
    }

    for (int i = 0;i <  closeList.length; i++) {
      OrderCountInfo orderCountInfo = new OrderCountInfo();
      orderCountInfo.typeName = closeList[i];
      orderCountInfo.count = 0;
      mCloseList.add(orderCountInfo);
    }

    mListAdapter.refresh(mList);
    mCloseAdapter.refresh(mCloseList);
    settingUpListener();
  }

  private void settingUpListener() {
    mListAdapter.setOnItemClickListener((parent, view, position, id) -> {
      OrderCountInfo orderCountInfo = mListAdapter.getItem(position);
      Bundle bundle = new Bundle();
      bundle.putString("type",orderCountInfo.typeName);
      JumperUtils.JumpTo(this, OrderTypeListActivity.class,bundle);
    });

    mCloseAdapter.setOnItemClickListener((parent, view, position, id) -> {
      OrderCountInfo orderCountInfo = mCloseAdapter.getItem(position);
      Bundle bundle = new Bundle();
      // The status numbers follow ClosedOrderActivity, where 2 is the closed list and 3 the
      // closing list; a label with no case here opens nothing.
      switch (orderCountInfo.typeName) {

        case "关闭中":
          bundle.putInt("status", 3);
          JumperUtils.JumpTo(this, ClosedOrderActivity.class,bundle);
          break;
        case "已关闭":
          bundle.putInt("status", 2);
          JumperUtils.JumpTo(this, ClosedOrderActivity.class,bundle);
          break;
      }

    });
  }

  @OnClick(R.id.iv_back)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so counts are fetched again after returning from a list screen.
    queryOrderNum();
  }

  private void queryOrderNum() {
    NetUtils.getInstance().getOrderNum().subscribe(new HttpSubscriber<BaseBean<OrderCountInfo>>(this) {
      @Override
      public void onNext(BaseBean<OrderCountInfo> orderCountInfoBaseBean) {
        // A reply that fails CheckStringUtils.getResult or carries no data leaves the current
        // counts unchanged.
        if (CheckStringUtils.getResult(orderCountInfoBaseBean) && orderCountInfoBaseBean.getData() != null) {
          if (mList != null && mList.size() > 0) {
            // SetOrderNumClass writes the counts into the main rows in place, so the following
            // refresh shows them.
            SetOrderNumClass.setOrderNum(mList,orderCountInfoBaseBean.getData());
          }
          mListAdapter.refresh(mList);


          if (mCloseList != null && mCloseList.size() > 0) {
            for (OrderCountInfo orderCountInfo : mCloseList) {
              switch (orderCountInfo.typeName) {

                case "关闭中":
                  // The close rows get their counts by label, from the closing and closed totals
                  // of the same reply.
                  orderCountInfo.count = orderCountInfoBaseBean.getData().closeIngOrderNum;
                  break;
                case "已关闭":
                  orderCountInfo.count = orderCountInfoBaseBean.getData().closedOrderNum;
                  break;
              }
            }
          }

          mCloseAdapter.refresh(mCloseList);
        }
      }
    });
  }

  @Override
  protected void initStatusBar() {
    super.initStatusBar();
    StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.white));
  }
}
