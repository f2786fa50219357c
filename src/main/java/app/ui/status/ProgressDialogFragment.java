/*
 * Shows a small non-cancelable progress dialog whose add or re-show is posted through a Handler
 * instead of done inside show. show records the manager and tag, then posts a Runnable that either
 * re-shows a fragment already found under that tag or adds this instance. dismiss clears pending
 * posts and removes this fragment through the stored manager, so it only has effect after show.
 * onCreateDialog builds the dialog from dialog_progress, and onStart sizes its window to a 50dp
 * square with a transparent background.
 */
package app.ui.status;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Window;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import in.dortavel.scanner.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogFragment extends DialogFragment {

    /**
     * Replaced by each show call and shared with dismiss, which clears whatever it still has
     * queued.
     */
    public Handler handler;

    /**
     * Set only by show; dismiss and the posted Runnable both read it, so both depend on show
     * having run first.
     */
    @Nullable
    public FragmentManager fragmentManager;

    /**
     * Used both as the findFragmentByTag key in the posted Runnable and as the tag given to add.
     */
    @Nullable
    public String tag;

    /**
     * Does nothing until show has stored a manager, since no transaction is built while
     * fragmentManager is null. An add that show posted and that has not run yet is dropped.
     */
    @Override
    public void dismiss() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        FragmentManager manager = this.fragmentManager;
        FragmentTransaction transaction;
        if (manager != null) {
            transaction = manager.beginTransaction();
        } else {
            transaction = null;
        }
        if (transaction != null) {
            transaction.remove(this);
        }
        if (transaction != null) {
            // The base dismiss is not called; the dialog closes because the fragment itself is
            // removed. commit is asynchronous, so removal happens when the manager next runs its
            // pending transactions.
            transaction.commit();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        // requireActivity throws if the fragment is not attached, whereas getActivity above would
        // have passed null to the builder.
        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "requireActivity().layoutInflater");
        builder.setView(layoutInflater.inflate(R.layout.dialog_progress, null));
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        Intrinsics.checkNotNullExpressionValue(dialog, "create");
        return dialog;
    }

    @Override
    public void onStart() {
        Window window = null;
        super.onStart();
        // The window is read after super.onStart, which is where DialogFragment shows its dialog.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }

        if (window != null) {
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // 50dp square, transparent background
            int size = (int) (50 * resources.getDisplayMetrics().density);
            Dialog current = this.getDialog();
            window = current != null ? current.getWindow() : null;

            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            window.setLayout(size, size);
            current = this.getDialog();
            window = current != null ? current.getWindow() : null;

            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @Override
    public void show(@NotNull final FragmentManager manager, @Nullable String tag) {
        // A show call while the fragment is already added does nothing, not even re-showing a
        // hidden dialog.
        if (!this.isAdded()) {
            // Stored before posting so the Runnable, which runs later, and dismiss both see this
            // manager and tag.
            this.fragmentManager = manager;
            this.tag = tag;
            // The Handler is bound to the looper of the thread calling show. The transaction
            // therefore runs later on that thread, after show has returned. An add still pending
            // from an earlier show is dropped, so the fragment is added once.
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
            this.handler = new Handler();
            if (this.handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        ProgressDialogFragment progress = ProgressDialogFragment.this;
                        DialogFragment existing = null;
                        FragmentManager currentManager = progress.fragmentManager;
                        if (currentManager != null) {
                            // The lookup happens when the Runnable runs, not when show is called,
                            // so a fragment added in between is found. The cast throws if the tag
                            // belongs to a fragment that is not a DialogFragment.
                            existing = (DialogFragment) currentManager.findFragmentByTag(progress.tag);
                        }

                        if (existing != null) {
                            currentManager = progress.fragmentManager;
                            if (currentManager != null) {
                                // Show the instance that is already added under this tag
                                FragmentTransaction transaction = currentManager.beginTransaction();
                                FragmentManager fragmentManager = existing.getFragmentManager();

                                // A found fragment owned by another manager throws instead of
                                // being shown. One with no manager yet goes through the stored
                                // manager.
                                if (fragmentManager != null && fragmentManager != currentManager) {
                                    throw new IllegalStateException((new StringBuilder())
                                            .append(
                                                    "Cannot show Fragment attached to a different FragmentManager. Fragment "
                                            )
                                            .append(existing.toString()).append(" is already"
                                                    + " attached to a FragmentManager.")
                                            .toString());

                                } else {
                                    // show only unhides a hidden fragment; an already visible one
                                    // stays as it is.
                                    transaction.show(existing);
                                    transaction.commit();
                                }
                            }
                        } else {
                            currentManager = progress.fragmentManager;
                            if (currentManager == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            FragmentTransaction transaction = currentManager.beginTransaction();

                            Intrinsics.checkNotNullExpressionValue(transaction, "fManager!!.beginTransaction()");
                            // Adds this instance under the stored tag; with a null tag it is added
                            // without a tag, and a later lookup with that null tag finds nothing.
                            transaction.add(progress, progress.tag);
                            transaction.commit();
                        }
                    }
                });
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
