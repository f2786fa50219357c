/*
 * Shows the PDF image size setting as a percentage seek bar and links to PdfSettingsFragment. When
 * the view is created, it reads the stored size (50 if unset) and writes it into both labels and
 * the seek bar. The size is saved and the labels refreshed only when the user releases the bar, so
 * dragging alone stores nothing. Tapping label3 asks the navigator to replace the container's
 * content with PdfSettingsFragment, passing true.
 */
package app.sort.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import in.dortavel.scanner.R;

import ui.base.BaseFragment;
import ui.base.Preferences;
import app.databinding2.SeekBarDetailBaseBinding;
import app.viewmodel.GalleryViewModel;
import app.util.FragmentNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class PdfSettingFragment extends BaseFragment implements OnSeekChangeListener {
	/**
	 * Assigned in onCreateView; the click and seek handlers read it, so they rely on the view
	 * having been created first.
	 */
	public SeekBarDetailBaseBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_diplay_pdf_setting, container, false);
		Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.inflate(\u2026      false\n            )");
		binding = (SeekBarDetailBaseBinding) dataBinding;
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		GalleryViewModel viewModel = getViewModel(GalleryViewModel.class);
		binding.label3.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				PdfSettingsFragment fragment = new PdfSettingsFragment();
				FragmentNavigator navigator = getNavigator();
				FragmentActivity activity = requireActivity();
				Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
				navigator.replaceFragment(activity, fragment, R.id.container, true);
			}
		});

		SeekBarDetailBaseBinding binding1 = binding;
		IndicatorSeekBar bar = binding1.seekBar;
		Intrinsics.checkNotNullExpressionValue(bar, "binding.seekbar");
		// Registering this fragment sends the bar's touch events to the three callbacks below.
		bar.setOnSeekChangeListener(this);

		// Example: with nothing stored, both labels read "50%" and the bar starts at 50.
		int progress = getPreferences().getInt("key_pdf_image_sie", 50);
		binding1 = binding;
		TextView view1 = binding1.label1;
		Intrinsics.checkNotNullExpressionValue(view1, "binding.tv1");
		view1.setText(progress + "%");
		binding1 = binding;
		view1 = binding1.label2;
		Intrinsics.checkNotNullExpressionValue(view1, "binding.tv2");
		view1.setText(progress + "%");
		binding.seekBar.setProgress(progress);
	}

	/* Stores the chosen image size and shows it */
	@Override
	public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
		int progress = seekBar.getProgress();
		Preferences prefs = getPreferences();
		SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
		editor.putInt("key_pdf_image_sie", progress);
		// commit writes synchronously and returns only once the value is stored, so a screen that
		// reads this key afterwards sees the new size.
		editor.commit();
		SeekBarDetailBaseBinding binding1 = binding;
		TextView view1 = binding1.label1;
		Intrinsics.checkNotNullExpressionValue(view1, "binding.tv1");
		// Both labels get the same text, so after a release they always show the value that was
		// just saved.
		view1.setText(progress + "%");
		binding1 = binding;
		view1 = binding1.label2;
		Intrinsics.checkNotNullExpressionValue(view1, "binding.tv2");
		view1.setText(progress + "%");
	}

	/**
	 * Intentionally empty: only onStopTrackingTouch saves the value and updates the labels.
	 */
	@Override
	public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
	}

	@Override
	public void onSeeking(SeekParams seekParams) {
	}
}
