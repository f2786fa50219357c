package app.tutorial.adapter;

import app.util.LocalizedResources;

import ui.base.Preferences;

public final class TutorialViewModelFactory  implements t.a.a {
  public final t.a.a<Preferences> preferencesProvider;
  public final t.a.a<LocalizedResources> resourceProvider;

  /**
   * Takes the resource provider first and then preferences, which is the reverse of the field
   * order.
   */
  public TutorialViewModelFactory(t.a.a<LocalizedResources> resourceProvider
                                 ,t.a.a<Preferences> preferencesProvider) {
    super();
    this.resourceProvider = resourceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // Every call builds a new TutorialViewModel and queries both providers.
    TutorialViewModel instance = new TutorialViewModel();
    LocalizedResources resources = resourceProvider.get();
    Preferences preferences = preferencesProvider.get();
    return instance;
  }
}
