// Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar library, not served), under the
// shrunk name the app uses. The app reads none of its members.
package q.e.a;

public class k {
}
