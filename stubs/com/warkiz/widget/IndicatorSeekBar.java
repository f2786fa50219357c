// Stand-in for com.warkiz.widget.IndicatorSeekBar (IndicatorSeekBar library, not served):
// the platform SeekBar (range 0-100) with the one member the app calls, setOnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reports progress changes to onSeeking and touch start and end to their callbacks. */
    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each call gets a fresh, empty SeekParams, whereas the library's SeekParams
                // carries the progress and whether the user made the change.
                listener.onSeeking(new SeekParams());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
