/*
 * Each screen is built from the intent the previous one started, given looper time to settle, then
 * printed and drawn to a PNG. The walk stops when a screen starts nothing within its 10 s of
 * looper time, or after the tenth screen.
 */
package launch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its host does here: SnapScanApp, then the manifest's launcher activity, then
 * each activity that the current one starts. Prints each screen's visible texts and writes a PNG
 * of its window to target/screens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SnapScanLauncher {

    @Test
    public void launch() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cap of 10 also stops two screens that start each other from looping forever.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // The class named in the intent must be an Activity on the test classpath; otherwise
            // forName throws ClassNotFoundException or asSubclass throws ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            System.out.println("== Screen " + screen + ": " + type.getSimpleName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // A window not yet laid out has width or height 0, which createBitmap rejects, so each
            // side is made at least 1 pixel.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1),
                    Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   window written to " + png);
            // 10 s of looper time lets delayed hand-ons fire, such as the splash's 300 ms, before
            // the started intent is read; getNextStartedActivity gives null if none was started,
            // which ends the loop.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * isShown also requires every ancestor to be visible, and returning here skips the whole
     * subtree of a hidden view.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
