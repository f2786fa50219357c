/*
 * Abstract ViewDataBinding that holds final references to the document list screen's views. A
 * concrete subclass hands them in and they are stored once in the constructor; the class adds no
 * behaviour beyond keeping them.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the document list layout: the search bar, the action bar that takes its place while
 * documents are selected, the empty-list notice and the list.
 */
public abstract class DocumentListBindingBase extends ViewDataBinding {
    /**
     * Filled from the etSearchFile constructor argument, so the field name and the parameter name
     * differ.
     */
    public final EditText etSearch;
    public final ImageView ivDelete;
    public final ImageView ivDownload;
    public final ImageView ivDownloadUpload;
    public final ImageView ivSetting;
    public final ImageView ivShare;
    public final ImageView ivSort;
    public final RecyclerView rvDocs;
    public final CardView viewActions;
    public final LinearLayout viewNoDocContainer;
    public final LinearLayout viewSearchContainer;

    public DocumentListBindingBase(Object obj, View view, int localFieldCount, CardView cvSearchView, EditText etSearchFile, ImageView ivDelete, ImageView ivDownload, ImageView ivDownloadUpload, ImageView ivSetting, ImageView ivShare, ImageView ivSort, RecyclerView rvDocs, CardView viewActions, LinearLayout viewNoDocContainer, LinearLayout viewSearchContainer) {
        // Only the first three arguments reach ViewDataBinding; every view argument after them is
        // stored as given, with no lookup or null check.
        super(obj, view, localFieldCount);
        this.etSearch = etSearchFile;
        this.ivDelete = ivDelete;
        this.ivDownload = ivDownload;
        this.ivDownloadUpload = ivDownloadUpload;
        this.ivSetting = ivSetting;
        this.ivShare = ivShare;
        this.ivSort = ivSort;
        // rvDocs is stored without an adapter or layout manager; a RecyclerView shows no rows
        // until both are attached elsewhere.
        this.rvDocs = rvDocs;
        this.viewActions = viewActions;
        this.viewNoDocContainer = viewNoDocContainer;
        this.viewSearchContainer = viewSearchContainer;
    }
}
