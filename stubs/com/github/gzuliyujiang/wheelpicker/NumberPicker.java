// Small stand-in for the wheel picker library's NumberPicker, written for this app: a dialog with
// a title above a number wheel (the platform's NumberPicker) over min..max by step; confirming
// reports the wheel position and the number.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;

public class NumberPicker {
    private final AlertDialog dialog;
    private final TextView titleView;
    private final android.widget.NumberPicker wheel;
    private OnNumberPickedListener listener;
    private int min;
    private int step = 1;
    private int defaultValue;

    public NumberPicker(Activity activity) {
        titleView = new TextView(activity);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                activity.getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, 0);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        wheel = new android.widget.NumberPicker(activity);
        wheel.setDescendantFocusability(android.widget.NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        dialog = new AlertDialog.Builder(activity)
                .setCustomTitle(titleView)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        int position = wheel.getValue();
                        listener.onNumberPicked(position, min + position * step);
                    }
                })
                .create();
    }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        this.listener = listener;
    }

    public void setRange(int min, int max, int step) {
        this.min = min;
        this.step = step;
        String[] labels = new String[(max - min) / step + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(min + i * step);
        }
        // The old labels must go before the bounds change, or the wheel rejects the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        selectDefault();
    }

    public void setDefaultValue(int value) {
        defaultValue = value;
        selectDefault();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void show() {
        dialog.show();
    }

    private void selectDefault() {
        // The nearest number on the wheel, for a default that falls between steps or outside.
        int position = Math.round((defaultValue - min) / (float) step);
        wheel.setValue(Math.max(0, Math.min(wheel.getMaxValue(), position)));
    }
}
