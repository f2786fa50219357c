/*
 * Hosts the scanning screen as two fragment slots driven by a shared ScanViewModel. initScreen
 * reads an optional scan type from the launching intent, fills the lower slot with
 * ScanActionFragment, and observes the view model so that each scan type change swaps the upper
 * slot between a camera fragment and a scanner fragment. A visibility signal opens the system
 * image picker, and onActivityResult hands the chosen image on before opening ActivityBeautify.
 * Scan results from the ScanListener callback appear as toasts.
 */
package in.dortavel.snapscan.module.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.document.ActivityBeautify;

import ui.base.BaseActivity;
import app.databinding2.FramePairBaseBinding;
import app.scanner.core.module.camera.ScannerFragment;
import app.scan.CameraFragment;
import app.scan.ScanActionFragment;
import app.scan.ScanType;
import app.scan.ScanViewModel;
import app.scanner.imaging.ScanState;
import app.util.FragmentNavigator;

import androidx.lifecycle.Observer;

public final class ActivityScanner extends BaseActivity implements ScannerFragment.ScanListener {

  public ScanViewModel viewModel;

  @Override
  public void initScreen(Bundle savedInstanceState) {
    ViewModelProvider.Factory factory = getFactory();
    // Scoped to this activity, so the fragments placed in fm_lower and fm_upper can obtain the
    // same instance.
    viewModel = new ViewModelProvider(this, factory).get(ScanViewModel.class);

    String scanType = getIntent().getStringExtra("in.dortavel_key_scan_type");
    // The extra holds an enum constant name; ScanType.valueOf throws IllegalArgumentException for
    // a name matching no constant, and a missing extra leaves the type unset.
    if (scanType != null) {
      viewModel.filterTypeLive.setValue(ScanType.valueOf(scanType));
    }

    FragmentNavigator navigator = getActivityHelper();
    Fragment lowerFragment = new ScanActionFragment();
    lowerFragment.setArguments(new Bundle());
    navigator.replaceFragment(
        this,
        lowerFragment,
        R.id.fm_lower,
        false
    );

    // Upper-slot selection follows ScanType order: ordinal 0 shows CameraFragment, ordinal 1 shows
    // ScannerFragment, and any other ordinal keeps whatever fragment is already there.
    viewModel.filterTypeLive.observe(this, new Observer() {
      @Override
      public void onChanged(Object obj) {
        if ((ScanType) obj != null) {
          ScanType current = viewModel.filterTypeLive.getValue();
          if (current != null) {
            int ordinal = current.ordinal();
            if (ordinal == 0) {
              FragmentNavigator hlp = ActivityScanner.this.getActivityHelper();
              Bundle bundle = new Bundle();
              Fragment fragment = new CameraFragment();
              fragment.setArguments(bundle);
              hlp.replaceFragment(
                  ActivityScanner.this,
                  fragment,
                  R.id.fm_upper,
                  false);
            } else if (ordinal == 1) {
              Bundle bundle = new Bundle();
              ScannerFragment.autoFocusKey();
              // The scanner starts with auto focus enabled and flash off.
              bundle.putBoolean("key_auto_focus", true);
              ScannerFragment.useFlashKey();
              bundle.putBoolean("key_use_flash", false);
              ScannerFragment pkt = new ScannerFragment();
              pkt.setArguments(bundle);
              // Registers this activity as the listener so scan results can reach onScanResult.
              pkt.listener = ActivityScanner.this;
              pkt.callback = pkt;
              ActivityScanner.this.getActivityHelper().replaceFragment(
                  ActivityScanner.this,
                  pkt,
                  R.id.fm_upper,
                  false);
            }
          }
        }
      }
    });

    viewModel.resultUriLive.observe(this, UriObserver.INSTANCE);

        viewModel.isVisibleLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // Any non-null value, false included, launches the picker.
                if((Boolean) obj != null) {
                    Intent intent= new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    // 14: request code handled in onActivityResult
                    startActivityForResult(intent, 14);
                }
            }
        });
  }

  @Override
  public void initContainer(
      Bundle savedInstanceState,
      LinearLayout container,
      boolean addToParent
  ) {
    ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_scanner, container, addToParent);
    FramePairBaseBinding viewBinding = (FramePairBaseBinding) binding;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 14 with RESULT_OK and non-null data continues, so a cancelled picker or
    // any other request is ignored.
    if (requestCode == 14 && resultCode == RESULT_OK && data != null) {
      Uri uri = data.getData();
      if (uri != null) {
        Intent intent = new Intent(this, ActivityBeautify.class);
        intent.putExtra("key_is_start_for_result", false);
        // The picked image travels through the static ScanState rather than the intent, with
        // pointsByIndex reset to null alongside the new uri.
        ScanState.uri = uri;
        ScanState.pointsByIndex = null;
        startActivity(intent);
      }
    }
  }

  @Override
  public void onScanResult(String location) {
    // Shows the reported location string briefly as a toast.
    Toast.makeText(this, location, Toast.LENGTH_SHORT).show();
  }
}
