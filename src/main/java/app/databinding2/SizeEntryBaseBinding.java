/*
 * Abstract ViewDataBinding base for a size entry form exposing three TextInputEditText fields and
 * a save TextView. The constructor also receives a TextInputLayout, etOtpExchangeCodeItl. After
 * the superclass call it stores etHeight, etSizeName, etWidth and save as heightInput,
 * sizeNameInput, widthInput and saveText.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SizeEntryBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText heightInput;
    @NonNull

    public final com.google.android.material.textfield.TextInputEditText sizeNameInput;
    @NonNull

    public final com.google.android.material.textfield.TextInputEditText widthInput;
    @NonNull

    public final android.widget.TextView saveText;

    public SizeEntryBaseBinding(Object bindingComponent, View root, int localFieldCount
, com.google.android.material.textfield.TextInputEditText etHeight, com.google.android.material.textfield.TextInputLayout etOtpExchangeCodeItl, com.google.android.material.textfield.TextInputEditText etSizeName, com.google.android.material.textfield.TextInputEditText etWidth, android.widget.TextView save) {
        super(bindingComponent, root, localFieldCount);
        this.heightInput = etHeight;
        this.sizeNameInput = etSizeName;
        this.widthInput = etWidth;
        this.saveText = save;
    }
}
