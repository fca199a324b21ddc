/*
 * Connects a JoinActivity to its layout: it finds the tv_join text view, stores it in the
 * activity's tvJoin field and sends its debounced clicks to onViewClicked, and unbind undoes both
 * steps.
 */
package com.obbetia.cwagent.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class JoinActivity_ViewBinding implements Unbinder {
  private JoinActivity target;

  private View view7f0802c3;

  /**
   * The window's decor view is the search root, so the activity's content view must be set before
   * this runs.
   */
  public JoinActivity_ViewBinding(JoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view7f0802c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JoinActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJoin = null;

    view7f0802c3.setOnClickListener(null);
    view7f0802c3 = null;
  }
}
