// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): the options in a dialog list.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) { items = options1Items; }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        // A list tap selects with a null View; the library's wheel reports on confirm with the
        // clicked view.
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(labels, (d, which) -> listener.onOptionsSelect(which, 0, 0, null))
                .setNegativeButton("取消", null).show();
    }
}
