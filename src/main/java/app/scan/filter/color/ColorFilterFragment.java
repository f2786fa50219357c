/*
 * Hosts the horizontal colour filter list for one image. It reads the image Uri from the "key_uri"
 * argument, gives it to the adapter and fills the adapter with the four filters in a fixed order.
 * When a row is tapped, the adapter calls onFilterSelected, which publishes the chosen FilterType
 * on the ColorViewModel for its observers.
 */
package app.scan.filter.color;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.FilterSelectionListener;
import app.databinding2.FilterListBaseBinding;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import ui.base.BaseFragment;

public final class ColorFilterFragment extends BaseFragment implements FilterSelectionListener {
    public FilterListBaseBinding binding;

    public ColorViewModel viewModel;
    public ColorFilterAdapter adapter = new ColorFilterAdapter(this);

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    public Uri imageUri;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter field outlives the view, so it is detached from the RecyclerView being
        // destroyed. binding is null afterwards and must not be read until onCreateView runs
        // again.
        this.binding.rvFilters.setAdapter(null);
        this.binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_color_filter, viewGroup, false);
        this.binding = (FilterListBaseBinding) inflate;
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        this.imageUri = arguments != null ? (Uri) arguments.getParcelable("key_uri") : null;
        // The Uri is given to the adapter before the list is filled, so the first bind can already
        // load previews.
        this.adapter.selectedUri = this.imageUri;
        this.viewModel = getViewModel(ColorViewModel.class);
        RecyclerView recyclerView = this.binding.rvFilters;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        RecyclerView filtersView = this.binding.rvFilters;
        filtersView.setAdapter(this.adapter);
        ArrayList<ColorFilterItem> items = new ArrayList<>();
        items.add(new ColorFilterItem((Uri) null, FilterType.ORIGINAL));
        items.add(new ColorFilterItem((Uri) null, FilterType.AUTO));
        items.add(new ColorFilterItem((Uri) null, FilterType.GREYSCALE));
        items.add(new ColorFilterItem((Uri) null, FilterType.MAGIC_COLOR));
        ColorFilterAdapter colorFilterAdapter = this.adapter;
        // Clearing empties the old list object before the adapter is pointed at the new one.
        colorFilterAdapter.filterList.clear();
        colorFilterAdapter.filterList = items;
        colorFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFilterSelected(ColorFilterItem item) {
        MutableLiveData<FilterType> filterTypeLive;

        ColorViewModel viewModel = this.viewModel;
        // Before onViewCreated the view model is null, so a selection made then is dropped.
        if (viewModel != null && (filterTypeLive = viewModel.filterTypeLive) != null) {
            filterTypeLive.setValue(item.filterType);
        }
    }
}
