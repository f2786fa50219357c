/*
 * Abstract base for the tutorial binding. The constructor passes the root and field count to
 * ViewDataBinding. It stores the dot indicator, the card taken from iv_check, the next text and
 * the pager in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.dortavel.snapscan.widgets.pagerindicator.DotsIndicator;

public abstract class TutorialBindingBase extends ViewDataBinding {
    public final DotsIndicator dotsIndicator;
    public final CardView cardView;
    public final TextView tvNext;
    public final ViewPager vpTutorial;

    public TutorialBindingBase(Object obj, View view, int id, DotsIndicator cpiCurrentItem, CardView ivCheck, TextView tvNext, ConstraintLayout viewBottom, ViewPager vpTutorial) {
        super(obj, view, id);
        this.dotsIndicator = cpiCurrentItem;
        this.cardView = ivCheck;
        this.tvNext = tvNext;
        this.vpTutorial = vpTutorial;
    }
}
