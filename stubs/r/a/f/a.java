package r.a.f;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for dagger.android.support.DaggerAppCompatActivity (shrunk name r.a.f.a): injects the
 * activity through the application's injector before onCreate, and holds the injector that its
 * fragments are injected through.
 */
public abstract class a extends AppCompatActivity {
    public r.a.c<Object> androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((b) getApplication()).d.a(this);
        super.onCreate(savedInstanceState);
    }

    /** The injector for this activity's fragments. */
    public r.a.c<Object> androidInjector() {
        return androidInjector;
    }
}
