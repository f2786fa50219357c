/*
 * Shows a bottom dialog for renaming a folder and returns the new name to the hosting parent
 * fragment. The caller passes a title and the current name as arguments under KEY_TITLE and
 * KEY_FOLDER_NAME. onCreate reads them, and onCreateView, which runs after it, prefills the field
 * and the heading. On Done the entry is trimmed and is either rejected with a banner, leaving the
 * dialog open, or sent through OnFolderNameChanged after dismissing; Cancel only dismisses. The
 * window setup in the dialog callbacks gives no title, bottom gravity, a slide animation, a
 * transparent background and full width.
 */
package in.dortavel.snapscan.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import in.dortavel.scanner.R;

import app.scanner.core.ui.status.Style;
import app.util.BannerUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

@Keep
public final class ChangeFolderNameDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Kept as a field because onClick reads the typed name from it after the view is built.
     */
    public EditText etFolderName;

    public static final String KEY_TITLE = "key_title";
    public static final String KEY_FOLDER_NAME = "key_folder_name";

    public static final String TAG = "ChangeFolderNameDialogFragment";

    public String mTitle;
    public String mFolderName;

    /**
     * Set in onAttach only when the parent fragment implements OnFolderNameChanged; without it, a
     * valid Done closes the dialog and the result goes nowhere.
     */
    public OnFolderNameChanged mOnButtonClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_folder_name, container, false);
        etFolderName = view.findViewById(R.id.et_folder_name);
        TextView tvTitle = view.findViewById(R.id.tv_head);
        if (null != etFolderName) {
            etFolderName.setText(mFolderName);
        }

        if (null != tvTitle) {
            // The heading reads as the localized change word followed by the passed title.
            tvTitle.setText(getString(R.string.change) + " " + mTitle);
        }

        TextView done = view.findViewById(R.id.tv_done);
        done.setOnClickListener(this);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave both values null, so the field starts empty.
        mTitle = getArguments() != null ? getArguments().getString(KEY_TITLE) : null;
        mFolderName = getArguments() != null ? getArguments().getString(KEY_FOLDER_NAME) : null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnFolderNameChanged) {
            mOnButtonClick = (OnFolderNameChanged) (getParentFragment() instanceof OnFolderNameChanged ? getParentFragment() : null);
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
                // Not cancelable, so only Done with a non-empty name or Cancel closes it.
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
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (null != window) {
            // The no-title feature is requested before the dialog gets content, as the window
            // requires.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }


    @Keep
    public interface OnFolderNameChanged {
        /**
         * Receives the trimmed new name, or an empty string when it equals the name passed in.
         */
        void onFolderNameChange(String folderName);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public void onClick(View v) {
        Integer id = v !=null ? v.getId() : null;
        if (id != null && id == R.id.tv_done) {
            Editable folderNameText = etFolderName != null ? etFolderName.getText() : null;
            // Trimming makes input of only spaces count as empty; for example, "  Bills " becomes
            // "Bills", which against an original of "Bills" reports an empty string.
            String folderName = StringsKt.trim(String.valueOf(folderNameText)).toString();
            if (TextUtils.isEmpty(folderName)) {
                FragmentActivity activity = requireActivity();
                String message = getString(R.string.empty_folder_name);
                Style style = Style.ALERT;
                // requireActivity throws if the fragment is no longer attached; the dialog stays
                // open so the user can correct the name.
                BannerUtil.showBanner(activity, message, style);
            } else {
                // An unchanged name is reported as an empty string
                String resultName = TextUtils.equals(folderName, mFolderName) ? "" : folderName;
                dismissAllowingStateLoss();
                if (null != mOnButtonClick) {
                    mOnButtonClick.onFolderNameChange(resultName);
                }
            }
        } else if (id != null && id == R.id.tv_cancel) {
            // Cancel dismisses without calling the listener, so the host cannot tell a cancel
            // apart from no action.
            dismissAllowingStateLoss();
        }
    }
}
