// Stand-in for the shrunk name of androidx.lifecycle.ViewModelProvider, handing on to it; a() = get().
package p.s;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class z extends ViewModelProvider {
    public z(ViewModelStoreOwner owner) {
        super(owner);
    }

    public z(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    /** ViewModelProvider.Factory; a() = create(). */
    public interface b extends ViewModelProvider.Factory {
        <T extends y> T a(Class<T> modelClass);

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) a((Class) modelClass);
        }
    }
}
