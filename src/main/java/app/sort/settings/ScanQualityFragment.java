/*
 * Lets the user pick a scan quality percentage with a seek bar and keeps it in preferences under
 * "key_scan_image_sie". onViewCreated registers the fragment as the bar's listener, shows the
 * stored value in both labels (50 when none is stored) and moves the bar to it.
 * onStopTrackingTouch is the one callback that acts: it saves the final progress and updates both
 * labels. Values are written only when a drag ends, not while seeking.
 */
package app.sort.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import in.dortavel.scanner.R;

import app.databinding2.SeekBarLabelBaseBinding;
import app.viewmodel.GalleryViewModel;
import ui.base.BaseFragment;
import ui.base.Preferences;

public final class ScanQualityFragment extends BaseFragment implements OnSeekChangeListener {
    public SeekBarLabelBaseBinding binding;

    @Override
    public void onSeeking(SeekParams params) {
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    // Stores the seek bar's progress and shows it as a percentage
    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        // Progress is used as the percentage unchanged, so a bar left at 75 stores 75 and shows
        // "75%"; the allowed range comes from the bar's own settings.
        int progress = seekBar.getProgress();
        Preferences preferences = getPreferences();
        if (preferences == null) {
            throw null;
        }
        SharedPreferences.Editor edit = preferences.sharedPreferences.edit();
        edit.putInt("key_scan_image_sie", progress);
        edit.commit();
        // Both labels get the same text, matching what onViewCreated shows on entry.
        TextView textView = this.binding.label1;
        textView.setText(progress + "%");
        TextView textView2 = this.binding.label2;
        textView2.setText(progress + "%");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_quality_setting, container, false);
        SeekBarLabelBaseBinding seekBarLabelBaseBinding = (SeekBarLabelBaseBinding) viewDataBinding;
        this.binding = seekBarLabelBaseBinding;
        return seekBarLabelBaseBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GalleryViewModel galleryViewModel = getViewModel(GalleryViewModel.class);
        IndicatorSeekBar indicatorSeekBar = this.binding.seekBar;
        indicatorSeekBar.setOnSeekChangeListener(this);
        int quality = getPreferences().getInt("key_scan_image_sie", 50);
        TextView textView = this.binding.label1;
        textView.setText(quality + "%");
        TextView textView2 = this.binding.label2;
        textView2.setText(quality + "%");
        // Moving the bar after setting the labels keeps the bar and the text on the same stored
        // value when the screen opens.
        this.binding.seekBar.setProgress(getPreferences().getInt("key_scan_image_sie", 50));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
