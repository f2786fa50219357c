/*
 * Shows the five image filters as a divided list and keeps the check marks in step with the stored
 * filter choice. When the view is created, it builds the filter items, all unselected, fills a new
 * FilterAdapter, and checks the one matching the stored key_filter value (Original's value if
 * unset). It registers itself as the adapter's listener before attaching the adapter. A tap saves
 * the tapped filter's value and moves the check mark to it.
 */
package app.sort.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import ui.base.BaseFragment;
import ui.base.Preferences;
import app.databinding2.SettingListBaseBinding;
import app.viewmodel.GalleryViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RecyclerViewUtils;

public final class SettingsFragment2 extends BaseFragment implements FilterSelectionListener {
	/**
	 * Created anew in each onViewCreated and null until then, which onFilterSelected guards
	 * against.
	 */
	public FilterAdapter adapter;
	public SettingListBaseBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
		Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.inflate(\u2026ttings, container, false)");
		binding = (SettingListBaseBinding) dataBinding;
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

		SettingListBaseBinding binding = this.binding;
		RecyclerView recyclerView = binding.recyclerView;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.settingList");
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		recyclerView = binding.recyclerView;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.settingList");
		RecyclerViewUtils.addDivider(recyclerView, R.drawable.divider_bg);
		ArrayList<FilterItem> filters = new ArrayList<>();
		filters.add(new FilterItem(FilterType.Original, false));
		filters.add(new FilterItem(FilterType.Lighten, false));
		filters.add(new FilterItem(FilterType.Greyscale, false));
		filters.add(new FilterItem(FilterType.BW, false));
		filters.add(new FilterItem(FilterType.BW2, false));
		this.adapter = new FilterAdapter();


		// Example: with key_filter unset this is Original's value, so after selectFilter only the
		// Original row shows its check icon.
		String filterType = getPreferences().getString("key_filter", FilterType.Original.getValue());

		FilterAdapter adapter = this.adapter;
		if (adapter != null) {
			adapter.filters.clear();
			adapter.filters.addAll(filters);
			adapter.notifyDataSetChanged();
		}

		if (filterType != null) {
			if (adapter != null) {
				adapter.selectFilter(filterType);
			}
		}

		if (adapter != null) {
			// Holders capture the listener when they are created, so it is set here, before
			// setAdapter below, so that the first rows already carry it.
			adapter.listener = this;
		}

		binding.recyclerView.setAdapter(this.adapter);
	}

	@Override
	public void onFilterSelected(FilterItem filterItem) {
		Preferences prefs = getPreferences();
		String value = filterItem.filter.getValue();
		SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
		editor.putString("key_filter", value);
		// The value is committed synchronously before the check mark moves, so the stored filter
		// and the checked row match once the tap is handled.
		editor.commit();
		FilterAdapter filterAdapter = adapter;
		if (filterAdapter != null) {
			// selectFilter matches by value, so the checked row is the one whose value was just
			// stored.
			filterAdapter.selectFilter(filterItem.filter.getValue());
		}
	}
}
