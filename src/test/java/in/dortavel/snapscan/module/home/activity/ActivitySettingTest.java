/*
 * Tests the settings screens hosted in ActivitySetting's R.id.container by opening them through
 * rows of the shown setting_list, acting on their controls, and checking what was stored through
 * Preferences or the PdfSettingsStore size list. top() always reads whichever fragment the
 * container holds now, so every helper acts on the screen the last navigation showed. Each click
 * is followed by idle() so the fragment transaction commits before the next lookup. Two tests
 * instead drive the loading ProgressDialogFragment directly, checking that show and hide requests
 * made within one looper turn neither leave nor duplicate the dialog.
 */
package in.dortavel.snapscan.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sort.settings.AddSizeFragment;
import app.sort.settings.DisplayPdfOption;
import app.sort.settings.PdfSettingFragment;
import app.sort.settings.PdfSettingsFragment;
import app.sort.settings.PdfSettingsStore;
import app.sort.settings.ScanQualityFragment;
import app.sort.settings.ScanSettingFragment;
import app.sort.settings.SettingsFragment2;
import app.ui.status.ProgressDialogFragment;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui.base.Preferences;

/** The settings screens, reached from ActivitySetting's rows as the user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {
    private ActivitySetting activity;
    /**
     * Built on the started activity, so it reads the same stored values the screens write.
     */
    private Preferences prefs;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        prefs = new Preferences(activity);
        // Drains the looper so the first list screen is attached before any test looks it up.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void click(int id) {
        top().requireView().findViewById(id).performClick();
        idle();
    }

    /** Clicks the row at `position` of the shown list, or the view `childId` inside it. */
    private void clickRow(int position, int childId) {
        RecyclerView list = top().requireView().findViewById(R.id.setting_list);
        // getChildAt uses the on-screen child index, which equals the adapter position only while
        // the list is unscrolled.
        View row = list.getChildAt(position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    /** Moves the shown bar to `progress` and lets go of it. */
    private void slide(int progress) {
        SeekBar bar = top().requireView().findViewById(R.id.seekbar);
        bar.setProgress(progress);
        // Saving is asserted after this call, so the listener's stop-tracking callback is invoked
        // by hand as a finger lift would; setProgress alone only moves the bar.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private String label(int id) {
        return ((TextView) top().requireView().findViewById(id)).getText().toString();
    }

    private ArrayList<String> storedSizes() {
        ArrayList<String> labels = new ArrayList<>();
        // Reads the persisted list back through PdfSettingsStore, so assertions see what was
        // stored rather than what an adapter shows.
        for (DisplayPdfOption option : PdfSettingsStore.loadSizes(prefs)) {
            labels.add(option.label);
        }
        return labels;
    }

    @Test
    public void switchesAreSavedAsToggled() {
        // Row 0 of the main settings list leads to the scan settings screen.
        clickRow(0, 0);
        assertTrue(top() instanceof ScanSettingFragment);
        click(R.id.auto_save_scan);
        click(R.id.auto_save_original_picture);
        click(R.id.start_with_camera);
        // Each default passed is the opposite of the expected value, so a missing key fails just
        // like a wrong one.
        assertTrue(prefs.getBoolean("key_auto_save_scans_to_album", false));
        assertTrue(prefs.getBoolean("key_auto_save_original_pictures_to_album", false));
        assertTrue(prefs.getBoolean("key_start_with_camera", false));
        // A second click on the same switch must store false.
        click(R.id.start_with_camera);
        assertFalse(prefs.getBoolean("key_start_with_camera", true));
    }

    @Test
    public void scanQualityBarIsSaved() {
        clickRow(0, 0);
        click(R.id.tv_scan_quality);
        assertTrue(top() instanceof ScanQualityFragment);
        // The quality bar reads 50% before any change; after sliding, the stored int and the tv2
        // label must both follow.
        assertEquals("50%", label(R.id.tv1));
        slide(80);
        assertEquals(80, prefs.getInt("key_scan_image_sie", 0));
        assertEquals("80%", label(R.id.tv2));
    }

    @Test
    public void pdfQualityBarIsSaved() {
        // Row 1 opens the PDF setting screen, whose quality label is tv1 rather than tv2.
        clickRow(1, 0);
        assertTrue(top() instanceof PdfSettingFragment);
        slide(30);
        assertEquals(30, prefs.getInt("key_pdf_image_sie", 0));
        assertEquals("30%", label(R.id.tv1));
    }

    @Test
    public void sizeIsRemovedFromDefaults() {
        clickRow(1, 0);
        click(R.id.tv_pdf_size);
        assertTrue(top() instanceof PdfSettingsFragment);
        // Removing list row 1 drops A3 from the five defaults A2, A3, A4, Letter, Legal.
        clickRow(1, R.id.remove);
        assertEquals("[A2, A4, Letter, Legal]", storedSizes().toString());
    }

    @Test
    public void sizeIsAddedAndFormGoesBack() {
        clickRow(1, 0);
        click(R.id.tv_pdf_size);
        click(R.id.add);
        assertTrue(top() instanceof AddSizeFragment);
        View form = top().requireView();
        ((EditText) form.findViewById(R.id.et_size_name)).setText("B5");
        ((EditText) form.findViewById(R.id.et_height)).setText("250");
        ((EditText) form.findViewById(R.id.et_width)).setText("176");
        click(R.id.save);
        // The new size is appended after the defaults, and saving pops back to the size list.
        assertEquals("[A2, A3, A4, Letter, Legal, B5]", storedSizes().toString());
        assertTrue(top() instanceof PdfSettingsFragment);
    }

    @Test
    public void addSizeFormNamesTheFirstEmptyField() {
        clickRow(1, 0);
        click(R.id.tv_pdf_size);
        click(R.id.add);
        View form = top().requireView();
        // Saving with every field empty: the toast names the first empty field in the order name,
        // height, width, and filling one moves it to the next.
        click(R.id.save);
        assertEquals("Size name empty.", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_size_name)).setText("B5");
        click(R.id.save);
        assertEquals("Height  empty.", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_height)).setText("250");
        click(R.id.save);
        assertEquals("Width  empty.", ShadowToast.getTextOfLatestToast());
        // Failed saves store nothing and keep the form open.
        assertEquals("[A2, A3, A4, Letter, Legal]", storedSizes().toString());
        assertTrue(top() instanceof AddSizeFragment);
    }

    @Test
    public void addSizeFormRejectsHeightBeyondWholeNumbers() {
        clickRow(1, 0);
        click(R.id.tv_pdf_size);
        click(R.id.add);
        View form = top().requireView();
        ((EditText) form.findViewById(R.id.et_size_name)).setText("Poster");
        ((EditText) form.findViewById(R.id.et_height)).setText("99999999999");
        ((EditText) form.findViewById(R.id.et_width)).setText("176");
        click(R.id.save);
        assertEquals(activity.getString(R.string.setting_size_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals("[A2, A3, A4, Letter, Legal]", storedSizes().toString());
        assertTrue(top() instanceof AddSizeFragment);
    }

    @Test
    public void loadingDialogHiddenBeforeItsAddRanGoesAway() {
        // Show and hide in the same turn, before the add transaction has run; after idling no
        // fragment with the tag may remain.
        activity.setLoadingVisible(true);
        activity.setLoadingVisible(false);
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading_dialog"));
    }

    @Test
    public void loadingDialogShownTwiceInOneTurnIsAddedOnce() {
        FragmentManager manager = activity.getSupportFragmentManager();
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        // A second show before the looper runs must not add a second fragment; dismiss then
        // removes the single one that was added.
        dialog.show(manager, "loading_dialog");
        dialog.show(manager, "loading_dialog");
        idle();
        assertTrue(dialog.isAdded());
        dialog.dismiss();
        idle();
        assertNull(manager.findFragmentByTag("loading_dialog"));
    }

    @Test
    public void pickedFilterIsStoredAndChecked() {
        // Row 2 opens the filter list, whose first entry starts checked.
        clickRow(2, 0);
        assertTrue(top() instanceof SettingsFragment2);
        RecyclerView list = top().requireView().findViewById(R.id.setting_list);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.image).getVisibility());
        clickRow(3, 0);
        // Picking row 3 stores "BW" and moves the check mark from row 0 to row 3.
        assertEquals("BW", prefs.getString("key_filter", null));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.image).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.image).getVisibility());
    }
}
