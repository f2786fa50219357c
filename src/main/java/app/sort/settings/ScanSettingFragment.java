/*
 * Shows the scan settings: a link to the scan quality screen and three switches for auto-saving
 * scans, auto-saving original pictures and starting with the camera. Each switch is set from its
 * stored boolean, false when unset, and then given a ScanSettingSwitchListener whose mode 0, 1 or
 * 2 picks the key it writes. Tapping the quality text asks the navigator to replace the
 * container's content with ScanQualityFragment.
 */
package app.sort.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import in.dortavel.scanner.R;

import ui.base.BaseFragment;
import app.databinding2.ScanSettingsBaseBinding;
import app.viewmodel.GalleryViewModel;
import app.util.FragmentNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class ScanSettingFragment extends BaseFragment {
	/**
	 * Assigned in onCreateView and read by onViewCreated and the quality click handler, so both
	 * depend on the view existing.
	 */
	public ScanSettingsBaseBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_setting, container, false);
		Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.inflate(\u2026etting, container, false)");
		binding = (ScanSettingsBaseBinding) dataBinding;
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

		binding.scanQualityText.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				ScanQualityFragment fragment = new ScanQualityFragment();
				FragmentNavigator navigator = getNavigator();
				FragmentActivity activity = requireActivity();
				Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
				navigator.replaceFragment(activity, fragment, R.id.container, true);
			}
		});

		ScanSettingsBaseBinding binding1 = binding;
		SwitchCompat view1 = binding1.autoSaveScanSwitch;
		Intrinsics.checkNotNullExpressionValue(view1, "binding.autoSaveScan");
		// The stored state is applied before the listener is attached, so restoring it does not
		// trigger a write back to preferences.
		view1.setChecked(getPreferences().sharedPreferences.getBoolean("key_auto_save_scans_to_album", false));
		// Mode 0 must stay paired with this switch because it writes key_auto_save_scans_to_album,
		// the key read just above.
		binding.autoSaveScanSwitch.setOnCheckedChangeListener(new ScanSettingSwitchListener(0, this));
		binding1 = binding;
		view1 = binding1.autoSaveOriginalSwitch;
		Intrinsics.checkNotNullExpressionValue(view1, "binding.autoSaveOriginalPicture");
		view1.setChecked(getPreferences().sharedPreferences.getBoolean("key_auto_save_original_pictures_to_album", false));
		// Mode 1 writes key_auto_save_original_pictures_to_album, matching the key this switch was
		// loaded from.
		binding.autoSaveOriginalSwitch.setOnCheckedChangeListener(new ScanSettingSwitchListener(1, this));
		binding1 = binding;
		view1 = binding1.startWithCameraSwitch;
		Intrinsics.checkNotNullExpressionValue(view1, "binding.startWithCamera");
		view1.setChecked(getPreferences().sharedPreferences.getBoolean("key_start_with_camera", false));
		// Mode 2 writes key_start_with_camera, matching the key this switch was loaded from.
		binding.startWithCameraSwitch.setOnCheckedChangeListener(new ScanSettingSwitchListener(2, this));
	}
}
