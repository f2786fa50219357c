/*
 * Abstract fragment base that receives memory-trim callbacks and ignores every trim level.
 */
package app.scanner.ui;

import android.content.ComponentCallbacks2;

import ui.base.BaseFragment;

public abstract class BaseActivity extends BaseFragment implements ComponentCallbacks2 {
    @Override
    public void onTrimMemory(int level) {
    }
}
