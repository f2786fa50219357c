/*
 * Shows a rating dialog anchored to the bottom of the screen, with five stars drawn by a
 * StarAdapter in a grid, and changes its title and message as the user picks a rating.
 * onCreateView inflates the layout and stores the binding. onViewCreated then sets up the star
 * list and the default texts, and the adapter calls onRatingChanged on each star tap. The window
 * is styled in onActivityCreated and again in onStart, which also sets its size. Every read of
 * binding before onCreateView has stored it throws an uninitialized-property exception instead of
 * returning.
 */
package app.rating;

import android.app.Dialog;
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

import app.databinding2.RatingDialogBaseBinding;
import app.scanner.main.listener.RatingListener;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements RatingListener so the StarAdapter it creates can report each chosen star count
 * straight back to this dialog.
 */
public final class RatingDialogFragment extends DialogFragment implements RatingListener {
    /**
     * Created anew in onViewCreated with this dialog as its listener, so each rebuilt view starts
     * with no star selected.
     */
    public StarAdapter starAdapter;
    /**
     * Set in onCreateView, then read by onViewCreated and onRatingChanged, which both throw if it
     * is still null.
     */
    public RatingDialogBaseBinding binding;

    /**
     * Ratings of 4 and 5 switch both texts to the thank-you wording. Anything of 3 or less,
     * including 0, restores the same question and prompt that onViewCreated sets. For example, a
     * tap on the fourth star gives i = 4 and shows the thanks, while a tap on the third gives i =
     * 3 and keeps the defaults.
     */
    @Override
    public void onRatingChanged(int i) {
        if (i > 3) {
            RatingDialogBaseBinding ratingDialogBaseBinding = this.binding;
            if (ratingDialogBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = ratingDialogBaseBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            textView.setText(getString(R.string.thank_you));
            RatingDialogBaseBinding ratingDialogBaseBinding2 = this.binding;
            if (ratingDialogBaseBinding2 != null) {
                TextView textView2 = ratingDialogBaseBinding2.messageText;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvMsg");
                textView2.setText(getString(R.string.we_value_your_feedback));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RatingDialogBaseBinding ratingDialogBaseBinding3 = this.binding;
        if (ratingDialogBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = ratingDialogBaseBinding3.titleText;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvTitle");
        textView3.setText(getString(R.string.do_you_like_app));
        RatingDialogBaseBinding ratingDialogBaseBinding4 = this.binding;
        if (ratingDialogBaseBinding4 != null) {
            TextView textView4 = ratingDialogBaseBinding4.messageText;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvMsg");
            textView4.setText(getString(R.string.give_use_a_quick_rating));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Runs after the dialog has been created, so its window can be styled here. A missing dialog
     * or window skips all styling, including the cancelable flag.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        Window window;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setGravity(Gravity.BOTTOM);
            // Lets the user cancel the dialog, for example with the back button.
            setCancelable(true);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The attributes object is changed in place, so the window picks up the style's
                // enter and exit animations without calling setAttributes.
                attributes.windowAnimations = R.style.DialogUpDownAnimation;
            }
            // A transparent background, so only the layout's own background shows around the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The title feature has to be removed when the dialog is created, because requestFeature only
     * works before the window's content is set.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToParent false, because the dialog adds the returned root view
        // itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.rating_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.inflate(\u2026agment, container, false)");
        RatingDialogBaseBinding ratingDialogBaseBinding = (RatingDialogBaseBinding) dataBinding;
        this.binding = ratingDialogBaseBinding;
        if (ratingDialogBaseBinding != null) {
            // Ties the binding's LiveData observation to the view lifecycle, so bound values stop
            // updating once the view is destroyed.
            ratingDialogBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
            RatingDialogBaseBinding ratingDialogBaseBinding2 = this.binding;
            if (ratingDialogBaseBinding2 != null) {
                return ratingDialogBaseBinding2.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sets gravity, animation and background again on every start, and also sets the size, which
     * onActivityCreated does not. The cancelable flag is set only in onActivityCreated.
     */
    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogUpDownAnimation;
            }
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // match_parent width, wrap_content height
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A new adapter begins with filledUpTo at -1, so all five stars are first drawn unrated.
        this.starAdapter = new StarAdapter(this);
        RatingDialogBaseBinding ratingDialogBaseBinding = this.binding;
        if (ratingDialogBaseBinding != null) {
            RecyclerView recyclerView = ratingDialogBaseBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvStar");
            // Six columns for five stars keeps every star on one row, with one cell left empty.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
            RatingDialogBaseBinding ratingDialogBaseBinding2 = this.binding;
            if (ratingDialogBaseBinding2 != null) {
                RecyclerView recyclerView2 = ratingDialogBaseBinding2.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvStar");
                recyclerView2.setAdapter(this.starAdapter);
                RatingDialogBaseBinding ratingDialogBaseBinding3 = this.binding;
                if (ratingDialogBaseBinding3 != null) {
                    TextView textView = ratingDialogBaseBinding3.titleText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
                    // These are the same default texts that onRatingChanged shows for any rating
                    // of 3 or less.
                    textView.setText(getString(R.string.do_you_like_app));
                    RatingDialogBaseBinding ratingDialogBaseBinding4 = this.binding;
                    if (ratingDialogBaseBinding4 != null) {
                        TextView textView2 = ratingDialogBaseBinding4.messageText;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvMsg");
                        textView2.setText(getString(R.string.give_use_a_quick_rating));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
