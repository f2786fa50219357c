/*
 * Settings host built on BaseActivity. initContainer inflates the layout into the base container,
 * and initScreen titles the toolbar and adds the first settings screen.
 */
package in.dortavel.snapscan.module.home.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.home.fragment.setting_ui.SettingsFragment;

import ui.base.BaseActivity;

/**
 * Settings host opened from the drawer: shows SettingsFragment in R.id.container, where the
 * settings screens replace one another on the back stack.
 */
public final class ActivitySetting extends BaseActivity {

  @Override
  public void initContainer(Bundle savedInstanceState, LinearLayout container, boolean addToParent) {
    // The binding returned by inflate is not kept.
    DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_setting, container, addToParent);
  }

  @Override
  public void initScreen(Bundle savedInstanceState) {
    // The title is set on every creation, including after a re-creation.
    getBaseBinding().toolbarTitle.setText(R.string.title_settings);
    // After a re-creation the fragment manager restores the shown screens itself.
    if (savedInstanceState == null) {
      getActivityHelper().replaceFragment(this, new SettingsFragment(), R.id.container, false);
    }
  }

  @Override
  public boolean hasBackButton() {
    return true;
  }
}
