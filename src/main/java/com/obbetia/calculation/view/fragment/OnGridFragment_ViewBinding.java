/*
 * Looks up views under a layout root and assigns them to the view fields of an OnGridFragment,
 * sends clicks on fifteen of those views to the fragment's onViewClicked, and undoes all of this
 * in unbind. The constructor finds each view by resource id through ButterKnife's Utils and casts
 * it to the widget type of its field. For each clickable view it also stores the raw View in a
 * private field and attaches a debouncing listener. The target reference and those private View
 * fields are the state that the constructor and unbind share. unbind may run only once, after
 * construction, and leaves every bound field of the fragment null.
 */
package com.obbetia.calculation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.calculation.R;

public class OnGridFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null value means the bindings are already
   * gone; unbind checks it for exactly that.
   */
  private OnGridFragment target;

  /**
   * Each of these private fields holds the same object as one clickable field of the fragment.
   * unbind nulls the fragment's fields before it removes listeners, so it reaches those views
   * again through these fields.
   */
  private View viewOnGridConnectionTypeBut;

  private View viewHighPressureConnectionPointBut;

  private View viewBaseLadderYes;

  private View viewBaseLadderNo;

  private View viewTraditionalInstallationYes;

  private View viewTraditionalInstallationNo;

  private View viewDomeAngleYes;

  private View viewDomeAngleNo;

  private View viewHorizontalInclinationAngleBut;

  private View viewRoofFrameHeightYes;

  private View viewRoofFrameHeightNo;

  private View viewConcreteHeightBut;

  private View viewBaseCleanYes;

  private View viewBaseCleanNo;

  private View viewOnGridBotLayout;

  /**
   * source must contain every id used here. A required lookup throws IllegalStateException instead
   * of returning null when an id is missing or the view has the wrong type, and the description
   * string goes into the message. A layout lacking any one of these views therefore fails right
   * here, not later on first use.
   */
  public OnGridFragment_ViewBinding(final OnGridFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, since each one needs its raw View for both the cast field
    // and the listener registration.
    View view;
    // Views that take no clicks use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.mOnGridConnectionType = Utils.findRequiredViewAsType(source, R.id.mOnGridConnectionType, "field 'mOnGridConnectionType'", TextView.class);
    // Clickable views are found first and cast in a second step, because the uncast View is also
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.mOnGridConnectionTypeBut, "field 'mOnGridConnectionTypeBut' and method 'onViewClicked'");
    target.mOnGridConnectionTypeBut = Utils.castView(view, R.id.mOnGridConnectionTypeBut, "field 'mOnGridConnectionTypeBut'", LinearLayout.class);
    viewOnGridConnectionTypeBut = view;
    // DebouncingOnClickListener drops a click that comes before an earlier one has been handed
    // off. The flag it uses is shared by all such listeners, so two fast taps on different views
    // here still reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This same method gets every click in this class, so the view passed in is the only thing
        // that tells which control was tapped.
        target.onViewClicked(v);
      }
    });
    target.mHighPressureConnectionPoint = Utils.findRequiredViewAsType(source, R.id.mHighPressureConnectionPoint, "field 'mHighPressureConnectionPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mHighPressureConnectionPointBut, "field 'mHighPressureConnectionPointBut' and method 'onViewClicked'");
    target.mHighPressureConnectionPointBut = Utils.castView(view, R.id.mHighPressureConnectionPointBut, "field 'mHighPressureConnectionPointBut'", LinearLayout.class);
    viewHighPressureConnectionPointBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title rows and layouts like this one get no listener; they are bound only so the fragment
    // can read or change them.
    target.mHighPressureConnectionPointTitle = Utils.findRequiredViewAsType(source, R.id.mHighPressureConnectionPointTitle, "field 'mHighPressureConnectionPointTitle'", LinearLayout.class);
    // Only the reference is bound here; nothing in this class sets an adapter or layout manager on
    // the list.
    target.mBaseInformationRoofingTypeList = Utils.findRequiredViewAsType(source, R.id.mBaseInformationRoofingTypeList, "field 'mBaseInformationRoofingTypeList'", RecyclerView.class);
    target.mBaseInformationReassuredNum = Utils.findRequiredViewAsType(source, R.id.mBaseInformationReassuredNum, "field 'mBaseInformationReassuredNum'", EditText.class);
    // Each Yes/No pair is two separate TextViews with two listeners, and both report to the same
    // handler. Keeping the two choices consistent is left to the code that handles the click.
    view = Utils.findRequiredView(source, R.id.mBaseLadderYes, "field 'mBaseLadderYes' and method 'onViewClicked'");
    target.mBaseLadderYes = Utils.castView(view, R.id.mBaseLadderYes, "field 'mBaseLadderYes'", TextView.class);
    viewBaseLadderYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBaseLadderNo, "field 'mBaseLadderNo' and method 'onViewClicked'");
    target.mBaseLadderNo = Utils.castView(view, R.id.mBaseLadderNo, "field 'mBaseLadderNo'", TextView.class);
    viewBaseLadderNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next six lookups bind area titles, layouts and inputs with no click handling. A missing
    // id among them still aborts the whole constructor.
    target.mBaseColorSteelTileAreaTitleLayout = Utils.findRequiredViewAsType(source, R.id.mBaseColorSteelTileAreaTitleLayout, "field 'mBaseColorSteelTileAreaTitleLayout'", LinearLayout.class);
    target.mBaseColorSteelTileAreaLayout = Utils.findRequiredViewAsType(source, R.id.mBaseColorSteelTileAreaLayout, "field 'mBaseColorSteelTileAreaLayout'", LinearLayout.class);
    target.mBaseColorSteelTileArea = Utils.findRequiredViewAsType(source, R.id.mBaseColorSteelTileArea, "field 'mBaseColorSteelTileArea'", EditText.class);
    target.mBaseConcreteAreaTitleLayout = Utils.findRequiredViewAsType(source, R.id.mBaseConcreteAreaTitleLayout, "field 'mBaseConcreteAreaTitleLayout'", LinearLayout.class);
    target.mBaseConcreteAreaLayout = Utils.findRequiredViewAsType(source, R.id.mBaseConcreteAreaLayout, "field 'mBaseConcreteAreaLayout'", LinearLayout.class);
    target.mBaseConcreteArea = Utils.findRequiredViewAsType(source, R.id.mBaseConcreteArea, "field 'mBaseConcreteArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTraditionalInstallationYes, "field 'mTraditionalInstallationYes' and method 'onViewClicked'");
    target.mTraditionalInstallationYes = Utils.castView(view, R.id.mTraditionalInstallationYes, "field 'mTraditionalInstallationYes'", TextView.class);
    viewTraditionalInstallationYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTraditionalInstallationNo, "field 'mTraditionalInstallationNo' and method 'onViewClicked'");
    target.mTraditionalInstallationNo = Utils.castView(view, R.id.mTraditionalInstallationNo, "field 'mTraditionalInstallationNo'", TextView.class);
    viewTraditionalInstallationNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dome-angle title and layout are bound without listeners; only the Yes and No options
    // below are clickable.
    target.mDomeAngleTitle = Utils.findRequiredViewAsType(source, R.id.mDomeAngleTitle, "field 'mDomeAngleTitle'", TextView.class);
    target.mDomeAngleLayout = Utils.findRequiredViewAsType(source, R.id.mDomeAngleLayout, "field 'mDomeAngleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mDomeAngleYes, "field 'mDomeAngleYes' and method 'onViewClicked'");
    target.mDomeAngleYes = Utils.castView(view, R.id.mDomeAngleYes, "field 'mDomeAngleYes'", TextView.class);
    viewDomeAngleYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mDomeAngleNo, "field 'mDomeAngleNo' and method 'onViewClicked'");
    target.mDomeAngleNo = Utils.castView(view, R.id.mDomeAngleNo, "field 'mDomeAngleNo'", TextView.class);
    viewDomeAngleNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title and value text for the inclination angle are plain lookups around a clickable
    // LinearLayout that acts as the button.
    target.mHorizontalInclinationAngleTitle = Utils.findRequiredViewAsType(source, R.id.mHorizontalInclinationAngleTitle, "field 'mHorizontalInclinationAngleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mHorizontalInclinationAngleBut, "field 'mHorizontalInclinationAngleBut' and method 'onViewClicked'");
    target.mHorizontalInclinationAngleBut = Utils.castView(view, R.id.mHorizontalInclinationAngleBut, "field 'mHorizontalInclinationAngleBut'", LinearLayout.class);
    viewHorizontalInclinationAngleBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHorizontalInclinationAngle = Utils.findRequiredViewAsType(source, R.id.mHorizontalInclinationAngle, "field 'mHorizontalInclinationAngle'", TextView.class);
    target.mRoofFrameHeightTitle = Utils.findRequiredViewAsType(source, R.id.mRoofFrameHeightTitle, "field 'mRoofFrameHeightTitle'", LinearLayout.class);
    target.mRoofFrameHeightLayout = Utils.findRequiredViewAsType(source, R.id.mRoofFrameHeightLayout, "field 'mRoofFrameHeightLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mRoofFrameHeightYes, "field 'mRoofFrameHeightYes' and method 'onViewClicked'");
    target.mRoofFrameHeightYes = Utils.castView(view, R.id.mRoofFrameHeightYes, "field 'mRoofFrameHeightYes'", TextView.class);
    viewRoofFrameHeightYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRoofFrameHeightNo, "field 'mRoofFrameHeightNo' and method 'onViewClicked'");
    target.mRoofFrameHeightNo = Utils.castView(view, R.id.mRoofFrameHeightNo, "field 'mRoofFrameHeightNo'", TextView.class);
    viewRoofFrameHeightNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The concrete-height title, tips and value are looked up as plain views; only
    // mConcreteHeightBut takes clicks.
    target.mConcreteHeightTitle = Utils.findRequiredViewAsType(source, R.id.mConcreteHeightTitle, "field 'mConcreteHeightTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mConcreteHeightBut, "field 'mConcreteHeightBut' and method 'onViewClicked'");
    target.mConcreteHeightBut = Utils.castView(view, R.id.mConcreteHeightBut, "field 'mConcreteHeightBut'", LinearLayout.class);
    viewConcreteHeightBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mConcreteHeightTips = Utils.findRequiredViewAsType(source, R.id.mConcreteHeightTips, "field 'mConcreteHeightTips'", TextView.class);
    target.mConcreteHeight = Utils.findRequiredViewAsType(source, R.id.mConcreteHeight, "field 'mConcreteHeight'", TextView.class);
    // Both average fields are EditTexts with no listener, so any text the user types is read from
    // them directly, not through this binding.
    target.mCableAverageRoute = Utils.findRequiredViewAsType(source, R.id.mCableAverageRoute, "field 'mCableAverageRoute'", EditText.class);
    target.mBuildingAverageHeight = Utils.findRequiredViewAsType(source, R.id.mBuildingAverageHeight, "field 'mBuildingAverageHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mBaseCleanYes, "field 'mBaseCleanYes' and method 'onViewClicked'");
    target.mBaseCleanYes = Utils.castView(view, R.id.mBaseCleanYes, "field 'mBaseCleanYes'", TextView.class);
    viewBaseCleanYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBaseCleanNo, "field 'mBaseCleanNo' and method 'onViewClicked'");
    target.mBaseCleanNo = Utils.castView(view, R.id.mBaseCleanNo, "field 'mBaseCleanNo'", TextView.class);
    viewBaseCleanNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHorizontalInclinationAngleTips = Utils.findRequiredViewAsType(source, R.id.mHorizontalInclinationAngleTips, "field 'mHorizontalInclinationAngleTips'", TextView.class);
    // The bottom layout is cast to FrameLayout, unlike the LinearLayout buttons, and it is
    // clickable like them. A different container type under this id fails the cast.
    view = Utils.findRequiredView(source, R.id.mOnGridBotLayout, "field 'mOnGridBotLayout' and method 'onViewClicked'");
    target.mOnGridBotLayout = Utils.castView(view, R.id.mOnGridBotLayout, "field 'mOnGridBotLayout'", FrameLayout.class);
    viewOnGridBotLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The state check relies on the target field, not on the view fields. A second call throws at
   * once, before any field is touched.
   */
  @Override
  public void unbind() {
    // The target is copied into a local first, so the field can be cleared right away while the
    // rest of the method still reaches the fragment.
    OnGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the per-field work means any later call trips the check, even if a
    // step below throws partway through.
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the view tree. The
    // fragment must not use these fields after unbind, or it gets a NullPointerException.
    target.mOnGridConnectionType = null;
    target.mOnGridConnectionTypeBut = null;
    target.mHighPressureConnectionPoint = null;
    target.mHighPressureConnectionPointBut = null;
    target.mHighPressureConnectionPointTitle = null;
    target.mBaseInformationRoofingTypeList = null;
    target.mBaseInformationReassuredNum = null;
    target.mBaseLadderYes = null;
    target.mBaseLadderNo = null;
    target.mBaseColorSteelTileAreaTitleLayout = null;
    target.mBaseColorSteelTileAreaLayout = null;
    target.mBaseColorSteelTileArea = null;
    target.mBaseConcreteAreaTitleLayout = null;
    target.mBaseConcreteAreaLayout = null;
    target.mBaseConcreteArea = null;
    target.mTraditionalInstallationYes = null;
    target.mTraditionalInstallationNo = null;
    target.mDomeAngleTitle = null;
    target.mDomeAngleLayout = null;
    target.mDomeAngleYes = null;
    target.mDomeAngleNo = null;
    target.mHorizontalInclinationAngleTitle = null;
    target.mHorizontalInclinationAngleBut = null;
    target.mHorizontalInclinationAngle = null;
    target.mRoofFrameHeightTitle = null;
    target.mRoofFrameHeightLayout = null;
    target.mRoofFrameHeightYes = null;
    target.mRoofFrameHeightNo = null;
    target.mConcreteHeightTitle = null;
    target.mConcreteHeightBut = null;
    target.mConcreteHeightTips = null;
    target.mConcreteHeight = null;
    target.mCableAverageRoute = null;
    target.mBuildingAverageHeight = null;
    target.mBaseCleanYes = null;
    target.mBaseCleanNo = null;
    target.mHorizontalInclinationAngleTips = null;
    target.mOnGridBotLayout = null;

    // Listeners are removed through this class's own references, because the fragment's matching
    // fields were nulled above. Each anonymous listener holds the target, so detaching it also
    // stops the view tree from keeping the fragment alive.
    viewOnGridConnectionTypeBut.setOnClickListener(null);
    viewOnGridConnectionTypeBut = null;
    viewHighPressureConnectionPointBut.setOnClickListener(null);
    viewHighPressureConnectionPointBut = null;
    viewBaseLadderYes.setOnClickListener(null);
    viewBaseLadderYes = null;
    viewBaseLadderNo.setOnClickListener(null);
    viewBaseLadderNo = null;
    viewTraditionalInstallationYes.setOnClickListener(null);
    viewTraditionalInstallationYes = null;
    viewTraditionalInstallationNo.setOnClickListener(null);
    viewTraditionalInstallationNo = null;
    viewDomeAngleYes.setOnClickListener(null);
    viewDomeAngleYes = null;
    viewDomeAngleNo.setOnClickListener(null);
    viewDomeAngleNo = null;
    // As with every pair in this block, the listener is removed before the field is cleared; the
    // reverse order would call setOnClickListener on null.
    viewHorizontalInclinationAngleBut.setOnClickListener(null);
    viewHorizontalInclinationAngleBut = null;
    viewRoofFrameHeightYes.setOnClickListener(null);
    viewRoofFrameHeightYes = null;
    viewRoofFrameHeightNo.setOnClickListener(null);
    viewRoofFrameHeightNo = null;
    viewConcreteHeightBut.setOnClickListener(null);
    viewConcreteHeightBut = null;
    viewBaseCleanYes.setOnClickListener(null);
    viewBaseCleanYes = null;
    viewBaseCleanNo.setOnClickListener(null);
    viewBaseCleanNo = null;
    // This is the last of the fifteen clickable views, matching the last registration in the
    // constructor. Any view given a listener there needs a matching pair of lines here.
    viewOnGridBotLayout.setOnClickListener(null);
    viewOnGridBotLayout = null;
  }
}
