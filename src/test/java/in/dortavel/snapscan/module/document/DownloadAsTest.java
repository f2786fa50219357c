/*
 * Drives the home list's download-as flow end to end under Robolectric with native graphics, so
 * real JPEG bitmaps can be written and decoded. Each test writes image pages into a folder under
 * Pictures/SnapScan. It then calls download(), which starts HomeActivity once per test, optionally
 * long-presses one row, taps the download icon and picks a format in the dialog by its position.
 * Output is read back from Documents/SnapScan: the PDF test parses the bytes for pages, image
 * streams and xref offsets, and the JPG test compares copied bytes and counts files.
 */
package in.dortavel.snapscan.module.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.scanner.ui.ExportFormat;
import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.home.activity.HomeActivity;
import in.dortavel.snapscan.module.home.fragment.HomeFragment;

/** Download as, from the document list's selection to files under Documents/<app_name>. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadAsTest {
    /**
     * Source folders are created under Pictures/SnapScan; exports are read from the sibling
     * Documents/SnapScan.
     */
    private final File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SnapScan");
    private final File documents = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "SnapScan");
    /**
     * Null until the first download() in a test; later calls reuse the same activity, so the
     * listing refreshed by an earlier export is what the next selection sees.
     */
    private HomeFragment fragment;

    /**
     * Writes a blank width×height JPEG at quality 90, creating parent folders first; the sizes
     * matter only because the PDF test decodes them back to tell pages apart.
     */
    private static void image(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Runs every task posted to the paused main looper, so fragment transactions and callbacks
     * take effect before the next lookup.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the list, long-presses the row named select (none when null), and picks format in the dialog. */
    private void download(String select, ExportFormat format) throws Exception {
        if (fragment == null) {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
            idle();
            fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getFragments().get(0);
        }
        if (select != null) {
            RecyclerView rv = fragment.requireView().findViewById(R.id.rv_docs);
            // A fixed 1080×4000 measure and layout creates the row view holders; without a layout
            // pass findViewHolderForAdapterPosition has nothing to return.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            int row = 0;
            while (!select.equals(fragment.getFileAdapter().items.get(row).name)) row++;
            rv.findViewHolderForAdapterPosition(row).itemView.performLongClick();
        }
        fragment.requireView().findViewById(R.id.iv_download).performClick();
        idle();
        // The dialog is found by its fragment tag, which only works after idle() has committed the
        // show transaction.
        View dialog = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("DownloadAsDialogFragment")).requireView();
        assertEquals(fragment.getString(R.string.download_as), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((LinearLayout) dialog.findViewById(R.id.ll_download_as)).getChildAt(format.ordinal()).performClick();
        // Polls up to 250 times at 20 ms, about 5 s, idling each round so the export's completion
        // can end selection mode before the checks.
        for (int i = 0; i < 250 && fragment.getFileAdapter().getSelectionMode(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(fragment.getFileAdapter().getSelectionMode());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.view_search_container).getVisibility());
    }

    @Test
    public void pdfOfAFolderHasOnePageHoldingEachImage() throws Exception {
        image(new File(pictures, "Scan/p1.jpg"), 40, 30);
        image(new File(pictures, "Scan/p2.jpg"), 20, 50);
        download("Scan", ExportFormat.PDF);
        // The listing refreshes with the export merged in at the root.
        assertTrue(fragment.getFileAdapter().items.stream().anyMatch(item -> "Scan.pdf".equals(item.name)));
        byte[] bytes = Files.readAllBytes(new File(documents, "Scan.pdf").toPath());
        // ISO-8859-1 maps each byte to one char, so string indices equal byte offsets, which the
        // stream slicing and xref checks rely on.
        String pdf = new String(bytes, StandardCharsets.ISO_8859_1);
        // The trailing space keeps "/Type /Pages" out of the count; n occurrences split into n+1
        // pieces, so this expects exactly two page objects.
        assertEquals(2, pdf.split("/Type /Page ").length - 1);
        Matcher stream = Pattern.compile("/DCTDecode /Length (\\d+) >>\nstream\n").matcher(pdf);
        int[][] sizes = {{40, 30}, {20, 50}};
        for (int[] size : sizes) {
            assertTrue(stream.find());
            // Each image stream begins right after "stream\n" and is /Length bytes long; decoding
            // that slice must give the source image's size, pages in selection order.
            Bitmap page = BitmapFactory.decodeByteArray(bytes, stream.end(), Integer.parseInt(stream.group(1)));
            assertArrayEquals(size, new int[]{page.getWidth(), page.getHeight()});
        }
        // Each xref entry points at its object.
        int xref = Integer.parseInt(pdf.replaceAll("(?s).*startxref\n(\\d+).*", "$1"));
        // Only in-use "n" entries match; the k-th must point exactly at "k 0 obj", counting
        // objects from 1 in table order.
        Matcher entry = Pattern.compile("(\\d{10}) 00000 n").matcher(pdf.substring(xref));
        for (int n = 1; entry.find(); n++) assertTrue(pdf.startsWith(n + " 0 obj", Integer.parseInt(entry.group(1))));

        // The exported PDF, selected in its turn, is no image page.
        download("Scan.pdf", ExportFormat.JPEG);
        // The second download reuses the refreshed listing; choosing JPEG for the PDF row must
        // create no Scan.jpeg.
        assertFalse(new File(documents, "Scan.jpeg").exists());
    }

    @Test
    public void jpgCopiesEachImagePageAndAnEmptySelectionWritesNothing() throws Exception {
        image(new File(pictures, "Scan/p1.jpg"), 40, 30);
        image(new File(pictures, "Scan/p2.jpg"), 20, 50);
        // A non-image file in the folder must not be copied by the JPG export.
        Files.write(new File(pictures, "Scan/notes.txt").toPath(), "no page".getBytes(StandardCharsets.UTF_8));
        download("Scan", ExportFormat.JPG);
        // The copy named Scan_2.jpg must hold p2.jpg's exact bytes, showing pages are copied
        // rather than re-encoded.
        assertArrayEquals(Files.readAllBytes(new File(pictures, "Scan/p2.jpg").toPath()),
                Files.readAllBytes(new File(documents, "Scan_2.jpg").toPath()));
        // Exactly the two page copies exist; nothing was written for notes.txt.
        assertEquals(2, documents.list().length);

        // With no row long-pressed the dialog still opens, but an empty selection must add no
        // file.
        download(null, ExportFormat.JPEG);
        assertEquals(2, documents.list().length);
    }
}
