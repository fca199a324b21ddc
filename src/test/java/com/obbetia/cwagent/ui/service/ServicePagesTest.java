/*
 * Checks the service tab's screens that show bundled content: the about-us switch, the six
 * advantage tabs, and the product manual banner with the detail pager it opens. Each test builds
 * its activity with Robolectric and drives it through clicks or the paused main looper. It then
 * compares texts, visibilities, drawables and indicator colours against the app's resources.
 */
package com.obbetia.cwagent.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.advantage.MyAdvantageActivity;
import com.obbetia.cwagent.view.IndicatorSelectView;
import com.youth.banner.Banner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The service tab's local pages, started as ServiceFragment starts them (no extras). */
@RunWith(RobolectricTestRunner.class)
public class ServicePagesTest {

    @Test
    public void aboutUsSwitchesBetweenCompanyAndTeam() {
        BannerAboutUsActivity a = Robolectric.buildActivity(BannerAboutUsActivity.class).setup().get();
        TextView content = a.findViewById(R.id.tv_content);
        // Switching to team changes the shared text view's content and which marker image shows.
        // The company image becomes INVISIBLE, not GONE.
        a.findViewById(R.id.tv_team).performClick();
        assertEquals(a.getString(R.string.banner_about_team), content.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_team).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.iv_company).getVisibility());
        // Switching back restores the company text and shows the company image again.
        a.findViewById(R.id.tv_company).performClick();
        assertEquals(a.getString(R.string.banner_about_company), content.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_company).getVisibility());
    }

    @Test
    public void advantagesShowSixTabsOfPicturesAndTexts() {
        MyAdvantageActivity a = Robolectric.buildActivity(MyAdvantageActivity.class).setup().get();
        SlidingTabLayout tabs = a.findViewById(R.id.mAdvantageTabLayout);
        ViewPager pager = a.findViewById(R.id.mAdvantageVp);
        assertEquals(6, tabs.getTabCount());
        // rows and firstPictures follow tab order. They hold each page's list item count and the
        // image resource of that page's first row.
        int[] rows = {4, 2, 2, 5, 3, 8};
        int[] firstPictures = {R.mipmap.equipment_one_bg, R.mipmap.finance_one_bg, R.mipmap.technology_one_bg,
                R.mipmap.supply_chain_one, R.mipmap.construction_one_bg, R.mipmap.operations_one_bg};
        for (int i = 0; i < 6; i++) {
            // Setting the tab moves the pager, and the idle lets that page's fragment view and
            // list be created before they are read.
            tabs.setCurrentTab(i);
            shadowOf(Looper.getMainLooper()).idle();
            // The page's fragment is fetched through the pager adapter, and its view is read after
            // the idle above.
            Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            RecyclerView list = f.getView().findViewById(R.id.mAdvantageList);
            assertEquals(rows[i], list.getAdapter().getItemCount());
            // getChildAt(0) is the first laid-out row. If the list has no laid-out children this
            // is null, and the next line throws.
            View row = list.getChildAt(0);
            // getCreatedFromResId gives the resource id the drawable was loaded from.
            assertEquals(firstPictures[i], shadowOf(((ImageView) row.findViewById(R.id.mAdvantageItemImage)).getDrawable()).getCreatedFromResId());
            assertFalse(((TextView) row.findViewById(R.id.mAdvantageItemText)).getText().toString().isEmpty());
        }
        assertEquals("运维优势", tabs.getTitleView(5).getText().toString());
    }

    @Test
    public void productManualPagesAndOpensTheDetailPager() {
        ProductManualActivity a = Robolectric.buildActivity(ProductManualActivity.class).setup().get();
        Banner banner = a.findViewById(R.id.banner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000)); // the banner turns two pages on its own
        // After two automatic turns the banner is on its third page, whose title and two tips fill
        // the text views.
        assertEquals(a.getString(R.string.product_manual_title3), ((TextView) a.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(a.getString(R.string.product_manual_tip3_1), ((TextView) a.findViewById(R.id.tv_tip1_detail)).getText().toString());
        assertEquals(a.getString(R.string.product_manual_tip3_2), ((TextView) a.findViewById(R.id.tv_tip2_detail)).getText().toString());

        // The banner's pages live in the RecyclerView inside its ViewPager2, so the current page's
        // view holder is found there and clicked.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductSecondDetailActivity.class.getName(), next.getComponent().getClassName());
        // The page shown opens the detail screen with type 2 in the intent.
        assertEquals(2, next.getIntExtra("type", -1));

        ProductSecondDetailActivity d = Robolectric.buildActivity(ProductSecondDetailActivity.class, next).setup().get();
        ViewPager pager = d.findViewById(R.id.viewpager);
        IndicatorSelectView dots = d.findViewById(R.id.indicatorView);
        // For type 2 there are four pages, with one indicator dot per page.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        // Moving to the last page recolours the dots. Each colour is read from the dot's
        // GradientDrawable background: dot 3 takes the selected colour and dot 0 keeps the
        // unselected one.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        int chosen = ((GradientDrawable) dots.getChildAt(3).getBackground()).getColor().getDefaultColor();
        assertEquals(0xFF0063B2, chosen);
        assertEquals(0xFFCBD3EA, ((GradientDrawable) dots.getChildAt(0).getBackground()).getColor().getDefaultColor());
    }
}
