/*
 * Turns three seek bars, for sharpness, brightness and contrast, into values on the
 * ColorViewModel. onViewCreated starts each bar at 50 and then registers this fragment as the
 * listener of all three. onProgressChanged finds which bar moved by comparing its view id with the
 * binding's bars, then writes the raw progress into the matching LiveData.
 */
package app.scan.filter.color;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.databinding2.SeekBarsBaseBinding;

import in.dortavel.scanner.R;

import ui.base.BaseFragment;

public final class ColorTuneFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {

    public SeekBarsBaseBinding binding;
    public ColorViewModel viewModel;

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Integer seekBarId;
        // A null bar gives a null id, which matches none of the three bars, so nothing is written.
        if (seekBar != null) {
            seekBarId = Integer.valueOf(seekBar.getId());
        } else {
            seekBarId = null;
        }

        SeekBar sharpnessBar = this.binding.seekbarSharpness;
        int sharpnessId = sharpnessBar.getId();
        // Ids are checked in the order sharpness, brightness, contrast; a bar with any other id
        // falls through every branch and is ignored.
        if (seekBarId == null || seekBarId.intValue() != sharpnessId) {
            SeekBar brightnessBar = this.binding.seekbarBrightness;
            int brightnessId = brightnessBar.getId();
            if (seekBarId == null || seekBarId.intValue() != brightnessId) {
                SeekBar contrastBar = this.binding.seekbarContrast;
                int contrastId = contrastBar.getId();
                if (seekBarId != null && seekBarId.intValue() == contrastId) {
                    ColorViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        MutableLiveData<Integer> contrastLive = viewModel.contrastLive;
                        if (contrastLive != null) {
                            // fromUser is not checked, so progress set from code is published the
                            // same way as a drag.
                            contrastLive.setValue(progress);
                        }
                    }
                }
            } else {
                ColorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Integer> brightnessLive = viewModel.brightnessLive;
                    if (brightnessLive != null) {
                        brightnessLive.setValue(progress);
                    }
                }
            }
        } else {
            ColorViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> sharpnessLive = viewModel.sharpnessLive;
                if (sharpnessLive != null) {
                    sharpnessLive.setValue(progress);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_color_tune, viewGroup, false);
        this.binding = (SeekBarsBaseBinding) inflate;
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The view model is fetched before any listener exists, so every callback finds it set.
        this.viewModel = getViewModel(ColorViewModel.class);
        SeekBar sharpnessBar = this.binding.seekbarSharpness;
        // These starting values are set before the listeners are registered, so the three 50s
        // never reach the view model; observers see nothing until a bar moves.
        sharpnessBar.setProgress(50);
        SeekBar brightnessBar = this.binding.seekbarBrightness;
        brightnessBar.setProgress(50);
        SeekBar contrastBar = this.binding.seekbarContrast;
        contrastBar.setProgress(50);
        // All three bars share this fragment as their listener, which is why onProgressChanged has
        // to tell them apart by id.
        this.binding.seekbarSharpness.setOnSeekBarChangeListener(this);
        this.binding.seekbarBrightness.setOnSeekBarChangeListener(this);
        this.binding.seekbarContrast.setOnSeekBarChangeListener(this);
    }
}
