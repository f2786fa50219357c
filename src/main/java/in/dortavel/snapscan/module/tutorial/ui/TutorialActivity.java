/*
 * Runs a three-page onboarding slideshow in a ViewPager and, after the last page, opens the home
 * screen. initContainer inflates the layout into the supplied wrapper and stores the binding.
 * initScreen then uses that binding to build one fragment per slide, attach the pager adapter and
 * dots indicator, and wire the button. Page callbacks keep the adapter's animation and the button
 * label in step with the visible page. The button either advances the pager or, on the last page,
 * stores an onboarding flag in preferences and closes this screen.
 */
package in.dortavel.snapscan.module.tutorial.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.home.activity.HomeActivity;

import java.util.ArrayList;

import ui.base.BaseActivity;
import app.scanner.core.base.data.DataManager;
import app.databinding2.TutorialBindingBase;
import app.tutorial.adapter.TutorialPagerAdapter;
import app.tutorial.ui.TutorialFragment;

public final class TutorialActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public TutorialBindingBase binding;
    public TutorialPagerAdapter pagerAdapter;
    /**
     * Only sizes the fragment list; the switches on page position hard-code positions 0 to 2, so
     * changing the slide count means changing them too.
     */
    public final int slideCount = 3;
    public boolean initialized;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initScreen(Bundle savedInstance) {
        // binding must already be set by initContainer; otherwise this dereferences null.
        binding.vpTutorial.addOnPageChangeListener(this);

        ArrayList<TutorialFragment> fragmentList = new ArrayList<>(slideCount);

        fragmentList.add(TutorialFragment.newInstance(R.raw.slide1, R.string.first_feature_1, R.string.first_feature_2));
        fragmentList.add(TutorialFragment.newInstance(R.raw.slide2, R.string.second_feature_1, R.string.second_feature_2));
        fragmentList.add(TutorialFragment.newInstance(R.raw.slide3, R.string.third_feature_1, R.string.third_feature_2));

        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager(), fragmentList);

        binding.vpTutorial.setAdapter(pagerAdapter);
        binding.dotsIndicator.setViewPager(binding.vpTutorial);

        binding.cardView.setOnClickListener(view -> {
            // Positions 0 and 1 step forward one page; no case matches any other position, so a
            // tap there does nothing.
            switch (binding.vpTutorial.getCurrentItem()) {
                case 0:
                case 1:
                    binding.vpTutorial.setCurrentItem(binding.vpTutorial.getCurrentItem() + 1);
                    break;
                case 2:
                    // Remember that onboarding was shown, then open the home screen
                    DataManager.getInstance(TutorialActivity.this).preferences.putBoolean("is_on_boarding_launched", true);
                    startActivity(new Intent(TutorialActivity.this, HomeActivity.class));
                    // Finishing removes the tutorial from the back stack, so pressing Back on the
                    // home screen does not return here.
                    finish();
                    break;
            }
        });

    }

    @Override
    public void initContainer(Bundle savedInstance, LinearLayout appContentWrapper, boolean addToParent) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tutorial_activity, appContentWrapper, addToParent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The first page is animated once, on the first scroll callback
        if (!initialized) {
            TutorialPagerAdapter adapter = pagerAdapter;
            if (adapter != null) {
                adapter.animatePage(0);
            }
            initialized = true;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Animates the newly selected page and sets a label that matches the click handler: Next
        // on pages 0 and 1, and Get started on page 2, where a tap finishes onboarding.
        TutorialPagerAdapter adapter = pagerAdapter;
        if (adapter != null) {
            adapter.animatePage(position);
        }
        switch (position) {
            case 0:
            case 1:
                binding.tvNext.setText(getString(R.string.next));
                break;
            case 2:
                binding.tvNext.setText(getString(R.string.get_started));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
