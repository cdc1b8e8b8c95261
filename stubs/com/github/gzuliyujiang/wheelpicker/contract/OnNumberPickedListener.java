// Small stand-in for the wheel picker library's OnNumberPickedListener, written for this app:
// told the wheel position and the number confirmed in a NumberPicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
