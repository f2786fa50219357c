/*
 * Supplies a fixed list of tutorial fragments to a view pager and replays a page's intro on
 * demand. It hides the page's two feature texts, restarts its animation, and posts
 * FeatureRevealRunnable tasks with indexes 0 and 1 at 200 ms and 400 ms.
 */
package app.tutorial.adapter;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.tutorial.ui.TutorialFragment;

import unnamed.FeatureRevealRunnable;

public class TutorialPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<TutorialFragment> fragments;

    public TutorialPagerAdapter(FragmentManager fm, ArrayList<TutorialFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void animatePage(int position){
        // Out-of-range positions such as -1 are ignored silently.
        if (position > -1 && position < this.getCount()) {
            // The fragment's binding is set in onCreateView, so a page whose view has not been
            // created yet would fail here.
            TutorialFragment fragment = fragments.get(position);
            fragment.binding.feature1Text.setVisibility(View.INVISIBLE);
            fragment.binding.feature2Text.setVisibility(View.INVISIBLE);
            fragment.binding.animationView.playAnimation();

            // new Handler() binds to the calling thread's Looper, so animatePage must run on a
            // thread that has one, normally the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new FeatureRevealRunnable(0, fragment), 200);
            handler.postDelayed(new FeatureRevealRunnable(1, fragment), 400);
        }
    }
}
