/*
 * Abstract base for an error-screen binding. It forwards the root and field count to
 * ViewDataBinding and keeps the view passed as retry in messageText.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorBindingBase extends ViewDataBinding {

    public final TextView messageText;

    public ErrorBindingBase(Object obj, View view, int id, TextView errorMsg, ImageView image, TextView retry, TextView tvOooops) {
        super(obj, view, id);
        this.messageText = retry;
    }
}
