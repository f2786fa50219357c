/*
 * Checks the generated DataBinderMapperImpl's guards for the tutorial fragment layout. A root with
 * no tag throws a RuntimeException. A tag naming another layout throws an IllegalArgumentException
 * that carries both names. A layout id the mapper does not know returns null rather than failing.
 * The layout is inflated under the app theme so its styled attributes resolve.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.dortavel.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void rootWithoutOrWithWrongTagIsRejected() {
        androidx.databinding.DataBinderMapperImpl mapper = new androidx.databinding.DataBinderMapperImpl();
        View root = inflater.inflate(R.layout.tutorial_fragment, null);
        // Removes the tag that inflation put on the root, so the mapper sees none.
        root.setTag(null);
        RuntimeException missing = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.tutorial_fragment));
        assertEquals("view must have a tag", missing.getMessage());

        root.setTag("layout/tutorial_activity_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.tutorial_fragment));
        assertEquals("The tag for tutorial_fragment is invalid. Received: layout/tutorial_activity_0", wrong.getMessage());

        // The framework's layout id is not mapped, so the mismatched tag is never checked and the
        // result is null.
        ViewDataBinding unknown = mapper.getDataBinder(null, root, android.R.layout.simple_list_item_1);
        assertNull(unknown);
    }
}
