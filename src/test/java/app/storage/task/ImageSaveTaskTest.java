/*
 * Tests ImageSaveTask.doInBackground directly, together with the static ScanState.lastPath that
 * chooses the folder. Every save must write a JPEG, checked by its first two bytes. With no
 * lastPath, a new folder ending in " SnapScan" is made under Pictures/SnapScan. With lastPath set
 * to such a document folder, the page joins it and lastPath is cleared. With lastPath set to the
 * app folder itself, a new folder is made and lastPath is left unchanged. A folder that cannot be
 * made gives a null path.
 */
package app.storage.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import app.scanner.imaging.ScanState;
import app.util.ImageFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSaveTaskTest {

    @After
    public void clearScanState() {
        // lastPath is static, so it is cleared to keep each test's start the same.
        ScanState.lastPath = null;
    }

    private static File save() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The callback does nothing; only the returned path is checked.
        File file = new File(new ImageSaveTask(path -> { }, context).doInBackground(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        try (FileInputStream in = new FileInputStream(file)) {
            // 0xFF then 0xD8 is the start-of-image marker that opens every JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        return file;
    }

    @Test
    public void savesJpegIntoNewFolderOrIntoTheDocumentAddedTo() throws IOException {
        File appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SnapScan");
        File first = save();
        assertEquals(appFolder, first.getParentFile().getParentFile());
        // The new document folder sits directly inside the app folder.
        assertTrue(first.getParentFile().getName().endsWith(" SnapScan"));

        ScanState.lastPath = first.getParent();
        File added = save();
        assertEquals(first.getParentFile(), added.getParentFile());
        // A second page in the same folder gets its own file name.
        assertNotEquals(first, added);
        assertNull(ScanState.lastPath);

        // The app folder itself as lastPath is not a document folder, so a new one is made.
        ScanState.lastPath = appFolder.getPath();
        File inApp = save();
        assertEquals(appFolder, inApp.getParentFile().getParentFile());
        assertEquals(appFolder.getPath(), ScanState.lastPath);
    }

    @Test
    public void saveIntoAFolderThatCannotBeMadeGivesNoPath() {
        Context context = RuntimeEnvironment.getApplication();
        // A folder under a parent that does not exist in the cache directory.
        ScanState.lastPath = new File(context.getCacheDir(), "gone/doc").getPath();
        assertNull(new ImageSaveTask(path -> { }, context).doInBackground(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void rotatingAnImmutableBitmapByNoTurnKeepsItUsable() {
        // copy with false gives an immutable bitmap.
        Bitmap page = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        // A zero-degree turn must not hand back a recycled bitmap.
        assertFalse(ImageFileUtil.instance.rotateBitmap(page, 0).isRecycled());
    }
}
