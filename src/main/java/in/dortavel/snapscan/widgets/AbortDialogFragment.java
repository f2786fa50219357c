/*
 * Shows a bottom-anchored dialog with abort and resume actions and forwards the tapped one to the
 * hosting parent fragment. onAttach picks up the listener only when the parent fragment implements
 * OnButtonClick; otherwise taps still dismiss the dialog but report nothing. onCreateDialog,
 * onActivityCreated and onStart each shape the dialog window: no title, bottom gravity, slide
 * animation and transparent background, plus full width and content height in onStart.
 */
package in.dortavel.snapscan.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.DialogFragment;

import in.dortavel.scanner.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Bottom dialog that asks whether to abort or resume, and reports the choice
 * to a parent fragment implementing {@link OnButtonClick}.
 */
@Keep
public final class AbortDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Null unless the parent fragment implements the interface; an activity host is never used as
     * the listener.
     */
    public OnButtonClick mOnButtonClick;
    public static final String TAG = "AbortDiagnoseFragment";


    @Keep
    public interface OnButtonClick {
        void onAbortClick();

        void onResumeClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_abort, container, false);
        TextView abort = view.findViewById(R.id.tv_abort);
        abort.setOnClickListener(this);
        TextView restart = view.findViewById(R.id.tv_resume);
        restart.setOnClickListener(this);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only getParentFragment is checked, so this dialog must be shown through the child
        // fragment manager of the fragment that should receive the result.
        if (getParentFragment() instanceof OnButtonClick) {
            mOnButtonClick = (OnButtonClick) (getParentFragment() instanceof OnButtonClick ? getParentFragment() : null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.setGravity(Gravity.BOTTOM);
                // Back presses and outside taps cannot close the dialog, so the only ways out are
                // the two buttons.
                setCancelable(false);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (null != layoutParams) {
                    layoutParams.windowAnimations = R.style.DialogUpDownAnimation;
                }
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (null != layoutParams) {
                    layoutParams.windowAnimations = R.style.DialogUpDownAnimation;
                }
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Beyond the earlier setup, stretches the window across the screen width and sizes
                // its height to the content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (null != window) {
            // requestFeature must be called before the window's content is set, which is why the
            // title is removed here and not in a later callback.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches neither button and is ignored.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.tv_abort) {
            // Dismisses before notifying, and uses the state-loss variant so the tap does not
            // throw if the host has already saved its state.
            dismissAllowingStateLoss();
            if (null != mOnButtonClick) {
                mOnButtonClick.onAbortClick();
            }
        } else if (id != null && id == R.id.tv_resume) {
            dismissAllowingStateLoss();
            if (null != mOnButtonClick) {
                mOnButtonClick.onResumeClick();
            }
        }
    }

}
