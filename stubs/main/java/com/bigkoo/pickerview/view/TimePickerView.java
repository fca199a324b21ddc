// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): recent years, or months, in a dialog list.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Context context;
    private final String title;
    private final boolean month;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, String title, boolean month, OnTimeSelectListener listener) {
        this.context = context;
        this.title = title;
        this.month = month;
        this.listener = listener;
    }

    public void show() {
        // Only the last 60 months or 50 years are offered, unlike the library's wheels over a
        // configurable date range.
        Date[] dates = new Date[month ? 60 : 50];
        String[] labels = new String[dates.length];
        for (int i = 0; i < dates.length; i++) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(month ? Calendar.MONTH : Calendar.YEAR, -i);
            dates[i] = c.getTime();
            labels[i] = month ? String.format("%d年%02d月", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1) : c.get(Calendar.YEAR) + "年";
        }
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(labels, (d, which) -> listener.onTimeSelect(dates[which], null))
                .setNegativeButton("取消", null).show();
    }
}
