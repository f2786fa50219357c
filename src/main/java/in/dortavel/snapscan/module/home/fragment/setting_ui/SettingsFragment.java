/*
 * Lists three settings categories (scan, PDF and filter) in a RecyclerView with dividers, and
 * opens the matching settings screen when one is picked. The layout is inflated through data
 * binding in onCreateView. onViewCreated then fills a SettingAdapter with SettingItems whose first
 * argument is a type code from 1 to 3. The adapter reports a tap through onSelected, which turns
 * that code into a new fragment and asks the navigator to put it into R.id.container.
 */
package in.dortavel.snapscan.module.home.fragment.setting_ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseFragment;
import app.databinding2.SettingListBaseBinding;
import app.sort.settings.PdfSettingFragment;
import app.sort.settings.ScanSettingFragment;
import app.sort.settings.SelectionCallback;
import app.sort.settings.SettingAdapter;
import app.sort.settings.SettingItem;
import app.sort.settings.SettingsFragment2;
import app.viewmodel.GalleryViewModel;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import unnamed.RecyclerViewUtils;

public final class SettingsFragment extends BaseFragment implements SelectionCallback {

    public SettingListBaseBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // The cast relies on fragment_settings producing a SettingListBaseBinding. Any other
        // binding class would fail here with a ClassCastException.
        binding = (SettingListBaseBinding)inflate;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GalleryViewModel galleryViewModel = obtainViewModel(GalleryViewModel.class);
        RecyclerView recyclerView = binding.settingList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerViewUtils.addDivider(binding.settingList, R.drawable.divider_bg);
        ArrayList settingItems = new ArrayList();
        // The first constructor argument is the type code that onSelected switches on. The label
        // is read from string resources and converted to plain text.
        settingItems.add(new SettingItem(1, getText(R.string.tv_setting_scan).toString(), R.drawable.ic_setting_scan));
        settingItems.add(new SettingItem(2, getText(R.string.tv_setting_pdf).toString(), R.drawable.ic_setting_display_pdf));
        settingItems.add(new SettingItem(3, getText(R.string.tv_setting_filter).toString(), R.drawable.ic_setting_filter));
        SettingAdapter adapter = new SettingAdapter();
        // Clearing before addAll replaces whatever the adapter held rather than appending, so the
        // list always has exactly these three rows.
        adapter.items.clear();
        adapter.items.addAll(settingItems);
        // notify the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
        // Registering this fragment as the listener is what routes row taps to onSelected.
        adapter.listener = this;
        recyclerView = binding.settingList;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSelected(SettingItem settingItem) {
        // A type other than 1, 2 or 3 matches no case, so the tap does nothing.
        switch (settingItem.type) {
            case 1:
                ScanSettingFragment scanSettingFragment = new ScanSettingFragment();
                // Each tap builds a fresh fragment. requireActivity throws if this fragment is no
                // longer attached when the tap arrives.
                getNavigator().replaceFragment(requireActivity(),scanSettingFragment,R.id.container,true);
                break;
            case 2:
                PdfSettingFragment pdfSettingFragment = new PdfSettingFragment();
                getNavigator().replaceFragment(requireActivity(),pdfSettingFragment,R.id.container,true);
                break;
            case 3:
                SettingsFragment2 filterSettingFragment = new SettingsFragment2();
                getNavigator().replaceFragment(requireActivity(),filterSettingFragment,R.id.container,true);
                break;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
