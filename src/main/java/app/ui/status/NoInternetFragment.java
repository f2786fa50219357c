/*
 * Shows a no-connection screen inflated through data binding and passes taps on its message text
 * to the host activity as a retry request. onAttach keeps the host as listener only if it
 * implements BaseView. onCreateView fills binding, and onViewCreated then reads it to wire the
 * click, so the two rely on the fragment's normal callback order.
 */
package app.ui.status;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import in.dortavel.scanner.R;

import app.scanner.ui.contract.BaseView;
import app.databinding2.ErrorBindingBase;


import kotlin.jvm.internal.Intrinsics;

public final class NoInternetFragment extends Fragment {

    public ErrorBindingBase binding;

    @Nullable
    public BaseView listener;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseView) {
            // Any other host leaves listener null, so taps on the message are silently ignored.
            listener = (BaseView) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned root into
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_no_internet,
                container,
                false
        );

        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026ontainer, false\n        )");
        // The cast throws ClassCastException if the layout's generated binding is not an
        // ErrorBindingBase.
        this.binding = (ErrorBindingBase) binding;
        ErrorBindingBase current = this.binding;
        if (current != null) {
            return current.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // listener is read at click time, not when the listener is set, so a host attached
                // later is still reached.
                BaseView listener = NoInternetFragment.this.listener;
                if (listener != null) {
                    listener.onRetry();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
