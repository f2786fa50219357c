/*
 * Exercises HomeFragment's document list inside HomeActivity against real folders built under
 * Pictures/SnapScan, plus Documents/SnapScan for merged exports. start() launches the activity
 * with an optional UI mode extra and takes the nav host's first child as the fragment. Helpers lay
 * the RecyclerView out at a fixed size so rows exist, find rows by item name, drive the row popup
 * menu and dialogs by fragment tag, and unwrap launched chooser intents. Search and delete finish
 * later than the click, so they are awaited with waitFor(), which sleeps and idles the main
 * looper. Shares and opens go through FileProvider, so setUp() repoints external storage and
 * clears its static root cache before each test.
 */
package in.dortavel.snapscan.module.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.scanner.imaging.ScanState;
import app.scanner.ui.DocumentItem;
import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.document.ActivityBeautify;
import in.dortavel.snapscan.module.home.activity.HomeActivity;

/** The document list of HomeActivity, on folders made under Robolectric's external storage. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Pictures/SnapScan, set in setUp; the listed folders and files are created under it.
     */
    private File root;
    private HomeActivity activity;
    private HomeFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Both permissions are granted up front so the fragment can list and share storage without
        // prompting.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SnapScan");
        // As on a device, the public folders lie inside external storage, which FileProvider serves.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider keeps its roots in a static cache, which would point into an earlier test's folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is opened with setAccessible and read with a null
        // instance.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Creates the folder if needed and writes three bytes, enough for a non-empty file whose
     * content is never inspected.
     */
    private static File file(File dir, String name) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f;
    }

    /**
     * A fixed modification time makes date sorts deterministic.
     */
    private static File dir(File parent, String name, long time) {
        File d = new File(parent, name);
        d.mkdirs();
        d.setLastModified(time);
        return d;
    }

    private void start(String mode) {
        Intent intent = new Intent(app, HomeActivity.class);
        // Without the extra the activity uses its default mode.
        if (mode != null) intent.putExtra("key_home_ui_mode", mode);
        activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about 5 s, idling each round so posted results land,
        // then fails if the condition still does not hold.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (DocumentItem item : fragment.getFileAdapter().items) names.add(item.name);
        return names;
    }

    private RecyclerView list() {
        return fragment.requireView().findViewById(R.id.rv_docs);
    }

    private RecyclerView laidOut() {
        idle();
        RecyclerView rv = list();
        // 1080×4000 exactly leaves room for every row, so each adapter position has a view holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private View row(String name) {
        // An absent name gives index -1 and no holder, which fails the test.
        return laidOut().findViewHolderForAdapterPosition(names().indexOf(name)).itemView;
    }

    private void menu(String name, int itemId) {
        row(name).findViewById(R.id.tv_three_dot).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup from the three-dot icon must have no edit item; the chosen item is fed
        // straight to the popup's click listener.
        assertNull(popup.getMenu().findItem(R.id.edit));
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    private View dialog(String tag) {
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(tag);
        // Fails with the tag as its message when no dialog with that tag is attached.
        assertNotNull(tag, dialog);
        return dialog.requireView();
    }

    private int visibility(int id) {
        return fragment.requireView().findViewById(id).getVisibility();
    }

    private void handles(String action, String type) {
        // Registers an outside activity with a default-category filter for the action and MIME
        // type, so an activity exists that can handle the shared or opened intent.
        ComponentName viewer = new ComponentName("other.app", "other.app.Viewer");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        try {
            IntentFilter filter = new IntentFilter(action, type);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // Turns the checked MIME exception into a test failure.
            throw new AssertionError(e);
        }
    }

    private Intent chosen() {
        // Shares and opens arrive wrapped in ACTION_CHOOSER; the real intent is its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void listsRootWithDocumentsMergedOpensFolderAsGridAndBackGoesUpThenExits() throws Exception {
        // The dots in the folder name check that the type is taken from the file's own name.
        File scan = new File(root, "Scan v1.2");
        file(scan, "p1.jpg");
        file(scan, "p2.jpg");
        dir(root, "Other", 1000);
        // A folder under Documents/SnapScan must appear in the root listing next to the Pictures
        // folders.
        dir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "SnapScan"), "Exported", 1000);
        start(null);
        // Compared as sets because this test does not fix the default order.
        assertEquals(new HashSet<>(Arrays.asList("Scan v1.2", "Other", "Exported")), new HashSet<>(names()));
        assertEquals(View.GONE, visibility(R.id.view_no_doc_container));

        row("Scan v1.2").performClick();
        // Opening a folder switches to a two-column grid of its files.
        assertEquals(2, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        assertEquals(new HashSet<>(Arrays.asList("p1.jpg", "p2.jpg")), new HashSet<>(names()));
        // The type comes from the file name even though a parent folder's name holds a dot.
        assertEquals("jpg", fragment.getFileAdapter().items.get(0).thumbnailPath);

        // Back from a folder returns to the linear root list; at the root the first back only
        // toasts and the second finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(3, names().size());
        assertFalse(list().getLayoutManager() instanceof GridLayoutManager);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Please Click Back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensImageInBeautifyAndPdfInViewer() throws Exception {
        File page = file(new File(root, "Scan"), "p1.jpg");
        start(null);
        row("Scan").performClick();
        row("p1.jpg").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityBeautify.class.getName(), started.getComponent().getClassName());
        // The page is handed over through the static ScanState.uri, which must hold the file's
        // URI.
        assertEquals(Uri.fromFile(page), ScanState.uri);

        handles(Intent.ACTION_VIEW, "application/pdf");
        // A hand-built item whose thumbnailPath holds the type "pdf", which sends it to a viewer
        // through a chooser.
        DocumentItem pdf = new DocumentItem();
        pdf.file = file(root, "doc.pdf");
        pdf.thumbnailPath = "pdf";
        fragment.open(pdf);
        Intent view = chosen();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The data is a FileProvider content URI under the app's authority, with read permission
        // granted to the receiver.
        assertEquals("in.dortavel.scanner", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void searchFiltersByNameAndEmptyQueryRestores() throws Exception {
        dir(root, "Invoice", 1000);
        dir(root, "old invoice", 1000);
        dir(root, "Receipt", 1000);
        start(null);
        assertEquals(3, laidOut().getChildCount());
        EditText search = fragment.requireView().findViewById(R.id.et_search_file);
        // A character typed and deleted before the search delay leaves the whole listing.
        search.setText("x");
        search.setText("");
        // Waits 700 ms of real time so the search delay passes, then idles to run anything posted.
        Thread.sleep(700);
        idle();
        assertEquals(3, names().size());
        // Matching ignores case and finds the query anywhere in the name: "INV" hits Invoice and
        // old invoice but not Receipt.
        search.setText("INV");
        waitFor(() -> names().size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("Invoice", "old invoice")), new HashSet<>(names()));
        assertEquals(2, laidOut().getChildCount());
        search.setText("");
        // No wait precedes this check, so clearing the query must restore the full list at once.
        assertEquals(3, laidOut().getChildCount());
    }

    @Test
    public void eachSortOrderOfTheDialogSorts() {
        // Times chosen so date order (A oldest, then c, then b) differs from name order.
        dir(root, "b", 3000_000);
        dir(root, "A", 1000_000);
        dir(root, "c", 2000_000);
        start(null);
        // By dialog position: 0 oldest first, 1 newest first, 2 names ascending, 3 names
        // descending, with A placed before b, so the name sort ignores case.
        List<List<String>> expected = Arrays.asList(Arrays.asList("A", "c", "b"), Arrays.asList("b", "c", "A"),
                Arrays.asList("A", "b", "c"), Arrays.asList("c", "b", "A"));
        for (int order = 0; order < 4; order++) {
            // The sort dialog opens from the iv_download_upload icon.
            fragment.requireView().findViewById(R.id.iv_download_upload).performClick();
            idle();
            RecyclerView options = dialog("SortByDialogFragment").findViewById(R.id.rv_sort_by);
            // Zero specs are UNSPECIFIED, which is enough to create holders for the four options.
            options.measure(0, 0);
            options.layout(0, 0, 1080, 1000);
            options.findViewHolderForAdapterPosition(order).itemView.performClick();
            idle();
            assertEquals(expected.get(order), names());
        }
    }

    @Test
    public void longPressSelectsAndSwapsBarsAndBackClearsSelection() {
        dir(root, "A", 1000);
        start(null);
        assertEquals(View.VISIBLE, visibility(R.id.view_search_container));
        // The two bars swap between VISIBLE and INVISIBLE, so both keep their space in the layout.
        assertEquals(View.INVISIBLE, visibility(R.id.view_actions));
        row("A").performLongClick();
        assertTrue(fragment.getFileAdapter().getSelectionMode());
        assertEquals(View.VISIBLE, visibility(R.id.view_actions));
        assertEquals(View.INVISIBLE, visibility(R.id.view_search_container));
        // In selection mode, back clears the selection instead of leaving.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(fragment.getFileAdapter().getSelectionMode());
        assertEquals(View.VISIBLE, visibility(R.id.view_search_container));
    }

    @Test
    public void screenModeFromIntentReachesFragmentAndEmptyRootShowsNotice() {
        // EDIT_MODE shows the actions bar from the start; an empty root shows the no-document
        // notice.
        start("EDIT_MODE");
        assertEquals(View.VISIBLE, visibility(R.id.view_actions));
        assertEquals(View.VISIBLE, visibility(R.id.view_no_doc_container));
    }

    @Test
    public void sharesFileFolderAndSelectionButNotAnEmptySelection() throws Exception {
        File folder = new File(root, "Doc");
        file(folder, "p1.jpg");
        file(folder, "p2.jpg");
        file(root, "single.jpg");
        start(null);
        // Share with nothing selected must start no activity.
        fragment.requireView().findViewById(R.id.iv_share).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        handles(Intent.ACTION_SEND, "image/jpeg");
        menu("single.jpg", R.id.share);
        Intent one = chosen();
        assertEquals(Intent.ACTION_SEND, one.getAction());
        // A single file is shared with ACTION_SEND and one FileProvider stream.
        assertEquals("in.dortavel.scanner", ((Uri) one.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // A folder shares each of its files through ACTION_SEND_MULTIPLE.
        menu("Doc", R.id.share);
        Intent many = chosen();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, many.getAction());
        assertEquals(2, many.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // The long-press selects Doc and ticking single.jpg's checkbox adds it, so the share holds
        // Doc's two pages plus single.jpg: three streams.
        row("Doc").performLongClick();
        row("single.jpg").findViewById(R.id.cb_selection).performClick();
        fragment.requireView().findViewById(R.id.iv_share).performClick();
        assertEquals(3, chosen().getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void deletesRowAfterConfirmThenSelectionAndShowsEmptyView() throws Exception {
        File doc = new File(root, "Doc");
        file(doc, "p1.jpg");
        File keep = dir(root, "Keep", 1000);
        start(null);
        // Delete from the row menu waits for a tagged confirmation dialog; clicking its tv_abort
        // view carries out the delete.
        menu("Doc", R.id.delete);
        dialog("AbortDiagnoseFragment").findViewById(R.id.tv_abort).performClick();
        // The delete finishes later, so the test waits until only Keep is listed.
        waitFor(() -> names().equals(Arrays.asList("Keep")));
        assertFalse(doc.exists());

        row("Keep").performLongClick();
        // The selection's delete icon goes through the same confirmation dialog.
        fragment.requireView().findViewById(R.id.iv_delete).performClick();
        idle();
        dialog("AbortDiagnoseFragment").findViewById(R.id.tv_abort).performClick();
        waitFor(() -> names().isEmpty());
        assertFalse(keep.exists());
        // Once the root is empty, the no-document notice shows.
        assertEquals(View.VISIBLE, visibility(R.id.view_no_doc_container));
    }

    @Test
    public void renameWarnsOnEmptyIgnoresUnchangedAndRenamesFolder() {
        File old = dir(root, "Old", 1000);
        start(null);
        menu("Old", R.id.folder_name);
        View form = dialog("ChangeFolderNameDialogFragment");
        EditText name = form.findViewById(R.id.et_folder_name);
        // The dialog is pre-filled with the folder's current name.
        assertEquals("Old", name.getText().toString());
        // A whitespace-only name is rejected with a message in the activity's tv_msg banner.
        name.setText("  ");
        form.findViewById(R.id.tv_done).performClick();
        idle();
        TextView banner = activity.findViewById(R.id.tv_msg);
        assertEquals(activity.getString(R.string.empty_folder_name), banner.getText().toString());

        // Submitting the unchanged name leaves the folder and the list as they were.
        name.setText("Old");
        form.findViewById(R.id.tv_done).performClick();
        idle();
        assertTrue(old.exists());
        assertEquals(Arrays.asList("Old"), names());

        menu("Old", R.id.folder_name);
        form = dialog("ChangeFolderNameDialogFragment");
        ((EditText) form.findViewById(R.id.et_folder_name)).setText("New");
        // A new name renames the directory on disk, and the list shows only the new name.
        form.findViewById(R.id.tv_done).performClick();
        idle();
        assertFalse(old.exists());
        assertTrue(new File(root, "New").isDirectory());
        assertEquals(Arrays.asList("New"), names());
    }
}
