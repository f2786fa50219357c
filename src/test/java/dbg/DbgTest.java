package dbg;
import android.content.pm.*;
import android.os.Environment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class DbgTest {
  @Test public void t() throws Exception {
    System.out.println("EXT " + Environment.getExternalStorageDirectory() + " canon " + Environment.getExternalStorageDirectory().getCanonicalPath());
    System.out.println("PIC " + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    ProviderInfo pi = RuntimeEnvironment.getApplication().getPackageManager().resolveContentProvider("in.dortavel.scanner", PackageManager.GET_META_DATA);
    System.out.println("PI " + pi + " meta " + (pi == null ? null : pi.metaData));
    for (java.io.File f : RuntimeEnvironment.getApplication().getExternalFilesDirs(null)) System.out.println("EFD " + f);
  }
}
