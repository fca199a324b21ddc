/*
 * Builds pickerview dialogs without showing them: a single-column options picker and a
 * year-and-month time picker, each wired to the caller's select listener.
 */
package com.obbetia.sharedlibrary.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

public class DialogUtils {
    /**
     * 单列选择器，调用方再setPicker(list)、show()
     */
    public static OptionsPickerView showOptionsPickerDialog(Context context, String title, OnOptionsSelectListener listener) {
        return new OptionsPickerBuilder(context, listener).setTitleText(title).build();
    }

    /**
     * 年月选择器
     */
    public static TimePickerView showMondayTimePickerDialog(String title, Context context, OnTimeSelectListener listener) {
        // The six flags stand for year, month, day, hour, minute and second, so only the year and
        // month columns show.
        return new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText(title)
                .build();
    }
}
