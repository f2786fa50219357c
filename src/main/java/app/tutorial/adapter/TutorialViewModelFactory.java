/*
 * Builds a new TutorialViewModel on every get call. It holds providers for localized resources and
 * preferences that are supplied at construction.
 */
package app.tutorial.adapter;

import app.util.LocalizedResources;

import ui.base.Preferences;

import javax.inject.Provider;

public final class TutorialViewModelFactory  implements Provider {
  public final Provider<Preferences> preferencesProvider;
  public final Provider<LocalizedResources> resourceProvider;

  public TutorialViewModelFactory(Provider<LocalizedResources> resourceProvider
                                 ,Provider<Preferences> preferencesProvider) {
    super();
    this.resourceProvider = resourceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Returns Object because the class implements the raw Provider type, so callers must cast the
   * result.
   */
  @Override
  public Object get() {
    TutorialViewModel instance = new TutorialViewModel();
    LocalizedResources resources = resourceProvider.get();
    Preferences preferences = preferencesProvider.get();
    return instance;
  }
}
