/*
 * Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
 * (not served here): only the callback this app uses.
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /** The wheel came to rest on [position] after the user moved it. */
    void onWheelSelected(WheelView view, int position);
}
