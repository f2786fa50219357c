/*
 * Screen for adding a named page size to the list kept in preferences. onCreateView inflates the
 * layout and stores its binding, which onViewCreated and the static getBinding accessor then read,
 * so onCreateView must run first. Pressing the save control loads the stored list through
 * PdfSettingsStore and checks the name, height and width fields in that order. It stops with a
 * toast at the first empty field, and it also stops unless both numbers parse as int. Only then
 * does it append a DisplayPdfOption holding just the name, write the whole list back and send the
 * activity back.
 */
package app.sort.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import app.databinding2.SizeEntryBaseBinding;
import app.viewmodel.GalleryViewModel;
import ui.base.BaseFragment;

public final class AddSizeFragment extends BaseFragment {
    /**
     * Set in onCreateView and null before then, so getBinding and the click handler depend on the
     * view having been created.
     */
    public SizeEntryBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_size_setting, container, false);
        SizeEntryBaseBinding sizeEntryBaseBinding = (SizeEntryBaseBinding) viewDataBinding;
        this.binding = sizeEntryBaseBinding;
        return sizeEntryBaseBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GalleryViewModel galleryViewModel = getViewModel(GalleryViewModel.class);
        this.binding.saveText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // loadSizes returns null when nothing is stored yet, so a fresh list is started
                // and the new entry becomes the first one saved.
                ArrayList<DisplayPdfOption> sizes = PdfSettingsStore.loadSizes(AddSizeFragment.this.getPreferences());
                if (sizes == null) {
                    sizes = new ArrayList<>();
                }
                AppCompatEditText sizeNameInput = AddSizeFragment.getBinding(AddSizeFragment.this).sizeNameInput;
                String sizeName = String.valueOf(sizeNameInput.getText());
                // Whitespace is not trimmed, so a name made only of spaces counts as non-empty and
                // is accepted.
                if (sizeName.length() == 0) {
                    Toast.makeText(AddSizeFragment.this.getContext(), "Size name empty.", Toast.LENGTH_SHORT).show();
                    return;
                }
                AppCompatEditText heightInput = AddSizeFragment.getBinding(AddSizeFragment.this).heightInput;
                String height = String.valueOf(heightInput.getText());
                if (height.length() == 0) {
                    Toast.makeText(AddSizeFragment.this.getContext(), "Height  empty.", Toast.LENGTH_SHORT).show();
                    return;
                }
                AppCompatEditText widthInput = AddSizeFragment.getBinding(AddSizeFragment.this).widthInput;
                String width = String.valueOf(widthInput.getText());
                if (width.length() == 0) {
                    Toast.makeText(AddSizeFragment.this.getContext(), "Width  empty.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The option is built before parsing, but it only reaches the list if both numbers
                // parse.
                DisplayPdfOption displayPdfOption = new DisplayPdfOption(sizeName);
                // Height and width are only parsed, their values are not kept
                try {
                    Integer.parseInt(height);
                    Integer.parseInt(width);
                } catch (NumberFormatException e) {
                    Toast.makeText(AddSizeFragment.this.getContext(), R.string.setting_size_invalid, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only if both fields parse as int. Text such as "12.5", or a value beyond
                // the int range, shows a toast instead and nothing is saved. Names are not checked
                // for duplicates, so the same name can be stored twice.
                sizes.add(displayPdfOption);
                // Writes the whole list back over what was stored, so the entries loaded above are
                // kept along with the new one.
                PdfSettingsStore.saveSizes(AddSizeFragment.this.getPreferences(), sizes);
                // getActivity returns null if the fragment is detached by the time the click runs;
                // then the data is still saved but no back navigation happens.
                ComponentActivity activity = AddSizeFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Static accessor used by the click listener; it returns null if called before onCreateView.
     */
    public static final SizeEntryBaseBinding getBinding(AddSizeFragment addSizeFragment) {
        return addSizeFragment.binding;
    }
}
