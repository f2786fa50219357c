/*
 * Runs the scanner's control bar, made of a DiscreteScrollView carousel that chooses between
 * document and QR code scanning plus close, gallery and capture buttons. When the carousel settles
 * on an item, its ScanType is written to the ScanViewModel. A short delay later, updateControls
 * enables capture and shows the gallery button only for DOCUMENT. Button taps become view-model
 * flags: capture sets isEnabledLive, which CameraFragment watches to take a picture, and gallery
 * sets isVisibleLive. onCreateView has to store the binding before onViewCreated runs, because
 * every read of binding throws while it is null.
 */
package app.scan;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.widgets.scroll.DiscreteScrollView;

import java.util.ArrayList;

import app.databinding2.ScannerBaseBinding;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens to its own carousel for scroll phases and item changes, and handles clicks on all three
 * buttons.
 */
public final class ScanActionFragment extends BaseFragment implements DiscreteScrollView.ScrollStateChangeListener, DiscreteScrollView.OnItemChangedListener, View.OnClickListener {
    /**
     * The two scan types in carousel order. Index i here matches carousel position i, which
     * onCurrentItemChanged relies on to look up the chosen type.
     */
    public final ArrayList<ActionItem> actions = new ArrayList<>();
    public ScannerBaseBinding binding;
    /**
     * Created once with the fragment, so it outlives a rebuilt view. onViewCreated refills it each
     * time.
     */
    public final ActionTypeAdapter typeAdapter = new ActionTypeAdapter();
    public ScanViewModel viewModel;

    /**
     * Static entry point that ScanActionRefresher calls after the delay set in
     * onCurrentItemChanged.
     */
    public static final void refreshButtons(ScanActionFragment scanActionFragment) {
        scanActionFragment.updateControls();
    }

    /**
     * Reads the current type from filterTypeLive. A missing view model, a missing LiveData or an
     * unset value all count as not DOCUMENT. For example, selecting QR_CODE, or having no value at
     * all, disables camImageView and hides galleryView.
     */
    public final void updateControls() {
        LiveData<ScanType> liveData;
        ScanType scanType;
        ScanViewModel scanViewModel = this.viewModel;
        if (scanViewModel != null && (liveData = scanViewModel.filterTypeLive) != null) {
            scanType = liveData.getValue();
        } else {
            scanType = null;
        }
        if (scanType == ScanType.DOCUMENT) {
            ScannerBaseBinding scannerBaseBinding = this.binding;
            if (scannerBaseBinding != null) {
                ImageView imageView = scannerBaseBinding.camImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCamImage");
                imageView.setEnabled(true);
                ScannerBaseBinding scannerBaseBinding2 = this.binding;
                if (scannerBaseBinding2 != null) {
                    ImageView imageView2 = scannerBaseBinding2.galleryView;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivGallery");
                    imageView2.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScannerBaseBinding scannerBaseBinding3 = this.binding;
        if (scannerBaseBinding3 != null) {
            ImageView imageView3 = scannerBaseBinding3.camImageView;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivCamImage");
            imageView3.setEnabled(false);
            ScannerBaseBinding scannerBaseBinding4 = this.binding;
            if (scannerBaseBinding4 != null) {
                // INVISIBLE rather than GONE keeps the button's space in the layout, so the other
                // controls stay in place when the type changes.
                ImageView imageView4 = scannerBaseBinding4.galleryView;
                Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivGallery");
                // 4 = View.INVISIBLE
                imageView4.setVisibility(View.INVISIBLE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Called when the carousel settles on item i. It looks up actions.get(i), so i has to be a
     * valid index into the list the adapter was filled from. The chosen type is published, the
     * item's title is highlighted, and a ScanActionRefresher is posted 100 ms later to rerun
     * updateControls. new Handler() binds to the looper of the calling thread.
     */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int i) {
        ActionTypeAdapter.ActionViewHolder actionViewHolder = (ActionTypeAdapter.ActionViewHolder) viewHolder;
        Object obj = this.actions.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[adapterPosition]");
        ActionItem actionItem = (ActionItem) obj;
        ScanViewModel scanViewModel = this.viewModel;
        if (scanViewModel != null) {
            MutableLiveData<ScanType> filterType = scanViewModel.filterTypeLive;
            if (filterType != null) {
                // setValue publishes the type to observers at once, and the delayed updateControls
                // reads it back from the same LiveData.
                filterType.setValue(actionItem.type);
            }
        }
        // A null holder skips only the highlight. The type is still set, and the refresh is still
        // posted.
        if (actionViewHolder != null) {
            TextView textView = actionViewHolder.titleView;
            if (textView != null) {
                View view = actionViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
            }
        }
        // refresh the buttons once the selected scan type is applied
        new Handler().postDelayed(new ScanActionRefresher(this), 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Resets a holder's title to textColorPrimary, undoing the highlight from onCurrentItemChanged.
     * The holder must be non-null here.
     */
    @Override
    public void onScrollStart(RecyclerView.ViewHolder viewHolder, int i) {
        ActionTypeAdapter.ActionViewHolder actionViewHolder = (ActionTypeAdapter.ActionViewHolder) viewHolder;
        TextView textView = actionViewHolder.titleView;
        if (textView != null) {
            View view = actionViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.textColorPrimary));
        }
    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newHolder) {
        ActionTypeAdapter.ActionViewHolder actionViewHolder = (ActionTypeAdapter.ActionViewHolder) currentHolder;
        ActionTypeAdapter.ActionViewHolder actionViewHolder2 = (ActionTypeAdapter.ActionViewHolder) newHolder;
    }

    @Override
    public void onScrollEnd(RecyclerView.ViewHolder viewHolder, int i) {
        ActionTypeAdapter.ActionViewHolder actionViewHolder = (ActionTypeAdapter.ActionViewHolder) viewHolder;
    }

    /**
     * Picks the action by view id. Close finishes the activity, gallery sets isVisibleLive, and
     * capture sets isEnabledLive to true. A null view or any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.iv_cross) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else if (num == null || num.intValue() != R.id.iv_gallery) {
            if (num != null && num.intValue() == R.id.iv_cam_image) {
                Log.d("ScanDebug", "image click");
                ScanViewModel scanViewModel = this.viewModel;
                if (scanViewModel != null) {
                    MutableLiveData<Boolean> enabled = scanViewModel.isEnabledLive;
                    if (enabled != null) {
                        // Each tap sets true again. LiveData notifies observers even when the
                        // value is the same, so CameraFragment starts a capture on every tap.
                        enabled.setValue(true);
                    }
                }
            }
        } else {
            ScanViewModel scanViewModel2 = this.viewModel;
            if (scanViewModel2 != null) {
                MutableLiveData<Boolean> visible = scanViewModel2.isVisibleLive;
                if (visible != null) {
                    visible.setValue(true);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root view.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_scan_action, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.inflate(\u2026esId(), container, false)");
        ScannerBaseBinding scannerBaseBinding = (ScannerBaseBinding) dataBinding;
        this.binding = scannerBaseBinding;
        if (scannerBaseBinding != null) {
            return scannerBaseBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // viewModel has to be set before updateControls, or the first call would see no type and
        // disable capture.
        this.viewModel = getViewModel(ScanViewModel.class);
        // Sets the buttons from any type already stored in the view model, before the carousel is
        // built.
        updateControls();
        int i = 0;
        // A rebuilt view (back from the back stack) lists the two types again, not twice.
        this.actions.clear();
        // DOCUMENT is added first, so it is position 0 and QR_CODE is position 1.
        this.actions.add(new ActionItem(ScanType.DOCUMENT, false, 2));
        this.actions.add(new ActionItem(ScanType.QR_CODE, false, 2));
        ScannerBaseBinding scannerBaseBinding = this.binding;
        if (scannerBaseBinding != null) {
            // All three buttons share this fragment as their click listener, and onClick tells
            // them apart by view id.
            scannerBaseBinding.crossView.setOnClickListener(this);
            ScannerBaseBinding scannerBaseBinding2 = this.binding;
            if (scannerBaseBinding2 != null) {
                scannerBaseBinding2.galleryView.setOnClickListener(this);
                ScannerBaseBinding scannerBaseBinding3 = this.binding;
                if (scannerBaseBinding3 != null) {
                    scannerBaseBinding3.camImageView.setOnClickListener(this);
                    ScannerBaseBinding scannerBaseBinding4 = this.binding;
                    if (scannerBaseBinding4 != null) {
                        scannerBaseBinding4.scanTypeView.setSlideOnFling(true);
                        ScannerBaseBinding scannerBaseBinding5 = this.binding;
                        if (scannerBaseBinding5 != null) {
                            RecyclerView recyclerView = scannerBaseBinding5.scanTypeView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.dsScanType");
                            recyclerView.setAdapter(this.typeAdapter);
                            ScannerBaseBinding scannerBaseBinding6 = this.binding;
                            if (scannerBaseBinding6 != null) {
                                // The listeners are added to the new carousel view each time the
                                // view is built, so onScrollStart and onCurrentItemChanged keep
                                // reaching this fragment after a rebuild.
                                scannerBaseBinding6.scanTypeView.scrollStateChangeListeners.add(this);
                                ScannerBaseBinding scannerBaseBinding7 = this.binding;
                                if (scannerBaseBinding7 != null) {
                                    scannerBaseBinding7.scanTypeView.onItemChangedListeners.add(this);
                                    ScannerBaseBinding scannerBaseBinding8 = this.binding;
                                    if (scannerBaseBinding8 != null) {
                                        // Each move between carousel items is animated over 150
                                        // ms.
                                        scannerBaseBinding8.scanTypeView.setItemTransitionTimeMillis(150);
                                        ActionTypeAdapter actionTypeAdapter = this.typeAdapter;
                                        ArrayList<ActionItem> arrayList = this.actions;
                                        // The adapter keeps a list of its own: clear() empties
                                        // it and it is refilled with the actions, so a rebuilt
                                        // view does not clear the actions themselves.
                                        actionTypeAdapter.list.clear();
                                        actionTypeAdapter.list.addAll(arrayList);
                                        // notify the adapter that its data changed
                                        actionTypeAdapter.notifyDataSetChanged();
                                        // Looks for the position whose type name equals the stored
                                        // type's name and scrolls there, so a rebuilt view shows
                                        // the type chosen before. With QR_CODE stored, the match
                                        // is at i = 1 and the carousel moves to position 1. With
                                        // no type stored, str stays null, no item matches, and the
                                        // carousel stays where it is.
                                        for (ActionItem actionItem : this.actions) {
                                            String typeName = actionItem.type.getScanTypeName();
                                            ScanViewModel scanViewModel = this.viewModel;
                                            LiveData<ScanType> liveData;
                                            ScanType scanType;
                                            String str;
                                            if (scanViewModel != null && (liveData = scanViewModel.filterTypeLive) != null && (scanType = liveData.getValue()) != null) {
                                                str = scanType.getScanTypeName();
                                            } else {
                                                str = null;
                                            }
                                            if (Intrinsics.areEqual(typeName, str)) {
                                                ScannerBaseBinding scannerBaseBinding9 = this.binding;
                                                if (scannerBaseBinding9 != null) {
                                                    scannerBaseBinding9.scanTypeView.scrollToPosition(i);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            i++;
                                        }
                                        // Runs updateControls again now that the carousel is
                                        // filled and positioned.
                                        updateControls();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
