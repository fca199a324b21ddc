/*
 * Butter Knife binding for PdfViewerActivity. The constructor finds each required view in the
 * source tree, assigns it to the activity's fields, and wires three of those views to
 * onViewClicked; unbind undoes all of this. The three clickable views are also kept here so unbind
 * can detach their listeners. Each listener is a DebouncingOnClickListener, which Butter Knife
 * uses to ignore rapid repeat clicks.
 */
package com.obbetia.cwagent.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.obbetia.cwagent.R;

public class PdfViewerActivity_ViewBinding implements Unbinder {
  private PdfViewerActivity target;

  private View view7f0b01c1;

  private View view7f0b01c2;

  private View view7f0b01d7;

  public PdfViewerActivity_ViewBinding(PdfViewerActivity target) {
    // Given only the activity, the search root is its window's decor view, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PdfViewerActivity_ViewBinding(final PdfViewerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source; the quoted string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0b01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f0b01c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivMore, rlTitle and pdfview only get their fields set; they get no click listener.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0b01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.pdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfview'", PDFView.class);
  }

  @Override
  public void unbind() {
    PdfViewerActivity target = this.target;
    // A second unbind throws instead of passing silently. Nulling target first marks the binding
    // as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.pdfview = null;

    // Removing the listeners drops the references the views hold, through the anonymous listeners,
    // to the activity.
    view7f0b01c1.setOnClickListener(null);
    view7f0b01c1 = null;
    view7f0b01c2.setOnClickListener(null);
    view7f0b01c2 = null;
    view7f0b01d7.setOnClickListener(null);
    view7f0b01d7 = null;
  }
}
