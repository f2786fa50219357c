/*
 * Lists the stored page sizes and lets the user remove them or open AddSizeFragment to add one.
 * onViewCreated loads the list from PdfSettingsStore, seeds five defaults when the list is missing
 * or empty, saves it straight back, and fills a new DisplayPdfAdapter whose listener is this
 * fragment. Removals arrive through onItemRemoved, which edits the adapter's list in place and
 * rewrites the whole stored list from it. The adapter's items are therefore the copy that gets
 * persisted.
 */
package app.sort.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import app.databinding2.LabelListBindingBase;
import app.util.FragmentNavigator;
import app.viewmodel.GalleryViewModel;
import ui.base.BaseFragment;
import unnamed.RecyclerViewUtils;

public final class PdfSettingsFragment extends BaseFragment implements RemovableItemListener {
    public LabelListBindingBase binding;
    public DisplayPdfAdapter sizeAdapter;

    /**
     * Selecting a row does nothing on this screen; only removal changes state.
     */
    @Override
    public void onItemSelected(DisplayPdfOption item) {

    }

    @Override
    public void onItemRemoved(DisplayPdfOption item) {
        if (sizeAdapter != null) {
            // List.remove drops the first entry that equals item, so with duplicate names only one
            // is removed per call.
            sizeAdapter.items.remove(item);
            // Every row is redrawn, because the removed position is not tracked here.
            sizeAdapter.notifyDataSetChanged();
        }
        if (sizeAdapter != null && sizeAdapter.items != null) {
            // A list emptied by removals is stored as empty, and the next onViewCreated replaces
            // it with the five defaults.
            PdfSettingsStore.saveSizes(getPreferences(), sizeAdapter.items);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_settings, container, false);
        LabelListBindingBase labelListBindingBase = (LabelListBindingBase) viewDataBinding;
        this.binding = labelListBindingBase;
        return labelListBindingBase.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GalleryViewModel galleryViewModel = getViewModel(GalleryViewModel.class);
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView2 = this.binding.recyclerView;
        RecyclerViewUtils.addDivider(recyclerView2, R.drawable.divider_bg);
        this.binding.labelText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AddSizeFragment addSizeFragment = new AddSizeFragment();
                FragmentNavigator navigator = PdfSettingsFragment.this.getNavigator();
                FragmentActivity activity = PdfSettingsFragment.this.requireActivity();
                // After AddSizeFragment saves, it calls onBackPressed to return here, and
                // onViewCreated runs again and reloads the list with the new entry.
                navigator.replaceFragment(activity, addSizeFragment, R.id.container, true);
            }
        });
        ArrayList<DisplayPdfOption> sizes = PdfSettingsStore.loadSizes(getPreferences());
        // Default page sizes when nothing is stored yet
        if (sizes == null || sizes.isEmpty()) {
            sizes = new ArrayList<>();
            sizes.add(new DisplayPdfOption("A2"));
            sizes.add(new DisplayPdfOption("A3"));
            sizes.add(new DisplayPdfOption("A4"));
            sizes.add(new DisplayPdfOption("Letter"));
            sizes.add(new DisplayPdfOption("Legal"));
        }
        // Saving right after loading writes the defaults on the first visit, so AddSizeFragment
        // later appends to them instead of starting a list of one.
        PdfSettingsStore.saveSizes(getPreferences(), sizes);
        this.sizeAdapter = new DisplayPdfAdapter();
        DisplayPdfAdapter adapter = this.sizeAdapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(sizes);
            adapter.notifyDataSetChanged();
        }
        DisplayPdfAdapter adapter2 = this.sizeAdapter;
        if (adapter2 != null) {
            // The fragment registers itself as the adapter's RemovableItemListener, whose
            // onItemRemoved persists each removal.
            adapter2.listener = this;
        }
        RecyclerView recyclerView3 = this.binding.recyclerView;
        recyclerView3.setAdapter(this.sizeAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
