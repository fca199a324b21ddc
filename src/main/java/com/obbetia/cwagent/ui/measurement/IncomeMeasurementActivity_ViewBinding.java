/*
 * Binds the income measurement screen in the ButterKnife manner. The constructor finds every
 * required view under source, assigns it to the activity's fields, and sends clicks on the measure
 * button, back icon and address text to onViewClicked. unbind nulls all those fields and detaches
 * the three listeners; it may run only once.
 */
package com.obbetia.cwagent.ui.measurement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

/**
 * Any view listed here that is missing from the layout, or of another type, makes construction
 * throw, so a layout change needs a matching change here.
 */
public class IncomeMeasurementActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses it to detect a second call.
   */
  private IncomeMeasurementActivity target;

  /**
   * The three click-wired views, held so unbind can remove their listeners after the activity
   * fields are gone.
   */
  private View view7f0b0203;

  private View view7f0b01c1;

  private View view7f0b01ed;

  public IncomeMeasurementActivity_ViewBinding(IncomeMeasurementActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeMeasurementActivity_ViewBinding(final IncomeMeasurementActivity target, View source) {
    this.target = target;

    View view;
    // bt_measure is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.bt_measure, "field 'btMeasure' and method 'onViewClicked'");
    target.btMeasure = Utils.castView(view, R.id.bt_measure, "field 'btMeasure'", Button.class);
    view7f0b0203 = view;
    // Debouncing collapses rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup checks both presence and type; the quoted text names the field in the error.
    target.electricRecycler = Utils.findRequiredViewAsType(source, R.id.electric_recycler, "field 'electricRecycler'", RecyclerView.class);
    target.etFlatSection = Utils.findRequiredViewAsType(source, R.id.et_flat_section, "field 'etFlatSection'", EditText.class);
    target.etInputAllElectric = Utils.findRequiredViewAsType(source, R.id.et_input_all_electric, "field 'etInputAllElectric'", EditText.class);
    target.etInputCaigangArea = Utils.findRequiredViewAsType(source, R.id.et_input_caigang_area, "field 'etInputCaigangArea'", EditText.class);
    target.etInputHunArea = Utils.findRequiredViewAsType(source, R.id.et_input_hun_area, "field 'etInputHunArea'", EditText.class);
    target.etInputRate = Utils.findRequiredViewAsType(source, R.id.et_input_rate, "field 'etInputRate'", EditText.class);
    target.etInputShoufu = Utils.findRequiredViewAsType(source, R.id.et_input_shoufu, "field 'etInputShoufu'", EditText.class);
    target.etPeak = Utils.findRequiredViewAsType(source, R.id.et_peak, "field 'etPeak'", EditText.class);
    target.etTip = Utils.findRequiredViewAsType(source, R.id.et_tip, "field 'etTip'", EditText.class);
    target.etValleyEnd = Utils.findRequiredViewAsType(source, R.id.et_valley_end, "field 'etValleyEnd'", EditText.class);
    // The back icon follows the same find, cast and wire steps as the measure button.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0b01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.recyclerViewHouseTopType = Utils.findRequiredViewAsType(source, R.id.recyclerView_house_top_type, "field 'recyclerViewHouseTopType'", RecyclerView.class);
    target.recyclerViewHouseType = Utils.findRequiredViewAsType(source, R.id.recyclerView_house_type, "field 'recyclerViewHouseType'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.slopSpinner = Utils.findRequiredViewAsType(source, R.id.slop_spinner, "field 'slopSpinner'", Spinner.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // view_line is kept as a plain View, so no type check is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llHun = Utils.findRequiredViewAsType(source, R.id.ll_hun, "field 'llHun'", LinearLayout.class);
    target.llCaigang = Utils.findRequiredViewAsType(source, R.id.ll_caigang, "field 'llCaigang'", LinearLayout.class);
    target.llPeriNumber = Utils.findRequiredViewAsType(source, R.id.ll_peri_number, "field 'llPeriNumber'", LinearLayout.class);
    // The field keeps the activity's own snake_case name, which is what the error text shows.
    target.ll_rate_content = Utils.findRequiredViewAsType(source, R.id.ll_rate_content, "field 'll_rate_content'", LinearLayout.class);
    // The field is named selectAddress while the id is tv_select_address; both names appear in the
    // error text.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = Utils.castView(view, R.id.tv_select_address, "field 'selectAddress'", TextView.class);
    view7f0b01ed = view;
    // All three listeners call the same onViewClicked, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShoufu = Utils.findRequiredViewAsType(source, R.id.ll_shoufu, "field 'llShoufu'", LinearLayout.class);
    target.yearSpinner = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'yearSpinner'", Spinner.class);
    target.etInputRongliang = Utils.findRequiredViewAsType(source, R.id.et_input_rongliang, "field 'etInputRongliang'", EditText.class);
  }

  @Override
  public void unbind() {
    IncomeMeasurementActivity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.btMeasure = null;
    target.electricRecycler = null;
    target.etFlatSection = null;
    target.etInputAllElectric = null;
    target.etInputCaigangArea = null;
    target.etInputHunArea = null;
    target.etInputRate = null;
    target.etInputShoufu = null;
    target.etPeak = null;
    target.etTip = null;
    target.etValleyEnd = null;
    target.ivBack = null;
    target.ivMore = null;
    target.recyclerViewHouseTopType = null;
    target.recyclerViewHouseType = null;
    target.rlTitle = null;
    target.slopSpinner = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.llHun = null;
    target.llCaigang = null;
    target.llPeriNumber = null;
    target.ll_rate_content = null;
    target.selectAddress = null;
    target.llShoufu = null;
    target.yearSpinner = null;
    target.etInputRongliang = null;

    // Listeners are detached so the views no longer refer back to the activity.
    view7f0b0203.setOnClickListener(null);
    view7f0b0203 = null;
    view7f0b01c1.setOnClickListener(null);
    view7f0b01c1 = null;
    view7f0b01ed.setOnClickListener(null);
    view7f0b01ed = null;
  }
}
