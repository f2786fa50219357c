/*
 * Turns taps on two panels into rotation requests on the ColorViewModel: a tap on the left panel
 * writes 90 to rotateLeftLive and a tap on the right panel writes 90 to rotateRightLive. The
 * listener is registered on both panels only after the view model is fetched, so every tap can
 * reach it.
 */
package app.scan.filter.color;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.databinding2.PanelPairBaseBinding;

import in.dortavel.scanner.R;

import ui.base.BaseFragment;

public final class RotateFragment extends BaseFragment implements View.OnClickListener {
    public PanelPairBaseBinding binding;
    public ColorViewModel viewModel;

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onClick(View view) {
        // A null view leaves the id null, which matches neither panel, so the tap is ignored.
        Integer clickedId = null;
        if (view != null) {
            clickedId = view.getId();
        }
        LinearLayout leftPanel = this.binding.viewLeft;
        int leftId = leftPanel.getId();
        // The left panel is checked first; an id that matches neither panel falls through and
        // changes nothing.
        if (clickedId == null || clickedId.intValue() != leftId) {
            LinearLayout rightPanel = this.binding.viewRight;
            int rightId = rightPanel.getId();
            if (clickedId != null && clickedId.intValue() == rightId) {
                ColorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Integer> rotateRightLive = viewModel.rotateRightLive;
                    if (rotateRightLive != null) {
                        // Every tap writes the same 90, but setValue still notifies observers each
                        // time, so each tap arrives as a new request rather than as a changed
                        // state.
                        rotateRightLive.setValue(90);
                    }
                }
            }
        } else {
            ColorViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> rotateLeftLive = viewModel.rotateLeftLive;
                if (rotateLeftLive != null) {
                    rotateLeftLive.setValue(90);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_rotate, viewGroup, false);
        this.binding = (PanelPairBaseBinding) inflate;
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = getViewModel(ColorViewModel.class);
        this.binding.viewRight.setOnClickListener(this);
        this.binding.viewLeft.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
