/*
 * Hosts the crop step between the static ScanState fields. It reads ScanState.uri to seed a
 * CropFragment in R.id.fm_container_filters. On Done it writes ScanState.bitmap and
 * ScanState.pointsByIndex from that same fragment before leaving or moving on.
 */
package in.dortavel.snapscan.module.document;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.common.filters.ActivityFilters;
import in.dortavel.snapscan.module.common.libraries.PolygonView;

import java.util.Map;

import ui.base.BaseActivity;
import app.databinding2.ArcBottomNavBindingBase;
import app.scanner.imaging.ScanState;
import app.scanner.ui.CropFragment;

/**
 * Crop screen: shows the image of ScanState.uri in a CropFragment with its detected corners. Done
 * hands the loaded bitmap and the corners as set on to ScanState, then returns RESULT_OK to a
 * caller that asked for a result (key_is_start_for_result) or else opens ActivityFilters.
 */
public class ActivityBeautify extends BaseActivity {

  public ArcBottomNavBindingBase binding;

  @Override
  public void initContainer(Bundle savedInstanceState, LinearLayout container, boolean addToParent) {
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_beautify, container, addToParent);
  }

  @Override
  public void initScreen(Bundle savedInstanceState) {
    // The fragment is added only on first creation. A restored activity gets the saved fragment
    // back along with its arguments.
    if (savedInstanceState == null) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("key_uri_path", ScanState.uri);
      CropFragment cropFragment = new CropFragment();
      cropFragment.setArguments(bundle);
      getActivityHelper().replaceFragment(this, cropFragment, R.id.fm_container_filters, false);
    }
  }

  @Override
  public boolean hasToolbarActions() {
    return true;
  }

  @Override
  public String getToolbarLeftText() {
    return getString(R.string.cancel);
  }

  @Override
  public String getToolbarRightText() {
    return getString(R.string.done);
  }

  @Override
  public void onToolbarLeftClick() {
    // Cancel leaves ScanState as it was.
    finish();
  }

  @Override
  public void onToolbarRightClick() {
    CropFragment cropFragment = (CropFragment) getSupportFragmentManager().findFragmentById(R.id.fm_container_filters);
    PolygonView polygonView = cropFragment != null ? cropFragment.getPolygonView() : null;
    // Done does nothing until the fragment has both its polygon and its bitmap.
    if (polygonView == null || cropFragment.getBitmap() == null) {
      return;
    }
    // getPoints returns copies, so further drags on this screen no longer change what ScanState
    // holds.
    Map<Integer, PointF> points = polygonView.getPoints();
    // ScanState is filled before the result is set or the next screen starts, so whatever reads it
    // next sees these values.
    ScanState.bitmap = cropFragment.getBitmap();
    ScanState.pointsByIndex = points;
    if (getIntent().getBooleanExtra("key_is_start_for_result", false)) {
      setResult(RESULT_OK);
      finish();
    } else {
      // This activity stays on the back stack, so going back from the filters returns to the crop.
      startActivity(new Intent(this, ActivityFilters.class));
    }
  }
}
