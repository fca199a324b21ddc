/*
 * Builds two titled groups of pictures and hands them to previewPics with a tapped picture. The
 * recorded intent is then started as a PreviewPicsActivity and its pager is checked. The empty URI
 * in the first group gets no page: five URIs give four pages, and u4 opens at index 3.
 */
package com.obbetia.sharedlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.obbetia.sharedlibrary.HostActivity;
import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BaseActivity.previewPics opens PreviewPicsActivity at the tapped picture. */
@RunWith(RobolectricTestRunner.class)
public class PreviewPicsTest {
    /**
     * Builds a titled group whose mPics holds one SitePhotoBean per URI, in the given order, empty
     * strings included.
     */
    private static SitePhotoBean group(String title, String... uris) {
        SitePhotoBean group = new SitePhotoBean(title);
        group.mPics = new ArrayList<>();
        for (String uri : uris) {
            SitePhotoBean pic = new SitePhotoBean();
            pic.originalUri = uri;
            group.mPics.add(pic);
        }
        return group;
    }

    @Test
    public void previewOpensAtTheTappedPicture() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<SitePhotoBean> groups = Arrays.asList(group("屋顶", "u1", "", "u2"), group("配电房", "u3", "u4"));
        SitePhotoBean tapped = new SitePhotoBean();
        tapped.originalUri = "u4";
        // The tapped bean is a new object that shares only originalUri u4 with the one in the
        // second group.
        host.previewPics(groups, tapped);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PreviewPicsActivity.class.getName(), intent.getComponent().getClassName());
        PreviewPicsActivity preview = Robolectric.buildActivity(PreviewPicsActivity.class, intent).setup().get();
        // Runs posted work so that the pager's position and the description are set before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = preview.findViewById(R.id.vp_pics);
        // Four pages from five URIs, since the empty URI gets no page.
        assertEquals(4, pager.getAdapter().getItemCount());
        // The pages are u1, u2, u3 and u4, so u4 is at index 3.
        assertEquals(3, pager.getCurrentItem());
        TextView desc = preview.findViewById(R.id.tv_pic_desc);
        // The description is the title of the group that the current page belongs to.
        assertEquals("配电房", desc.getText().toString());
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 0 is u1, in the first group, so the text follows the page change.
        assertEquals("屋顶", desc.getText().toString());
    }
}
