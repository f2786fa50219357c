// Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar library, not served), under the
// shrunk name the app uses: the bar, its progress and whether the user moved it.
package q.e.a;

import com.warkiz.widget.IndicatorSeekBar;

public class k {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    public k(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
