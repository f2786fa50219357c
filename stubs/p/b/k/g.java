// Stand-in for the shrunk name of androidx.appcompat.app.AppCompatActivity, handing on to it:
// B() = setSupportActionBar, w() = getSupportActionBar, r() = getSupportFragmentManager,
// z() = onSupportNavigateUp (the framework's call lands in z(), so a subclass overrides z()).
package p.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class g extends AppCompatActivity {
    public void B(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar w() {
        return getSupportActionBar();
    }

    public FragmentManager r() {
        return getSupportFragmentManager();
    }

    public boolean z() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return z();
    }
}
