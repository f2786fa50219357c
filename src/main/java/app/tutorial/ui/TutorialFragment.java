/*
 * Shows one tutorial page. newInstance packs an animation resource id and two string resource ids
 * into the arguments, and onCreateView inflates the data-bound layout. onViewCreated then loads
 * the animation and the localized texts but leaves both texts hidden. The pager adapter later uses
 * the public binding to replay the animation and reveal the texts, so binding stays null until
 * onCreateView has run.
 */
package app.tutorial.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.scanner.R;

import app.databinding2.LottieBindingBase;
import app.tutorial.adapter.TutorialViewModel;

import ui.base.BaseFragment;

public final class TutorialFragment extends BaseFragment {
  public LottieBindingBase binding;

  public TutorialFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.tutorial_fragment, container, false);
    // The cast requires the layout's generated binding to extend LottieBindingBase; any other
    // layout would throw ClassCastException here.
    this.binding = (LottieBindingBase) inflated;
    return this.binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TutorialViewModel viewModel = super.getViewModel(TutorialViewModel.class);

    // Ties the data-bound layout to the view's lifecycle rather than the fragment's, which
    // outlives the view.
    this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
    this.binding.feature1Text.setVisibility(View.INVISIBLE);
    this.binding.feature2Text.setVisibility(View.INVISIBLE);
    // A fragment built with the no-argument constructor instead of newInstance has no arguments,
    // so it shows neither an animation nor text.
    if (this.getArguments() != null) {
      Bundle arguments = this.requireArguments();
      // setAnimation(int) expects a raw resource id, so icon_key must name a raw animation
      // resource.
      this.binding.animationView.setAnimation(arguments.getInt("icon_key"));
      this.binding.feature1Text.setText(this.resourceProvider.getLocalizedString(arguments.getInt("feature1")));
      this.binding.feature2Text.setText(this.resourceProvider.getLocalizedString(arguments.getInt("feature2")));
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void _$_clearFindViewByIdCache() {
  }

  /**
   * These keys must match the ones read in onViewCreated; a mismatch makes getInt return 0.
   */
  public static final TutorialFragment newInstance(int iconKey, int feature1, int feature2) {
    Bundle bundle = new Bundle();
    bundle.putInt("icon_key", iconKey);
    bundle.putInt("feature1", feature1);
    bundle.putInt("feature2", feature2);
    TutorialFragment fragment = new TutorialFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
