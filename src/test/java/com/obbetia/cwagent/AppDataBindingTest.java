/*
 * Inflates each generated data-binding class of the app inside a plain AppCompatActivity. For each
 * binding it checks that the root is tagged with it and that every view field is set, recursing
 * into included bindings. It also runs the pending bindings. A layout set through
 * DataBindingUtil.setContentView must yield its Impl class, which shows the layout-to-binding
 * lookup resolves that layout.
 */
package com.obbetia.cwagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppDataBindingTest {
    /**
     * Shared with shown, which makes each binding's root the content view in turn.
     */
    private AppCompatActivity activity;

    /** Inflated as the screens do: Binding.inflate, then setContentView of its root. */
    @Test
    public void eachAppBindingInflatesThroughTheMapperChain() throws Exception {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        shown(ActivityBannerAboutUsBinding.inflate(inflater));
        shown(ActivityBindAgentListBinding.inflate(inflater));
        shown(ActivityClosedOrderBinding.inflate(inflater));
        shown(ActivityMainAppBinding.inflate(inflater));
        shown(ActivityOwnerOrderListBinding.inflate(inflater));
        shown(ActivityProductManualBinding.inflate(inflater));
        ActivityProductSecondDetailBinding second = shown(ActivityProductSecondDetailBinding.inflate(inflater));
        // The custom indicator view must end up with exactly as many children as requested, four
        // here.
        second.indicatorView.setChildView(4);
        assertEquals(4, second.indicatorView.getChildCount());
        shown(ActivitySelectBusinessPersonBinding.inflate(inflater));
        shown(ActivitySelectOrderCompanyBinding.inflate(inflater));
        shown(PopupOrderDetailBinding.inflate(inflater));

        ViewDataBinding order = DataBindingUtil.setContentView(activity, R.layout.activity_bind_agent_order_list);
        assertTrue(order instanceof ActivityBindAgentOrderListBindingImpl);
    }

    /**
     * Returns its argument with its own type, so a caller can keep using the binding, as at the
     * indicator check.
     */
    private <T extends ViewDataBinding> T shown(T binding) throws Exception {
        activity.setContentView(binding.getRoot());
        assertBound(binding);
        // getBinding on the root returns this same object only if inflate tagged the root with it.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        binding.executePendingBindings();
        return binding;
    }

    /** Every view field of the binding (and of its included title bar) is set. */
    private static void assertBound(ViewDataBinding binding) throws Exception {
        // Generated bindings are an abstract class holding the public view fields plus an Impl
        // subclass, so the fields are read from the superclass.
        assertTrue(binding.getClass().getSimpleName().endsWith("BindingImpl"));
        for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
            Object value = f.get(binding);
            assertNotNull(binding.getClass().getSimpleName() + "." + f.getName(), value);
            // An included layout appears as a nested binding field and is checked the same way.
            if (value instanceof ViewDataBinding) assertBound((ViewDataBinding) value);
        }
    }
}
