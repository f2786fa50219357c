/*
 * Empty subclass of BaseViewModel that adds no members of its own.
 */
package app.scanner.ui;

import ui.base.BaseViewModel;

public final class DocumentListFragment extends BaseViewModel {
}
