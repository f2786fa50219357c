package app.rating;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import u.n.c.Intrinsics;

/**
 * Bottom-anchored rating dialog. Star taps from StarAdapter arrive in onRatingChanged, which swaps
 * the title and message text.
 */
public final class RatingDialogFragment extends DialogFragment implements RatingListener {
    public StarAdapter starAdapter;
    public RatingDialogBaseBinding binding;

    @Override
    public void onRatingChanged(int i) {
        // Ratings of 4 or 5 get the thank-you texts. Ratings 1 to 3 restore the prompt texts that
        // onViewCreated set. The binding must already be set by onCreateView, otherwise this path
        // ends in a throw.
        if (i > 3) {
            RatingDialogBaseBinding ratingDialogBaseBinding = this.binding;
            if (ratingDialogBaseBinding == null) {
                Intrinsics.f("binding");
                throw null;
            }
            TextView textView = ratingDialogBaseBinding.titleText;
            Intrinsics.b(textView, "binding.tvTitle");
            textView.setText(getString(R.string.thank_you));
            RatingDialogBaseBinding ratingDialogBaseBinding2 = this.binding;
            if (ratingDialogBaseBinding2 != null) {
                TextView textView2 = ratingDialogBaseBinding2.messageText;
                Intrinsics.b(textView2, "binding.tvMsg");
                textView2.setText(getString(R.string.we_value_your_feedback));
                return;
            }
            Intrinsics.f("binding");
            throw null;
        }
        RatingDialogBaseBinding ratingDialogBaseBinding3 = this.binding;
        if (ratingDialogBaseBinding3 == null) {
            Intrinsics.f("binding");
            throw null;
        }
        TextView textView3 = ratingDialogBaseBinding3.titleText;
        Intrinsics.b(textView3, "binding.tvTitle");
        textView3.setText(getString(R.string.do_you_like_app));
        RatingDialogBaseBinding ratingDialogBaseBinding4 = this.binding;
        if (ratingDialogBaseBinding4 != null) {
            TextView textView4 = ratingDialogBaseBinding4.messageText;
            Intrinsics.b(textView4, "binding.tvMsg");
            textView4.setText(getString(R.string.give_use_a_quick_rating));
            return;
        }
        Intrinsics.f("binding");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        Window window;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // getDialog() or its window can be null; the window setup is then skipped without error.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // 80 = Gravity.BOTTOM
            window.setGravity(80);
            setCancelable(true);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogUpDownAnimation;
            }
            // Color 0 is fully transparent, so only the layout's own background shows around the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.b(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        // requestFeature only works before the window gets content, which is why it runs here and
        // not after onCreateView.
        if (window != null) {
            // 1 = Window.FEATURE_NO_TITLE
            window.requestFeature(1);
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is stored first. Every other method reads this field and takes a throw path
        // while it is still null.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.rating_fragment, viewGroup, false);
        Intrinsics.b(dataBinding, "DataBindingUtil.inflate(\u2026agment, container, false)");
        RatingDialogBaseBinding ratingDialogBaseBinding = (RatingDialogBaseBinding) dataBinding;
        this.binding = ratingDialogBaseBinding;
        if (ratingDialogBaseBinding != null) {
            // Using the view lifecycle owner ties bound LiveData updates to this view rather than
            // to the fragment.
            ratingDialogBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
            RatingDialogBaseBinding ratingDialogBaseBinding2 = this.binding;
            if (ratingDialogBaseBinding2 != null) {
                return ratingDialogBaseBinding2.getRoot();
            }
            Intrinsics.f("binding");
            throw null;
        }
        Intrinsics.f("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // onStart runs every time the dialog becomes visible, so gravity, animation and background
        // are reapplied here along with the layout size.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setGravity(80);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogUpDownAnimation;
            }
            window.setBackgroundDrawable(new ColorDrawable(0));
            // match_parent width, wrap_content height
            window.setLayout(-1, -2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The fragment is passed as the listener, so star taps call back into onRatingChanged.
        this.starAdapter = new StarAdapter(this);
        RatingDialogBaseBinding ratingDialogBaseBinding = this.binding;
        if (ratingDialogBaseBinding != null) {
            RecyclerView recyclerView = ratingDialogBaseBinding.recyclerView;
            Intrinsics.b(recyclerView, "binding.rvStar");
            // Six spans for five stars keeps every star on one row, with one column left empty.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
            RatingDialogBaseBinding ratingDialogBaseBinding2 = this.binding;
            if (ratingDialogBaseBinding2 != null) {
                RecyclerView recyclerView2 = ratingDialogBaseBinding2.recyclerView;
                Intrinsics.b(recyclerView2, "binding.rvStar");
                recyclerView2.setAdapter(this.starAdapter);
                RatingDialogBaseBinding ratingDialogBaseBinding3 = this.binding;
                if (ratingDialogBaseBinding3 != null) {
                    TextView textView = ratingDialogBaseBinding3.titleText;
                    Intrinsics.b(textView, "binding.tvTitle");
                    // These are the same starting texts as the low-rating branch of
                    // onRatingChanged.
                    textView.setText(getString(R.string.do_you_like_app));
                    RatingDialogBaseBinding ratingDialogBaseBinding4 = this.binding;
                    if (ratingDialogBaseBinding4 != null) {
                        TextView textView2 = ratingDialogBaseBinding4.messageText;
                        Intrinsics.b(textView2, "binding.tvMsg");
                        textView2.setText(getString(R.string.give_use_a_quick_rating));
                        return;
                    }
                    Intrinsics.f("binding");
                    throw null;
                }
                Intrinsics.f("binding");
                throw null;
            }
            Intrinsics.f("binding");
            throw null;
        }
        Intrinsics.f("binding");
        throw null;
    }
}
