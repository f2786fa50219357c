// Stand-in for com.warkiz.widget.OnSeekChangeListener (IndicatorSeekBar library, not served),
// under the shrunk name the app uses: t = onSeeking, l = onStartTrackingTouch,
// o = onStopTrackingTouch.
package q.e.a;

import com.warkiz.widget.IndicatorSeekBar;

public interface f {
    void t(k seekParams);

    void l(IndicatorSeekBar seekBar);

    void o(IndicatorSeekBar seekBar);
}
