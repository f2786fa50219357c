// Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar library, not served). The app reads
// none of its members.
package com.warkiz.widget;

/**
 * Holds no fields, unlike the library's SeekParams, which carries progress.
 */
public class SeekParams {
}
