/*
 * Wires a company-information screen's widgets into its activity. Each widget is looked up by
 * resource id and stored in one of the activity's fields, and click listeners are attached that
 * all forward to the activity's single onViewClicked method. Construction does every lookup and
 * listener registration at once. unbind reverses them: it clears the activity's view fields and
 * detaches every listener that was installed. Between those calls this object holds the activity
 * and each clickable view, so unbind should run once, after the activity no longer needs its
 * views, and never twice.
 */
package com.obbetia.cwagent.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object as a handle and call
 * unbind when its views go away. The class sits in the activity's package, which lets it assign
 * the activity's non-private view fields directly.
 */
public class CompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is set in the constructor and nulled by
   * unbind, which treats the null value as the sign of a second call.
   */
  private CompanyInfoActivity target;

  /**
   * Each ...ClickView field, 22 in all, keeps the exact view that received a listener. That lets
   * unbind detach the listeners even after the activity's own view fields have been nulled.
   */
  private View ivBackClickView;

  private View ivUpload1ClickView;

  private View ivUpload2ClickView;

  private View ivUpload3ClickView;

  private View ivDelete1ClickView;

  private View ivDelete2ClickView;

  private View ivDelete3ClickView;

  private View etBankNameClickView;

  private View etBankDetailClickView;

  private View tvNextClickView;

  private View tvTitle0ClickView;

  private View tvTitle1ClickView;

  private View tvTitle2ClickView;

  private View tvTitle3ClickView;

  private View tvTitle4ClickView;

  private View tvSelectAddressClickView;

  private View ivModelAClickView;

  private View ivModelBClickView;

  private View etExperienceTimeClickView;

  private View etKaipiaoBankNameClickView;

  private View etKaipiaoBankDetailClickView;

  /**
   * The only handle kept for the add-area control. The constructor attaches a listener but gives
   * the activity no field for this view, so unbind can reach it only through this reference.
   */
  private View ivAddAreaClickView;

  /**
   * Binds against the activity's whole window by using its decor view as the search root. The
   * content view must already be set, or the required lookups below throw.
   */
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every bound view under source and registers the click listeners. A missing id or a
   * view of the wrong class makes the ButterKnife lookup throw IllegalStateException, which aborts
   * construction midway with the earlier activity fields already assigned.
   */
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    // A reused holder for views that need both a typed field and a click listener. Each such view
    // is found once untyped, cast into the activity's field, saved in its ClickView handle, then
    // given its listener.
    View view;
    // The description string feeds only the error message thrown when the id is absent. It names
    // both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and throws an
    // IllegalStateException naming the field if it is not, rather than letting a bare
    // ClassCastException surface later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession before calling
    // doClick. The anonymous listener captures the final target parameter, which is why unbind
    // later detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view rather than a fixed id, so onViewClicked can only tell the
        // sources apart from its argument. Every listener in this constructor calls this same
        // method.
        target.onViewClicked(clickedView);
      }
    });
    // Views without a listener are found and type-checked in one step: findRequiredViewAsType
    // combines the lookup and the cast that the clickable views do separately.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
    target.etLpName = Utils.findRequiredViewAsType(source, R.id.et_lpName, "field 'etLpName'", EditText.class);
    target.etLpNum = Utils.findRequiredViewAsType(source, R.id.et_lpNum, "field 'etLpNum'", EditText.class);
    target.etNsNum = Utils.findRequiredViewAsType(source, R.id.et_nsNum, "field 'etNsNum'", EditText.class);
    target.etLpPhone = Utils.findRequiredViewAsType(source, R.id.et_lpPhone, "field 'etLpPhone'", EditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.etSkrName = Utils.findRequiredViewAsType(source, R.id.et_skrName, "field 'etSkrName'", EditText.class);
    target.etSkrNum = Utils.findRequiredViewAsType(source, R.id.et_skrNum, "field 'etSkrNum'", EditText.class);
    target.etSkrPhone = Utils.findRequiredViewAsType(source, R.id.et_skrPhone, "field 'etSkrPhone'", EditText.class);
    target.llSkr = Utils.findRequiredViewAsType(source, R.id.ll_skr, "field 'llSkr'", LinearLayout.class);
    target.llInfo0 = Utils.findRequiredViewAsType(source, R.id.ll_info0, "field 'llInfo0'", LinearLayout.class);
    target.llInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_info1, "field 'llInfo1'", LinearLayout.class);
    // Three upload images and three delete images follow the same pattern. All six report through
    // onViewClicked, so a tap on a delete image reaches the same method as a tap on an upload
    // image.
    view = Utils.findRequiredView(source, R.id.iv_upload1, "field 'ivUpload1' and method 'onViewClicked'");
    target.ivUpload1 = Utils.castView(view, R.id.iv_upload1, "field 'ivUpload1'", ImageView.class);
    ivUpload1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload2, "field 'ivUpload2' and method 'onViewClicked'");
    target.ivUpload2 = Utils.castView(view, R.id.iv_upload2, "field 'ivUpload2'", ImageView.class);
    ivUpload2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload3, "field 'ivUpload3' and method 'onViewClicked'");
    target.ivUpload3 = Utils.castView(view, R.id.iv_upload3, "field 'ivUpload3'", ImageView.class);
    ivUpload3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onViewClicked'");
    target.ivDelete1 = Utils.castView(view, R.id.iv_delete1, "field 'ivDelete1'", ImageView.class);
    ivDelete1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onViewClicked'");
    target.ivDelete2 = Utils.castView(view, R.id.iv_delete2, "field 'ivDelete2'", ImageView.class);
    ivDelete2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete3, "field 'ivDelete3' and method 'onViewClicked'");
    target.ivDelete3 = Utils.castView(view, R.id.iv_delete3, "field 'ivDelete3'", ImageView.class);
    ivDelete3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info2, "field 'llInfo2'", LinearLayout.class);
    target.llInfo3 = Utils.findRequiredViewAsType(source, R.id.ll_info3, "field 'llInfo3'", LinearLayout.class);
    target.llInfo4 = Utils.findRequiredViewAsType(source, R.id.ll_info4, "field 'llInfo4'", LinearLayout.class);
    target.etJsCompanyName = Utils.findRequiredViewAsType(source, R.id.et_jsCompanyName, "field 'etJsCompanyName'", EditText.class);
    // These EditTexts also get click listeners, so a tap on the bank name or bank detail field
    // calls onViewClicked as well. They are still stored as EditText in the activity.
    view = Utils.findRequiredView(source, R.id.et_bankName, "field 'etBankName' and method 'onViewClicked'");
    target.etBankName = Utils.castView(view, R.id.et_bankName, "field 'etBankName'", EditText.class);
    etBankNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_bankDetail, "field 'etBankDetail' and method 'onViewClicked'");
    target.etBankDetail = Utils.castView(view, R.id.et_bankDetail, "field 'etBankDetail'", EditText.class);
    etBankDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bankNum, "field 'etBankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The five title views tvTitle0 to tvTitle4 are each clickable and bound in index order. Their
    // click views are kept separately so unbind can detach all five.
    view = Utils.findRequiredView(source, R.id.tv_title0, "field 'tvTitle0' and method 'onViewClicked'");
    target.tvTitle0 = Utils.castView(view, R.id.tv_title0, "field 'tvTitle0'", TextView.class);
    tvTitle0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'onViewClicked'");
    target.tvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    tvTitle1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2' and method 'onViewClicked'");
    target.tvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    tvTitle2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3' and method 'onViewClicked'");
    target.tvTitle3 = Utils.castView(view, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    tvTitle3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title4, "field 'tvTitle4' and method 'onViewClicked'");
    target.tvTitle4 = Utils.castView(view, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    tvTitle4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    tvSelectAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The RecyclerView is only located here; nothing in this binding sets its adapter or layout
    // manager.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.modelRadioGroup = Utils.findRequiredViewAsType(source, R.id.model_radioGroup, "field 'modelRadioGroup'", RadioGroup.class);
    target.radiobt1 = Utils.findRequiredViewAsType(source, R.id.radiobt1, "field 'radiobt1'", RadioButton.class);
    target.radiobt2 = Utils.findRequiredViewAsType(source, R.id.radiobt2, "field 'radiobt2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_model_a, "field 'ivModelA' and method 'onViewClicked'");
    target.ivModelA = Utils.castView(view, R.id.iv_model_a, "field 'ivModelA'", ImageView.class);
    ivModelAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_model_b, "field 'ivModelB' and method 'onViewClicked'");
    target.ivModelB = Utils.castView(view, R.id.iv_model_b, "field 'ivModelB'", ImageView.class);
    ivModelBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each yes/no pair is bound alongside its group. No check-change listener is attached here, so
    // selection changes reach the activity only through listeners it registers itself.
    target.radioGroupQualification = Utils.findRequiredViewAsType(source, R.id.radioGroup_qualification, "field 'radioGroupQualification'", RadioGroup.class);
    target.radiobtQualYes = Utils.findRequiredViewAsType(source, R.id.radiobt_qual_yes, "field 'radiobtQualYes'", RadioButton.class);
    target.radiobtQualNo = Utils.findRequiredViewAsType(source, R.id.radiobt_qual_no, "field 'radiobtQualNo'", RadioButton.class);
    target.radioGroupAbility = Utils.findRequiredViewAsType(source, R.id.radioGroup_ability, "field 'radioGroupAbility'", RadioGroup.class);
    target.radiobtAbilityYes = Utils.findRequiredViewAsType(source, R.id.radiobt_ability_yes, "field 'radiobtAbilityYes'", RadioButton.class);
    target.radiobtAbilityNo = Utils.findRequiredViewAsType(source, R.id.radiobt_ability_no, "field 'radiobtAbilityNo'", RadioButton.class);
    target.radioGroupOther = Utils.findRequiredViewAsType(source, R.id.radioGroup_other, "field 'radioGroupOther'", RadioGroup.class);
    target.radiobtOtherYes = Utils.findRequiredViewAsType(source, R.id.radiobt_other_yes, "field 'radiobtOtherYes'", RadioButton.class);
    target.radiobtOtherNo = Utils.findRequiredViewAsType(source, R.id.radiobt_other_no, "field 'radiobtOtherNo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.et_experience_time, "field 'etExperienceTime' and method 'onViewClicked'");
    target.etExperienceTime = Utils.castView(view, R.id.et_experience_time, "field 'etExperienceTime'", EditText.class);
    etExperienceTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // etKaipiaoName and etKaipiaoBankNum are plain lookups, while the two kaipiao fields between
    // them take clicks like the bank fields above. Each of these ids must exist in the layout, or
    // construction fails at that point.
    target.etKaipiaoName = Utils.findRequiredViewAsType(source, R.id.et_kaipiao_name, "field 'etKaipiaoName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_kaipiao_bankName, "field 'etKaipiaoBankName' and method 'onViewClicked'");
    target.etKaipiaoBankName = Utils.castView(view, R.id.et_kaipiao_bankName, "field 'etKaipiaoBankName'", EditText.class);
    etKaipiaoBankNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_kaipiao_bankDetail, "field 'etKaipiaoBankDetail' and method 'onViewClicked'");
    target.etKaipiaoBankDetail = Utils.castView(view, R.id.et_kaipiao_bankDetail, "field 'etKaipiaoBankDetail'", EditText.class);
    etKaipiaoBankDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etKaipiaoBankNum = Utils.findRequiredViewAsType(source, R.id.et_kaipiao_bankNum, "field 'etKaipiaoBankNum'", EditText.class);
    // The add-area control is found only for its click. The description names just the method, and
    // no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.iv_add_area, "method 'onViewClicked'");
    ivAddAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the bindings. A second call throws IllegalStateException because target is already
   * null by then.
   */
  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // reach the activity.
    CompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other step makes the null check reject every later call, even
    // if a step below throws partway.
    this.target = null;

    // Nulling each view field drops the activity's references to the old view tree. Activity code
    // that reads these fields after unbind will see null.
    target.ivBack = null;
    target.tvTitle = null;
    target.radioGroup = null;
    target.etCompanyName = null;
    target.etLpName = null;
    target.etLpNum = null;
    target.etNsNum = null;
    target.etLpPhone = null;
    target.rbYes = null;
    target.rbNo = null;
    target.etSkrName = null;
    target.etSkrNum = null;
    target.etSkrPhone = null;
    target.llSkr = null;
    target.llInfo0 = null;
    target.llInfo1 = null;
    target.ivUpload1 = null;
    target.ivUpload2 = null;
    target.ivUpload3 = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivDelete3 = null;
    target.llInfo2 = null;
    target.llInfo3 = null;
    target.llInfo4 = null;
    target.etJsCompanyName = null;
    target.etBankName = null;
    target.etBankDetail = null;
    target.etBankNum = null;
    target.tvNext = null;
    target.tvTitle0 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvSelectAddress = null;
    target.etAddress = null;
    target.recyclerView = null;
    target.modelRadioGroup = null;
    target.radiobt1 = null;
    target.radiobt2 = null;
    target.ivModelA = null;
    target.ivModelB = null;
    target.radioGroupQualification = null;
    target.radiobtQualYes = null;
    target.radiobtQualNo = null;
    target.radioGroupAbility = null;
    target.radiobtAbilityYes = null;
    target.radiobtAbilityNo = null;
    target.radioGroupOther = null;
    target.radiobtOtherYes = null;
    target.radiobtOtherNo = null;
    target.etExperienceTime = null;
    target.etKaipiaoName = null;
    target.etKaipiaoBankName = null;
    target.etKaipiaoBankDetail = null;
    target.etKaipiaoBankNum = null;

    // Each listener captures the activity, so it must be detached. Otherwise a view that outlives
    // the activity would keep it reachable, and a late tap would call onViewClicked on an unbound
    // activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivUpload1ClickView.setOnClickListener(null);
    ivUpload1ClickView = null;
    ivUpload2ClickView.setOnClickListener(null);
    ivUpload2ClickView = null;
    ivUpload3ClickView.setOnClickListener(null);
    ivUpload3ClickView = null;
    ivDelete1ClickView.setOnClickListener(null);
    ivDelete1ClickView = null;
    ivDelete2ClickView.setOnClickListener(null);
    ivDelete2ClickView = null;
    ivDelete3ClickView.setOnClickListener(null);
    ivDelete3ClickView = null;
    etBankNameClickView.setOnClickListener(null);
    etBankNameClickView = null;
    etBankDetailClickView.setOnClickListener(null);
    etBankDetailClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    tvTitle0ClickView.setOnClickListener(null);
    tvTitle0ClickView = null;
    tvTitle1ClickView.setOnClickListener(null);
    tvTitle1ClickView = null;
    tvTitle2ClickView.setOnClickListener(null);
    tvTitle2ClickView = null;
    tvTitle3ClickView.setOnClickListener(null);
    tvTitle3ClickView = null;
    tvTitle4ClickView.setOnClickListener(null);
    tvTitle4ClickView = null;
    tvSelectAddressClickView.setOnClickListener(null);
    tvSelectAddressClickView = null;
    ivModelAClickView.setOnClickListener(null);
    ivModelAClickView = null;
    ivModelBClickView.setOnClickListener(null);
    ivModelBClickView = null;
    etExperienceTimeClickView.setOnClickListener(null);
    etExperienceTimeClickView = null;
    etKaipiaoBankNameClickView.setOnClickListener(null);
    etKaipiaoBankNameClickView = null;
    etKaipiaoBankDetailClickView.setOnClickListener(null);
    etKaipiaoBankDetailClickView = null;
    // The add-area handle is cleared last; it has no matching activity field to null above.
    ivAddAreaClickView.setOnClickListener(null);
    ivAddAreaClickView = null;
  }
}
