package com.obbetia.sharedlibrary;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBindingImpl;
import com.obbetia.sharedlibrary.databinding.IncludeNewBaseTitleBinding;
import com.obbetia.sharedlibrary.databinding.IncludeNewBaseTitleBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IncludeNewBaseTitleBindingTest {
    @Test
    public void titleBarsInflateThroughTheAppMapper() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        IncludeNewBaseTitleBinding title = IncludeNewBaseTitleBinding.inflate(inflater);
        assertTrue(title instanceof IncludeNewBaseTitleBindingImpl);
        assertSame(title.getRoot(), title.rlTitle);
        assertSame(title.tvTitle, title.getRoot().findViewById(R.id.tv_title));
        assertSame(title.ivBack, title.getRoot().findViewById(R.id.iv_back));
        IncludeBaseWhiteTitleBinding white = IncludeBaseWhiteTitleBinding.inflate(inflater);
        assertTrue(white instanceof IncludeBaseWhiteTitleBindingImpl);
        assertSame(white.tvRight, white.getRoot().findViewById(R.id.tv_right));
    }
}
