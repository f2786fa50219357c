/*
 * Writes each String delivered by an observed LiveData into the TextView passed to the
 * constructor, replacing its current text.
 */
package in.dortavel.snapscan.module.home.fragment;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class QrTextObserver<T> implements Observer<String> {
  public final TextView textView;

  @Override
  public void onChanged(final String s) {
    textView.setText(s);
  }

  public QrTextObserver(final TextView textView) {
    this.textView = textView;
  }
}
