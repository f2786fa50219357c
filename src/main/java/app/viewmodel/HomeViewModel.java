/*
 * Holds two DocumentItem lists, two single items, two strings and a ScreenMode LiveData. The
 * constructor sets the mode to VIEW_MODE, so the first observer receives a mode straight away.
 */
package app.viewmodel;

import java.util.ArrayList;

import app.model.ScreenMode;

import app.scanner.ui.DocumentItem;

import androidx.lifecycle.MutableLiveData;

import ui.base.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {
    public MutableLiveData<ScreenMode> viewMode = new MutableLiveData<>();
    public ArrayList<DocumentItem> items = new ArrayList<>();
    public ArrayList<DocumentItem> selectedItems = new ArrayList<>();
    public DocumentItem firstItem;
    public String subtitle;
    public DocumentItem secondItem;
    public String title;

    public HomeViewModel() {
        this.viewMode.setValue(ScreenMode.VIEW_MODE);
    }
}
