/*
 * Connects a MyFragment to its inflated layout. The constructor looks up each required view under
 * source, fills the fragment's view fields, and gives fourteen views a debounced click listener
 * that forwards to onViewClicked. Six of those clickable views are also stored in fragment fields,
 * eight are kept only here so their listeners can be removed, and three bound fields (name, state
 * icon, settlement divider) get no listener. unbind reverses all of this once.
 */
package com.obbetia.cwagent.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyFragment target;

  /**
   * The view7f… fields each keep one clickable view so unbind can remove its listener; they are
   * never read anywhere else.
   */
  private View view7f080331;

  private View view7f0802a3;

  private View view7f080271;

  private View view7f08032a;

  private View view7f0802ab;

  private View view7f080281;

  private View view7f0802a5;

  private View view7f0802c0;

  private View view7f08021c;

  private View view7f0802fd;

  private View view7f0802fc;

  private View view7f0802ff;

  private View view7f080283;

  private View view7f080280;

  /**
   * source must be the root of the fragment's inflated layout. Each findRequiredView throws, with
   * the quoted description in its message, if an id is missing, and castView throws if the view
   * has the wrong type.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Views bound with findRequiredViewAsType get no click listener, so clicks on the name or the
    // state icon never reach onViewClicked.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // For a view that is both a field and a click target, the same View is cast into the fragment
    // field and kept in a view7f… field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    view7f080331 = view;
    // Every listener sends the clicked view to the same onViewClicked, which picks the action by
    // view id. DebouncingOnClickListener drops repeat clicks that arrive before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_info, "field 'tvCompanyInfo' and method 'onViewClicked'");
    target.tvCompanyInfo = Utils.castView(view, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
    view7f0802a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_protrol, "field 'tvMyProtrol' and method 'onViewClicked'");
    target.tvMyProtrol = Utils.castView(view, R.id.tv_my_protrol, "field 'tvMyProtrol'", TextView.class);
    view7f080271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view7f08032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view7f0802ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    view7f080281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settlement divider is bound only as a plain View so getData can change its visibility;
    // it takes no clicks.
    target.tvSettlementLine = Utils.findRequiredView(source, R.id.tv_settlement_line, "field 'tvSettlementLine'");
    // From here on the views are click targets only. The fragment has no field for them, so these
    // view7f… fields hold the only reference kept here.
    view = Utils.findRequiredView(source, R.id.tv_aboutUs, "method 'onViewClicked'");
    view7f0802a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    view7f0802c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr, "method 'onViewClicked'");
    view7f08021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banner, "method 'onViewClicked'");
    view7f0802fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_version, "method 'onViewClicked'");
    view7f0802fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changePwd, "method 'onViewClicked'");
    view7f0802ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMap, "method 'onViewClicked'");
    view7f080283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDistance, "method 'onViewClicked'");
    view7f080280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind twice throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old views be collected; any code that reads them
    // after unbind gets a NullPointerException.
    target.tvName = null;
    target.ivState = null;
    target.tvScan = null;
    target.tvCompanyInfo = null;
    target.tvMyProtrol = null;
    target.tvSetting = null;
    target.tvLogout = null;
    target.tvSettlement = null;
    target.tvSettlementLine = null;

    // Each listener is removed before its reference is dropped, so a cleared view no longer calls
    // back into the fragment.
    view7f080331.setOnClickListener(null);
    view7f080331 = null;
    view7f0802a3.setOnClickListener(null);
    view7f0802a3 = null;
    view7f080271.setOnClickListener(null);
    view7f080271 = null;
    view7f08032a.setOnClickListener(null);
    view7f08032a = null;
    view7f0802ab.setOnClickListener(null);
    view7f0802ab = null;
    view7f080281.setOnClickListener(null);
    view7f080281 = null;
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
    view7f0802c0.setOnClickListener(null);
    view7f0802c0 = null;
    view7f08021c.setOnClickListener(null);
    view7f08021c = null;
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f0802fc.setOnClickListener(null);
    view7f0802fc = null;
    view7f0802ff.setOnClickListener(null);
    view7f0802ff = null;
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
  }
}
