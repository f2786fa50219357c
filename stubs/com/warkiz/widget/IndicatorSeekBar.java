// Stand-in for com.warkiz.widget.IndicatorSeekBar (IndicatorSeekBar library, not served):
// the platform SeekBar (range 0-100) with the one member the app calls, setOnSeekChangeListener,
// which takes the listener under its shrunk name q.e.a.f.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reports progress changes to t, a touch start to l and a touch end to o. */
    public void setOnSeekChangeListener(final q.e.a.f listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.t(new q.e.a.k());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.l(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.o(IndicatorSeekBar.this);
            }
        });
    }
}
