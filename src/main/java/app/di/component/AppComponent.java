/*
 * Wires dependency injection for the app's screens. inject() gives the application a dispatcher
 * keyed by seven activity classes, and injecting an activity then sets that activity's own
 * dispatcher, view-model factory map and navigator. The scanner, settings, tutorial, beautify and
 * filters activities get a nested object holding their fragment providers. Its dispatcher merges
 * the seven activity keys with those fragment keys and is also handed to each fragment as its
 * child injector. Fragment injection also fills storage and preferences, constructed anew from the
 * app context on every call, and the only shared state is the set of provider fields initialize()
 * fills once.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import ui.base.Preferences;
import app.scan.CameraFragment;
import app.scan.ScanActionFragment;
import app.scan.ScanViewModel;
import app.scan.ScanViewModelFactory;
import app.scan.filter.color.ColorFilterFragment;
import app.scan.filter.color.ColorTuneFragment;
import app.scan.filter.color.ColorViewModel;
import app.scan.filter.color.ColorViewModelFactory;
import app.scan.filter.color.RotateFragment;
import app.scanner.ui.CropFragment;
import app.scanner.ui.DocumentListFragment;
import app.scanner.ui.DocumentListFragmentFactory;
import app.sort.settings.AddSizeFragment;
import app.sort.settings.PdfSettingFragment;
import app.sort.settings.PdfSettingsFragment;
import app.sort.settings.ScanQualityFragment;
import app.sort.settings.ScanSettingFragment;
import app.sort.settings.SettingsFragment2;
import app.viewmodel.GalleryViewModel;
import app.viewmodel.GalleryViewModelFactory;
import app.viewmodel.HomeViewModel;
import app.viewmodel.HomeViewModelFactory;
import app.viewmodel.SlideshowViewModel;
import app.viewmodel.SlideshowViewModelFactory;
import app.tutorial.ui.TutorialFragment;
import app.tutorial.adapter.TutorialViewModel;
import app.tutorial.adapter.TutorialViewModelFactory;
import app.ui.status.NoInternetFragment;
import app.util.LocalizedResources;

import in.dortavel.snapscan.module.common.ActivityScanner;
import in.dortavel.snapscan.module.common.filters.ActivityFilters;
import in.dortavel.snapscan.module.document.ActivityBeautify;
import in.dortavel.snapscan.module.home.activity.ActivitySetting;
import in.dortavel.snapscan.module.home.activity.HomeActivity;
import in.dortavel.snapscan.module.home.fragment.setting_ui.SettingsFragment;
import in.dortavel.snapscan.module.splash.SplashActivity;
import in.dortavel.snapscan.module.tutorial.ui.TutorialActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerCollections;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

// Dagger component: builds the injectors for the app's activities, their fragments and the view models.
public final class AppComponent implements AndroidInjector<DaggerApplication> {
    /**
     * appModule and application are kept for the context and navigator provided on each injection.
     */
    public final AppModule appModule;

    public final Application application;

    /**
     * Seven activity-keyed providers, from here through filtersProvider, each built around this
     * component in initialize(). They are the values of buildActivityMap() and are copied into
     * every nested map, so adding an activity means adding a field here and a put in each of the
     * six map builders.
     */
    public Provider<Object> splashProvider;

    public Provider<Object> homeProvider;

    public Provider<Object> scannerProvider;

    public Provider<Object> settingProvider;

    public Provider<Object> tutorialProvider;

    public Provider<Object> beautifyProvider;

    public Provider<Object> filtersProvider;

    /**
     * Wraps the Application passed to the constructor; it is fed into ProvideContextFactory and so
     * underlies every context, storage and preferences provider below.
     */
    public Provider<Application> applicationProvider;

    /**
     * Context provider built from appModule and the application provider; both the
     * localized-resources and the preferences providers take it as input.
     */
    public Provider<Context> contextProvider;

    /**
     * Shared first argument of all seven factories set in initialize(). The direct injections
     * below do not read it: provideStorage() constructs LocalizedResources itself.
     */
    public Provider<LocalizedResources> storageProvider;

    /**
     * Shared second argument of the same seven factories; provideFileManager() builds Preferences
     * without going through it.
     */
    public Provider<Preferences> fileProvider;

    /**
     * This and the six fields after it are the values of createInjectorMap(), each keyed by the
     * class its factory builds, GalleryViewModel here. Several nested classes declare fields with
     * these same names, so code inside them must use AppComponent.this to reach these ones.
     */
    public Provider<GalleryViewModel> cropProvider;

    public Provider<HomeViewModel> enhanceProvider;

    public Provider<SlideshowViewModel> filterProvider;

    public Provider<ScanViewModel> ocrProvider;

    /**
     * Unlike its neighbours this yields a DocumentListFragment, yet it is keyed in the same map as
     * the view models.
     */
    public Provider<DocumentListFragment> exportProvider;

    public Provider<TutorialViewModel> imageFilterProvider;

    public Provider<ColorViewModel> documentProvider;

    /**
     * The third argument is not read, and the nested builders pass null for the same type.
     * Construction ends with initialize(), so every provider field is set before inject() or any
     * nested injector can run.
     */
    public AppComponent(AppModule appModuleParam, Application applicationParam,
                        SplashSwitchingProvider ignored) {
        // These final fields are read on every injection by provideStorage(), provideFileManager()
        // and the navigator calls; initialize() itself works from its parameters.
        this.application = applicationParam;
        this.appModule = appModuleParam;


        initialize(appModuleParam, applicationParam);

    }

    /**
     * Builds the provider graph once. Order matters: each factory receives providers created above
     * it, and a field read before its assignment would still be null, so contextProvider must
     * precede storageProvider and fileProvider, which must precede the seven view-model factories.
     */
    private void initialize(final AppModule appModuleParam,
                            final Application applicationParam) {

        // The seven activity providers are constructed from this component alone, so their place
        // at the start of the sequence does not affect the rest of the wiring.
        this.splashProvider = new SplashSwitchingProvider(this);
        this.homeProvider = new HomeSwitchingProvider(this);
        this.scannerProvider = new ScannerSwitchingProvider(this);
        this.settingProvider = new SettingSwitchingProvider(this);
        this.tutorialProvider = new TutorialSwitchingProvider(this);
        this.beautifyProvider = new BeautifySwitchingProvider(this);
        this.filtersProvider = new FiltersSwitchingProvider(this);
        // A null application stops construction here with a NullPointerException carrying this
        // message, before any factory is wired.
        Preconditions.checkNotNull(applicationParam, "instance cannot be null");
        // InstanceFactory hands back this same application object on every get().
        Provider<Application> applicationFactory = InstanceFactory.create(applicationParam);
        this.applicationProvider = applicationFactory;
        // Context comes from the module applied to the application provider; storage and
        // preferences are both derived from it.
        ProvideContextFactory contextFactory = new ProvideContextFactory(appModuleParam, applicationFactory);
        this.contextProvider = contextFactory;
        this.storageProvider = new ProvideLocalizedResourcesFactory(appModuleParam, contextFactory);
        // The local preferencesFactory and fileProvider are the same object;
        // GalleryViewModelFactory receives the local, the other six the field.
        ProvidePreferencesFactory preferencesFactory = new ProvidePreferencesFactory(appModuleParam, this.contextProvider);
        this.fileProvider = preferencesFactory;
        // Each of these seven factories takes the same pair in the same order: localized resources
        // first, preferences second.
        this.cropProvider = new GalleryViewModelFactory(this.storageProvider, preferencesFactory);
        this.enhanceProvider = new HomeViewModelFactory(this.storageProvider, this.fileProvider);
        this.filterProvider = new SlideshowViewModelFactory(this.storageProvider, this.fileProvider);
        this.ocrProvider = new ScanViewModelFactory(this.storageProvider, this.fileProvider);
        this.exportProvider = new DocumentListFragmentFactory(this.storageProvider, this.fileProvider);
        this.imageFilterProvider = new TutorialViewModelFactory(this.storageProvider, this.fileProvider);
        this.documentProvider = new ColorViewModelFactory(this.storageProvider, this.fileProvider);

    }

    /**
     * Builds a fresh class-to-provider map on every call and wraps it in a new ViewModelFactory.
     * Every activity and fragment injector calls it, so no two injected objects share one factory
     * instance. Keys are the seven built classes, DocumentListFragment among them.
     */
    public static ViewModelFactory createInjectorMap(final AppComponent appComponent) {
        // The HashMap casts below require the presized map to be a HashMap. Any other Map type fails with
        // ClassCastException at the first put.
        Map injectorMap = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
        ((HashMap) injectorMap).put(GalleryViewModel.class, appComponent.cropProvider);
        ((HashMap) injectorMap).put(HomeViewModel.class, appComponent.enhanceProvider);
        ((HashMap) injectorMap).put(SlideshowViewModel.class, appComponent.filterProvider);
        ((HashMap) injectorMap).put(ScanViewModel.class, appComponent.ocrProvider);
        ((HashMap) injectorMap).put(DocumentListFragment.class, appComponent.exportProvider);
        ((HashMap) injectorMap).put(TutorialViewModel.class, appComponent.imageFilterProvider);
        ((HashMap) injectorMap).put(ColorViewModel.class, appComponent.documentProvider);
        // With entries present the map is wrapped read-only, so a later put by a consumer throws
        // UnsupportedOperationException; an empty map would be replaced by the shared
        // Collections.emptyMap(). Here it holds 7 entries, so the first branch applies.
        injectorMap = (injectorMap.size() != 0)
                ? (Collections.unmodifiableMap(injectorMap))
                : (Collections.emptyMap());
        // ViewModelFactory receives the read-only wrapper, not the mutable map filled above.
        return new ViewModelFactory(injectorMap);
    }

    /**
     * Top-level dispatcher holding only the seven activity classes. A new one is returned on each
     * call, so the application and each SplashActivity get separate instances.
     */
    public final DispatchingAndroidInjector<Object> buildActivityMap() {
        Map injectorMap = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
        ((HashMap) injectorMap).put(SplashActivity.class, this.splashProvider);
        ((HashMap) injectorMap).put(HomeActivity.class, this.homeProvider);
        ((HashMap) injectorMap).put(ActivityScanner.class, this.scannerProvider);
        ((HashMap) injectorMap).put(ActivitySetting.class, this.settingProvider);
        ((HashMap) injectorMap).put(TutorialActivity.class, this.tutorialProvider);
        ((HashMap) injectorMap).put(ActivityBeautify.class, this.beautifyProvider);
        ((HashMap) injectorMap).put(ActivityFilters.class, this.filtersProvider);
        injectorMap = (injectorMap.size() != 0) ? (Collections.unmodifiableMap(injectorMap)) : (Collections.emptyMap());
        // The string-keyed map handed to the dispatcher is empty, so lookups go only through the
        // class keys above; an object whose class has no key here cannot be injected through this
        // dispatcher.
        Map extraInjectors = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap, extraInjectors);

    }

    /**
     * Builds a new LocalizedResources from the module's context on each call; nothing is cached,
     * so every fragment receiving storage gets its own instance. It bypasses storageProvider
     * entirely.
     */
    public static LocalizedResources provideStorage(final AppComponent appComponent) {
        Context context = ProvideContextFactory.
                provideContext(appComponent.appModule, appComponent.application);
        LocalizedResources localizedResources = new LocalizedResources(context);
        Preconditions.checkNotNull(localizedResources,
                "Cannot return null from a non-@Nullable @Provides method");
        return localizedResources;
    }

    /**
     * Same pattern for Preferences: the context comes from ProvideContextFactory with this
     * component's module and application, and each call yields a new object.
     */
    public static Preferences provideFileManager(final AppComponent appComponent) {
        Context context = ProvideContextFactory.
                provideContext(appComponent.appModule, appComponent.application);
        Preferences preferences = new Preferences(context);
        Preconditions.checkNotNull(preferences,
                "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }


    /**
     * Sets the androidInjector of the application to a newly built top-level map.
     */
    @Override
    public void inject(final DaggerApplication app) {
        // Replaces the application's androidInjector with a freshly built activity dispatcher;
        // calling inject again installs another new dispatcher over the first.
        DaggerApplication_MembersInjector.injectAndroidInjector(app, buildActivityMap());
    }

    /**
     * Each call to create() returns a new injector for the given SplashActivity. The constructor
     * argument is ignored.
     */
    public final class SplashBuilder implements AndroidInjector.Factory<Object> {
        public SplashBuilder(final SplashSwitchingProvider ignored) {

        }

        @Override
        public AndroidInjector<Object> create(final Object arg0) {
            // The cast fixes the accepted type: any object other than a SplashActivity fails here
            // with ClassCastException rather than later in inject().
            final SplashActivity arg = ((SplashActivity) arg0);
            // The injector is an inner instance, so it reaches this component through
            // AppComponent.this without holding the activity.
            return new SplashMembersInjector(arg);
        }

    }

    /**
     * Fills a SplashActivity with the top-level dispatcher, a new view-model factory map and a
     * navigator; it has no fragment map of its own, unlike the five activities with nested classes
     * below.
     */
    public final class SplashMembersInjector implements AndroidInjector<Object> {
        /**
         * The activity passed here is not kept. The instance injected is the one later passed to
         * inject().
         */
        public SplashMembersInjector(final SplashActivity arg) {

        }

        @Override
        public void inject(final Object object) {
            // The activity's dispatcher is the plain seven-entry activity map, so it holds no
            // fragment keys.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((SplashActivity) object,
                    AppComponent.this.buildActivityMap());
            ((SplashActivity)object).factory = (AppComponent.createInjectorMap(AppComponent.this));
            // the provided value is not kept
            AppComponent.provideStorage(AppComponent.this);
            ((SplashActivity) object).activityHelper =
                    ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
            AppComponent.provideFileManager(AppComponent.this);
        }

    }

    /**
     * Each create() call builds a HomeMembersInjector after a type-checking cast.
     */
    public final class HomeBuilder implements AndroidInjector.Factory<Object> {
        public HomeBuilder(final SplashSwitchingProvider ignored) {
            
        }

        @Override
        public AndroidInjector<Object> create(final Object home) {
            HomeActivity homeActivity = (HomeActivity)home;
            return new HomeMembersInjector(homeActivity);
        }

    }

    public final class HomeMembersInjector implements AndroidInjector<Object> {

        public HomeMembersInjector(final HomeActivity arg) {

        }

        // HomeActivity has nothing to inject
        @Override
        public void inject(final Object arg) {
            // The cast is the method's only effect: anything but a HomeActivity throws
            // ClassCastException, and a HomeActivity is left unchanged.
            HomeActivity homeActivity = (HomeActivity) arg;
        }

    }

    /**
     * Creates a new ScannerSubcomponent per ActivityScanner, so each scanner activity gets its own
     * three fragment providers.
     */
    public final class ScannerBuilder implements AndroidInjector.Factory<Object> {
        public ScannerBuilder(final SplashSwitchingProvider ignored) {

        }

        @Override
        public AndroidInjector<Object> create(final Object scan) {
            ActivityScanner scanner = (ActivityScanner)scan;
            // The subcomponent constructor does not read its second argument, so null is accepted;
            // the other activity builders below pass null the same way.
            return new ScannerSubcomponent(scanner, null);
        }

    }

    /**
     * Per-activity scope for ActivityScanner: its dispatcher adds NoInternetFragment,
     * ScanActionFragment and CameraFragment to the seven activity keys. Nested injector classes
     * reach this instance for buildScannerMap() and the outer component through AppComponent.this.
     */
    public final class ScannerSubcomponent implements AndroidInjector<Object> {
        /**
         * Despite its name, this is the provider keyed to NoInternetFragment in buildScannerMap().
         */
        public Provider<Object> analyticsProvider;

        public Provider<Object> scanActionProvider;

        public Provider<Object> cameraProvider;

        /**
         * The three providers are built from this subcomponent, so they belong to this one
         * ActivityScanner's scope.
         */
        public ScannerSubcomponent(final ActivityScanner arg, final SplashSwitchingProvider ignored) {
            analyticsProvider = new ScannerNoInternetSwitchingProvider(this);
            scanActionProvider = new ScannerScanActionSwitchingProvider(this);
            cameraProvider = new ScannerCameraSwitchingProvider(this);
        }

        /**
         * Same fields as SplashActivity, except the dispatcher is buildScannerMap(), which gives
         * fragments hosted by the scanner their injectors.
         */
        @Override
        public void inject(final Object activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((ActivityScanner) activity,
                    buildScannerMap());
            ((ActivityScanner) activity).factory = (AppComponent.createInjectorMap(
                    AppComponent.this));
            AppComponent.provideStorage(AppComponent.this);
            ((ActivityScanner) activity)
                    .activityHelper = ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
            AppComponent.provideFileManager(AppComponent.this);
        }

        /**
         * Merges the outer activity providers with this subcomponent's fragment providers. Outer
         * fields are qualified with AppComponent.this; unqualified names are this subcomponent's
         * own. A repeated key would overwrite the earlier value, because HashMap.put replaces.
         */
        public final DispatchingAndroidInjector<Object> buildScannerMap() {
            // Expected size 10 matches seven activity entries plus three fragment entries; the map
            // still grows if more are put, it only loses the presizing.
            Map injectorMap = DaggerCollections.newLinkedHashMapWithExpectedSize(10);
            ((HashMap) injectorMap)
                    .put(SplashActivity.class, AppComponent.this.splashProvider);
            ((HashMap) injectorMap).put(HomeActivity.class, AppComponent.this.homeProvider);
            ((HashMap) injectorMap)
                    .put(ActivityScanner.class, AppComponent.this.scannerProvider);
            ((HashMap) injectorMap)
                    .put(ActivitySetting.class, AppComponent.this.settingProvider);
            ((HashMap) injectorMap)
                    .put(TutorialActivity.class, AppComponent.this.tutorialProvider);
            ((HashMap) injectorMap)
                    .put(ActivityBeautify.class, AppComponent.this.beautifyProvider);
            ((HashMap) injectorMap)
                    .put(ActivityFilters.class, AppComponent.this.filtersProvider);
            ((HashMap) injectorMap).put(NoInternetFragment.class, analyticsProvider);
            ((HashMap) injectorMap).put(ScanActionFragment.class, scanActionProvider);
            ((HashMap) injectorMap).put(CameraFragment.class, cameraProvider);
            injectorMap =
                    (injectorMap.size() != 0) ? (Collections.unmodifiableMap(
                            injectorMap)) : (Collections.emptyMap());
            Map extraInjectors = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap, extraInjectors);
        }

        /**
         * Injects a CameraFragment. Inside this class nested two levels deep, buildScannerMap()
         * resolves to the enclosing ScannerSubcomponent and AppComponent.this to the outer
         * component.
         */
        public final class CameraMembersInjector implements AndroidInjector<Object> {

            public CameraMembersInjector(final CameraFragment object) {

            }

            /**
             * childFragmentInjector gets the same kind of map as the host activity, so fragments
             * nested in CameraFragment resolve against the scanner's ten keys. Storage, file
             * manager and factory are new objects on each call.
             */
            @Override
            public void inject(final Object arg) {
                ((CameraFragment) arg).childFragmentInjector = (buildScannerMap());
                ((CameraFragment) arg).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((CameraFragment) arg).storage = (AppComponent.provideStorage(AppComponent.this));
                ((CameraFragment) arg).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((CameraFragment)arg).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * Each create() call yields a separate CameraMembersInjector; a non-CameraFragment
         * argument fails the cast with ClassCastException.
         */
        public final class CameraInjectorFactory implements AndroidInjector.Factory<Object> {
            public CameraInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object camera) {
                CameraFragment cameraFragment = (CameraFragment)camera;
                return new CameraMembersInjector(cameraFragment);
            }

        }

        /**
         * Same field set as CameraMembersInjector for ScanActionFragment; the two differ only in
         * the cast type.
         */
        public final class ScanActionMembersInjector implements AndroidInjector<Object> {

            public ScanActionMembersInjector(final ScanActionFragment d1) {

            }

            /**
             * buildScannerMap() runs again here, so this fragment's child dispatcher is a separate
             * object from the activity's, with identical keys.
             */
            @Override
            public void inject(final Object d3) {
                ((ScanActionFragment)d3).childFragmentInjector = (buildScannerMap());
                ((ScanActionFragment) d3).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((ScanActionFragment) d3).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((ScanActionFragment) d3).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((ScanActionFragment)d3).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * Builds a ScanActionMembersInjector per call after checking the type by cast.
         */
        public final class ScanActionInjectorFactory implements AndroidInjector.Factory<Object> {

            public ScanActionInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object scan) {
                ScanActionFragment scanActionFragment = (ScanActionFragment)scan;
                return new ScanActionMembersInjector(scanActionFragment);
            }

        }

        /**
         * Injector for the fragment keyed by analyticsProvider; it only checks that the object is
         * a NoInternetFragment.
         */
        public final class ScannerAnalyticsMembersInjector implements AndroidInjector<Object> {

            public ScannerAnalyticsMembersInjector(final NoInternetFragment analytics) {

            }

            @Override
            public void inject(final Object analytics) {
                // The cast is the whole effect; no field is assigned.
                NoInternetFragment noInternetFragment = (NoInternetFragment) analytics;
            }

        }

        /**
         * Creates the NoInternetFragment injector for the scanner scope; a class of the same shape
         * exists in each of the settings, beautify and filters scopes.
         */
        public final class ScannerAnalyticsInjectorFactory implements AndroidInjector.Factory<Object> {
            public ScannerAnalyticsInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object analytics) {
                NoInternetFragment noInternetFragment = (NoInternetFragment)analytics;
                return new ScannerAnalyticsMembersInjector(noInternetFragment);
            }

        }

    }

    /**
     * Creates a SettingSubcomponent per ActivitySetting, so each settings activity gets its own
     * eight fragment providers.
     */
    public final class SettingBuilder implements AndroidInjector.Factory<Object> {
        public SettingBuilder(final SplashSwitchingProvider ignored) {

        }

        @Override
        public AndroidInjector<Object> create(final Object setting) {
            ActivitySetting activitySetting =((ActivitySetting)setting);
            return new SettingSubcomponent(activitySetting, null);
        }

    }

    /**
     * Scope for ActivitySetting with eight fragment providers. Several field names repeat
     * outer-component names with different types; inside this class the bare names mean these
     * fields, and the outer view-model providers need AppComponent.this.
     */
    public final class SettingSubcomponent implements AndroidInjector<Object> {
        /**
         * Keyed to NoInternetFragment in buildSettingMap(); the following names likewise do not
         * match their fragments, so check the map for each.
         */
        public Provider<Object> settingsProvider;

        public Provider<Object> fragmentProvider;

        /**
         * Keyed to ScanSettingFragment, not to any cropping class.
         */
        public Provider<Object> cropProvider;

        public Provider<Object> ocrProvider;

        public Provider<Object> exportProvider;

        public Provider<Object> imageFilterProvider;

        public Provider<Object> documentProvider;

        public Provider<Object> pageProvider;

        /**
         * Each provider receives this subcomponent, so all eight are tied to one ActivitySetting's
         * scope.
         */
        public SettingSubcomponent(final ActivitySetting arg, final SplashSwitchingProvider ignored) {
            settingsProvider = new SettingNoInternetSwitchingProvider(this);
            fragmentProvider = new SettingsFragmentSwitchingProvider(this);
            cropProvider = new SettingScanSettingSwitchingProvider(this);
            ocrProvider = new SettingPdfSettingsSwitchingProvider(this);
            exportProvider = new SettingSettingsFragment2SwitchingProvider(this);
            imageFilterProvider = new SettingScanQualitySwitchingProvider(this);
            documentProvider = new SettingPdfSettingSwitchingProvider(this);
            pageProvider = new SettingAddSizeSwitchingProvider(this);
        }

        /**
         * Installs the settings dispatcher on the activity so its eight fragment types can be
         * injected.
         */
        @Override
        public void inject(final Object arg) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((ActivitySetting) arg,
                    buildSettingMap());
            ((ActivitySetting)arg).factory = (AppComponent.createInjectorMap(AppComponent.this));
            AppComponent.provideStorage(AppComponent.this);
            ((ActivitySetting)arg).activityHelper =
                    ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
            AppComponent.provideFileManager(AppComponent.this);
        }

        /**
         * Rebuilt on every call, so each injection gets its own map. 15 entries: the 7 activity
         * providers of the outer component plus the 8 setting fragment providers. The expected size
         * equals the entry count in every map here: 7, 8, 10, 11 or 15.
         */
        public final DispatchingAndroidInjector<Object> buildSettingMap() {
            Map injectorMap = DaggerCollections.newLinkedHashMapWithExpectedSize(15);
            ((HashMap) injectorMap).put(SplashActivity.class, AppComponent.this.splashProvider);
            ((HashMap) injectorMap).put(HomeActivity.class, AppComponent.this.homeProvider);
            ((HashMap) injectorMap).put(ActivityScanner.class, AppComponent.this.scannerProvider);
            ((HashMap) injectorMap)
                    .put(ActivitySetting.class, AppComponent.this.settingProvider);
            ((HashMap) injectorMap)
                    .put(TutorialActivity.class, AppComponent.this.tutorialProvider);
            ((HashMap) injectorMap).put(ActivityBeautify.class, AppComponent.this.beautifyProvider);
            ((HashMap) injectorMap).put(ActivityFilters.class, AppComponent.this.filtersProvider);
            ((HashMap) injectorMap).put(NoInternetFragment.class, settingsProvider);
            ((HashMap) injectorMap).put(SettingsFragment.class, fragmentProvider);
            ((HashMap) injectorMap).put(ScanSettingFragment.class, cropProvider);
            ((HashMap) injectorMap).put(PdfSettingsFragment.class, ocrProvider);
            ((HashMap) injectorMap).put(SettingsFragment2.class, exportProvider);
            ((HashMap) injectorMap).put(ScanQualityFragment.class, imageFilterProvider);
            ((HashMap) injectorMap).put(PdfSettingFragment.class, documentProvider);
            ((HashMap) injectorMap).put(AddSizeFragment.class, pageProvider);
            // The wrapped map is what the dispatcher keeps; the mutable map is not referenced
            // after this assignment.
            injectorMap =
                    (injectorMap.size() != 0) ? (Collections.unmodifiableMap(
                            injectorMap)) : (Collections.emptyMap());
            Map extraInjectors = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap, extraInjectors);
        }

        /**
         * Factory for SettingsFragment injectors; the type is checked by the cast before an
         * injector is built.
         */
        public final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {

            public SettingsFragmentInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object arg) {
                SettingsFragment fragment = (SettingsFragment)arg;
                return new SettingsFragmentMembersInjector(fragment);
            }

        }

        /**
         * Every settings fragment injector in this class performs the same five assignments; only
         * the cast type differs.
         */
        public final class SettingsFragmentMembersInjector implements AndroidInjector<Object> {

            public SettingsFragmentMembersInjector(final SettingsFragment s1) {

            }

            /**
             * The child dispatcher is a fresh fifteen-key map, so fragments nested in
             * SettingsFragment see all settings fragment keys.
             */
            @Override
            public void inject(final Object arg) {
                ((SettingsFragment)arg).childFragmentInjector = (buildSettingMap());
                ((SettingsFragment)arg).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((SettingsFragment)arg).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((SettingsFragment)arg).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((SettingsFragment)arg).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * ScanSettingFragment factory; the map key for that fragment uses this subcomponent's
         * cropProvider field.
         */
        public final class ScanSettingInjectorFactory implements AndroidInjector.Factory<Object> {
            public ScanSettingInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object setting) {
                ScanSettingFragment scanSettingFragment = (ScanSettingFragment) setting;
                return new ScanSettingMembersInjector(scanSettingFragment);
            }

        }

        public final class ScanSettingMembersInjector implements AndroidInjector<Object> {
            public ScanSettingMembersInjector(final ScanSettingFragment s1) {

            }

            /**
             * The cast happens on the first assignment, so a wrong type throws before any field of
             * the object is touched.
             */
            @Override
            public void inject(final Object setting) {
                ((ScanSettingFragment) setting)
                        .childFragmentInjector = (buildSettingMap());
                ((ScanSettingFragment)setting).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((ScanSettingFragment)setting).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((ScanSettingFragment) setting)
                        .fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((ScanSettingFragment)setting).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * ScanQualityFragment factory; its map value is the imageFilterProvider field.
         */
        public final class ScanQualityInjectorFactory implements AndroidInjector.Factory<Object> {

            public ScanQualityInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object s1) {
                ScanQualityFragment scanQualityFragment = (ScanQualityFragment)s1;
                return new ScanQualityMembersInjector(scanQualityFragment);
            }

        }

        public final class ScanQualityMembersInjector implements AndroidInjector<Object> {

            public ScanQualityMembersInjector(final ScanQualityFragment s1) {

            }

            /**
             * Same pattern for ScanQualityFragment; storage and preferences are constructed from
             * the context here, one new pair per fragment instance.
             */
            @Override
            public void inject(final Object arg) {
                ((ScanQualityFragment) arg)
                        .childFragmentInjector = (buildSettingMap());
                ((ScanQualityFragment)arg).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((ScanQualityFragment)arg).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((ScanQualityFragment) arg).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((ScanQualityFragment)arg).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * PdfSettingsFragment factory, keyed via ocrProvider, distinct from PdfSettingFragment
         * further down, which is keyed via documentProvider.
         */
        public final class PdfSettingsInjectorFactory implements AndroidInjector.Factory<Object> {

            public PdfSettingsInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object setting) {
                PdfSettingsFragment pdfSettingsFragment = (PdfSettingsFragment)setting;
                return new PdfSettingsMembersInjector(pdfSettingsFragment);
            }

        }

        public final class PdfSettingsMembersInjector implements AndroidInjector<Object> {

            public PdfSettingsMembersInjector(final PdfSettingsFragment n1) {

            }

            /**
             * Assignments run in order; if provideStorage or provideFileManager throws, the fields
             * assigned before it stay set.
             */
            @Override
            public void inject(final Object setting) {
                ((PdfSettingsFragment) setting).childFragmentInjector = (buildSettingMap());
                ((PdfSettingsFragment)setting).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((PdfSettingsFragment)setting).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((PdfSettingsFragment) setting).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((PdfSettingsFragment)setting).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * SettingsFragment2 factory, whose map value is this subcomponent's exportProvider field.
         */
        public final class SettingsFragment2InjectorFactory implements AndroidInjector.Factory<Object> {

            public SettingsFragment2InjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object setting) {
                SettingsFragment2 settingsFragment2 = (SettingsFragment2)setting;
                return new SettingsFragment2MembersInjector(settingsFragment2);
            }

        }

        public final class SettingsFragment2MembersInjector implements AndroidInjector<Object> {

            public SettingsFragment2MembersInjector(final SettingsFragment2 h1) {

            }

            /**
             * SettingsFragment2 receives the same fields as SettingsFragment; the two are separate
             * classes with separate keys.
             */
            @Override
            public void inject(final Object setting) {
                ((SettingsFragment2)setting).childFragmentInjector = (buildSettingMap());
                ((SettingsFragment2) setting).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((SettingsFragment2) setting).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((SettingsFragment2)setting).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((SettingsFragment2)setting).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * AddSizeFragment factory; its key uses pageProvider.
         */
        public final class AddSizeInjectorFactory implements AndroidInjector.Factory<Object> {

            public AddSizeInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object settings) {
                AddSizeFragment addSizeFragment = (AddSizeFragment)settings;
                return new AddSizeMembersInjector(addSizeFragment);
            }

        }

        public final class AddSizeMembersInjector implements AndroidInjector<Object> {

            public AddSizeMembersInjector(final AddSizeFragment c1) {

            }

            /**
             * AddSizeFragment also gets a fifteen-key settings map as its child injector.
             */
            @Override
            public void inject(final Object setting) {
                ((AddSizeFragment)setting).childFragmentInjector = (buildSettingMap());
                ((AddSizeFragment) setting).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((AddSizeFragment) setting).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((AddSizeFragment)setting).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((AddSizeFragment)setting).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * PdfSettingFragment factory; keyed through documentProvider.
         */
        public final class PdfSettingInjectorFactory implements AndroidInjector.Factory<Object> {

            public PdfSettingInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object setting) {
                PdfSettingFragment pdfSettingFragment = (PdfSettingFragment) setting;
                return new PdfSettingMembersInjector(pdfSettingFragment);
            }

        }

        public final class PdfSettingMembersInjector implements AndroidInjector<Object> {

            public PdfSettingMembersInjector(final PdfSettingFragment c1) {

            }

            /**
             * Same five assignments as PdfSettingsFragment, for the singular class.
             */
            @Override
            public void inject(final Object setting) {
                ((PdfSettingFragment) setting).childFragmentInjector = (buildSettingMap());
                ((PdfSettingFragment) setting).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((PdfSettingFragment) setting).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((PdfSettingFragment) setting).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((PdfSettingFragment) setting).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * NoInternetFragment factory for the settings scope, matched to settingsProvider.
         */
        public final class SettingAnalyticsInjectorFactory implements AndroidInjector.Factory<Object> {

            public SettingAnalyticsInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object setting) {
                NoInternetFragment noInternetFragment = (NoInternetFragment) setting;
                return new SettingAnalyticsMembersInjector(noInternetFragment);
            }

        }

        public final class SettingAnalyticsMembersInjector implements AndroidInjector<Object> {

            public SettingAnalyticsMembersInjector(final NoInternetFragment c1) {

            }

            @Override
            public void inject(final Object arg) {
                // Only the type is checked; NoInternetFragment receives no fields in this scope
                // either.
                NoInternetFragment noInternetFragment = (NoInternetFragment) arg;
            }

        }

    }

    /**
     * A new TutorialSubcomponent per TutorialActivity.
     */
    public final class TutorialBuilder implements AndroidInjector.Factory<Object> {
        public TutorialBuilder(final SplashSwitchingProvider ignored) {

        }

        @Override
        public AndroidInjector<Object> create(final Object tutorialActivity) {
            TutorialActivity activity = (TutorialActivity) tutorialActivity;
            return new TutorialSubcomponent(activity, null);
        }

    }

    /**
     * Scope for TutorialActivity with a single fragment key, TutorialFragment.
     */
    public final class TutorialSubcomponent implements AndroidInjector<Object> {
        /**
         * Shares its name with the outer TutorialActivity provider; a bare tutorialProvider in
         * this class means this field, so the map must qualify the outer one.
         */
        public Provider<Object> tutorialProvider;

        public TutorialSubcomponent(final TutorialActivity arg, final SplashSwitchingProvider ignored) {
            tutorialProvider = new TutorialFragmentSwitchingProvider(this);
        }

        /**
         * Same assignments as the other activity injectors, with the eight-key tutorial map as
         * dispatcher.
         */
        @Override
        public void inject(final Object arg) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((TutorialActivity) arg,
                    buildTutorialMap());
            ((TutorialActivity)arg).factory = (AppComponent.createInjectorMap(AppComponent.this));
            AppComponent.provideStorage(AppComponent.this);
            ((TutorialActivity)arg).activityHelper =
                    ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
            AppComponent.provideFileManager(AppComponent.this);
        }

        /**
         * Seven activity keys plus TutorialFragment. Dropping the AppComponent.this qualifier on
         * the TutorialActivity entry would map the activity to the fragment provider.
         */
        public final DispatchingAndroidInjector<Object> buildTutorialMap() {
            Map injectorMap = DaggerCollections.newLinkedHashMapWithExpectedSize(8);
            ((HashMap) injectorMap).put(SplashActivity.class, AppComponent.this.splashProvider);
            ((HashMap) injectorMap).put(HomeActivity.class, AppComponent.this.homeProvider);
            ((HashMap) injectorMap)
                    .put(ActivityScanner.class, AppComponent.this.scannerProvider);
            ((HashMap) injectorMap)
                    .put(ActivitySetting.class, AppComponent.this.settingProvider);
            ((HashMap) injectorMap)
                    .put(TutorialActivity.class, AppComponent.this.tutorialProvider);
            ((HashMap) injectorMap)
                    .put(ActivityBeautify.class, AppComponent.this.beautifyProvider);
            ((HashMap) injectorMap)
                    .put(ActivityFilters.class, AppComponent.this.filtersProvider);
            ((HashMap) injectorMap).put(TutorialFragment.class, tutorialProvider);
            injectorMap =
                    (injectorMap.size() != 0) ? (Collections.unmodifiableMap(
                            injectorMap)) : (Collections.emptyMap());
            Map extraInjectors = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap, extraInjectors);
        }

        /**
         * Injects a TutorialFragment using this subcomponent's map.
         */
        public final class TutorialMembersInjector implements AndroidInjector<Object> {
            public TutorialMembersInjector(final TutorialFragment t1) {

            }

            @Override
            public void inject(final Object tutorial) {
                ((TutorialFragment) tutorial).childFragmentInjector = (buildTutorialMap());

                ((TutorialFragment)tutorial).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((TutorialFragment)tutorial).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((TutorialFragment) tutorial).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((TutorialFragment)tutorial).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * Builds a TutorialMembersInjector per call after a type-checking cast.
         */
        public final class TutorialInjectorFactory implements AndroidInjector.Factory<Object> {
            public TutorialInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object tutorial) {
                TutorialFragment tutorialFragment = (TutorialFragment) tutorial;
                return new TutorialMembersInjector(tutorialFragment);
            }

        }

    }

    /**
     * A new BeautifySubcomponent per ActivityBeautify.
     */
    public final class BeautifyBuilder implements AndroidInjector.Factory<Object> {
        public BeautifyBuilder(final SplashSwitchingProvider ignored) {

        }

        @Override
        public AndroidInjector<Object> create(final Object beautifyActivity) {
            ActivityBeautify beautify = (ActivityBeautify) beautifyActivity;
            return new BeautifySubcomponent(beautify, null);
        }

    }

    /**
     * Scope for ActivityBeautify: adds NoInternetFragment, CropFragment and ColorFilterFragment.
     * Its fields reuse outer names but hold fragment providers; the outer activity providers are
     * reached via AppComponent.this.
     */
    public final class BeautifySubcomponent implements AndroidInjector<Object> {
        /**
         * Keyed to NoInternetFragment, not SplashActivity.
         */
        public Provider<Object> splashProvider;

        /**
         * Keyed to CropFragment.
         */
        public Provider<Object> homeProvider;

        /**
         * Keyed to ColorFilterFragment.
         */
        public Provider<Object> cropProvider;

        public BeautifySubcomponent(final ActivityBeautify arg, final SplashSwitchingProvider ignored) {
            splashProvider = new BeautifyNoInternetSwitchingProvider(this);
            homeProvider = new BeautifyCropSwitchingProvider(this);
            cropProvider = new BeautifyColorFilterSwitchingProvider(this);
        }

        /**
         * Installs the ten-key beautify map as the activity's dispatcher, then the same factory
         * map and navigator as elsewhere.
         */
        @Override
        public void inject(final Object arg) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((ActivityBeautify) arg,
                    buildBeautifyMap());
            ((ActivityBeautify)arg).factory = (AppComponent.createInjectorMap(AppComponent.this));
            AppComponent.provideStorage(AppComponent.this);
            ((ActivityBeautify)arg).activityHelper =
                    ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
            AppComponent.provideFileManager(AppComponent.this);
        }

        /**
         * The first puts read AppComponent.this explicitly; the bare splashProvider and
         * homeProvider further down are this subcomponent's fields. Mixing them up would route
         * SplashActivity and HomeActivity to fragment providers.
         */
        public final DispatchingAndroidInjector<Object> buildBeautifyMap() {
            // Ten entries: seven activities plus three fragments.
            Map injectorMap = DaggerCollections.newLinkedHashMapWithExpectedSize(10);
            ((HashMap) injectorMap).put(SplashActivity.class, AppComponent.this.splashProvider);
            ((HashMap) injectorMap).put(HomeActivity.class, AppComponent.this.homeProvider);
            ((HashMap) injectorMap)
                    .put(ActivityScanner.class, AppComponent.this.scannerProvider);
            ((HashMap) injectorMap)
                    .put(ActivitySetting.class, AppComponent.this.settingProvider);
            ((HashMap) injectorMap)
                    .put(TutorialActivity.class, AppComponent.this.tutorialProvider);
            ((HashMap) injectorMap)
                    .put(ActivityBeautify.class, AppComponent.this.beautifyProvider);
            ((HashMap) injectorMap).put(ActivityFilters.class, AppComponent.this.filtersProvider);
            ((HashMap) injectorMap).put(NoInternetFragment.class, splashProvider);
            ((HashMap) injectorMap).put(CropFragment.class, homeProvider);
            ((HashMap) injectorMap).put(ColorFilterFragment.class, cropProvider);
            injectorMap =
                    (injectorMap.size() != 0) ? (Collections.unmodifiableMap(
                            injectorMap)) : (Collections.emptyMap());
            Map extraInjectors = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap, extraInjectors);
        }

        /**
         * CropFragment factory within the beautify scope.
         */
        public final class CropInjectorFactory implements AndroidInjector.Factory<Object> {
            public CropInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object crop) {
                CropFragment cropFragment = (CropFragment)crop;
                return new CropMembersInjector(cropFragment);
            }

        }

        public final class CropMembersInjector implements AndroidInjector<Object> {
            public CropMembersInjector(final CropFragment fragment) {

            }

            /**
             * CropFragment's child dispatcher is the beautify map, so fragments nested in it
             * resolve the same ten keys.
             */
            @Override
            public void inject(final Object crop) {
                ((CropFragment) crop).childFragmentInjector = (buildBeautifyMap());
                ((CropFragment)crop).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((CropFragment)crop).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((CropFragment)crop).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((CropFragment)crop).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * Beautify-scope ColorFilterFragment factory; FiltersSubcomponent has a class with the
         * same simple name, each nested in its own subcomponent.
         */
        public final class ColorFilterInjectorFactory implements AndroidInjector.Factory<Object> {
            public ColorFilterInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object filter) {
                ColorFilterFragment colorFilterFragment = (ColorFilterFragment)filter;
                return new ColorFilterMembersInjector(colorFilterFragment);
            }

        }

        public final class ColorFilterMembersInjector implements AndroidInjector<Object> {
            public ColorFilterMembersInjector(final ColorFilterFragment fragment) {

            }

            /**
             * A ColorFilterFragment created under ActivityBeautify gets the beautify map as child
             * injector; the filters scope gives the same fragment type its own eleven-key map
             * instead.
             */
            @Override
            public void inject(final Object colorFilter) {
                ((ColorFilterFragment)colorFilter).childFragmentInjector = (buildBeautifyMap());
                ((ColorFilterFragment)colorFilter).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((ColorFilterFragment)colorFilter).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((ColorFilterFragment)colorFilter).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((ColorFilterFragment)colorFilter).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        public final class AnalyticsMembersInjector implements AndroidInjector<Object> {
            public AnalyticsMembersInjector(final NoInternetFragment fragment) {

            }

            @Override
            public void inject(final Object analytics) {
                // Only the cast runs; no field of NoInternetFragment is set.
                NoInternetFragment noInternetFragment = (NoInternetFragment) analytics;
            }

        }

        /**
         * Builds the NoInternetFragment injector for the beautify scope.
         */
        public final class AnalyticsInjectorFactory implements AndroidInjector.Factory<Object> {
            public AnalyticsInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object analytics) {
                NoInternetFragment noInternetFragment = (NoInternetFragment) analytics;
                return new AnalyticsMembersInjector(noInternetFragment);
            }

        }

    }

    /**
     * A new FiltersSubcomponent per ActivityFilters.
     */
    public final class FiltersBuilder implements AndroidInjector.Factory<Object> {
        public FiltersBuilder(final SplashSwitchingProvider ignored) {

        }

        @Override
        public AndroidInjector<Object> create(final Object filter) {
            ActivityFilters filters = (ActivityFilters) filter;
            return new FiltersSubcomponent(filters, null);
        }

    }

    /**
     * Scope for ActivityFilters with four fragment providers; all four field names shadow outer
     * activity provider names.
     */
    public final class FiltersSubcomponent implements AndroidInjector<Object> {
        public Provider<Object> splashProvider;

        public Provider<Object> homeProvider;

        public Provider<Object> cropProvider;

        public Provider<Object> ocrProvider;

        /**
         * Mapping, as set in buildFiltersMap(): splashProvider to NoInternetFragment, homeProvider
         * to ColorFilterFragment, cropProvider to ColorTuneFragment, ocrProvider to
         * RotateFragment.
         */
        public FiltersSubcomponent(final ActivityFilters arg, final SplashSwitchingProvider ignored) {
            splashProvider = new FiltersNoInternetSwitchingProvider(this);
            homeProvider = new FiltersColorFilterSwitchingProvider(this);
            cropProvider = new FiltersColorTuneSwitchingProvider(this);
            ocrProvider = new FiltersRotateSwitchingProvider(this);
        }

        /**
         * Same activity assignments, with the filters map as dispatcher.
         */
        @Override
        public void inject(final Object arg) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((ActivityFilters) arg,
                    buildFiltersMap());
            ((ActivityFilters)arg).factory = (AppComponent.createInjectorMap(AppComponent.this));
            AppComponent.provideStorage(AppComponent.this);
            ((ActivityFilters)arg).activityHelper =
                    ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
            AppComponent.provideFileManager(AppComponent.this);
        }

        /**
         * The outer activity entries are qualified with AppComponent.this because the bare names
         * splashProvider and homeProvider here resolve to fragment providers.
         */
        public final DispatchingAndroidInjector<Object> buildFiltersMap() {
            // Eleven entries: seven activities plus four fragments.
            Map injectorMap = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            ((HashMap) injectorMap).put(SplashActivity.class, AppComponent.this.splashProvider);
            ((HashMap) injectorMap).put(HomeActivity.class, AppComponent.this.homeProvider);
            ((HashMap) injectorMap)
                    .put(ActivityScanner.class, AppComponent.this.scannerProvider);
            ((HashMap) injectorMap)
                    .put(ActivitySetting.class, AppComponent.this.settingProvider);
            ((HashMap) injectorMap)
                    .put(TutorialActivity.class, AppComponent.this.tutorialProvider);
            ((HashMap) injectorMap)
                    .put(ActivityBeautify.class, AppComponent.this.beautifyProvider);
            ((HashMap) injectorMap)
                    .put(ActivityFilters.class, AppComponent.this.filtersProvider);
            ((HashMap) injectorMap).put(NoInternetFragment.class, splashProvider);
            ((HashMap) injectorMap).put(ColorFilterFragment.class, homeProvider);
            ((HashMap) injectorMap).put(ColorTuneFragment.class, cropProvider);
            ((HashMap) injectorMap).put(RotateFragment.class, ocrProvider);
            injectorMap =
                    (injectorMap.size() != 0) ? (Collections.unmodifiableMap(
                            injectorMap)) : (Collections.emptyMap());
            Map extraInjectors = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap, extraInjectors);
        }

        /**
         * RotateFragment factory; its key uses ocrProvider.
         */
        public final class RotateInjectorFactory implements AndroidInjector.Factory<Object> {
            public RotateInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object colorFilter) {
                RotateFragment rotateFragment = (RotateFragment) colorFilter;
                return new RotateMembersInjector(rotateFragment);
            }

        }

        public final class RotateMembersInjector implements AndroidInjector<Object> {
            public RotateMembersInjector(final RotateFragment fragment) {

            }

            /**
             * RotateFragment receives the eleven-key filters map as its child injector plus a new
             * storage, preferences and factory.
             */
            @Override
            public void inject(final Object colorFilter) {
                ((RotateFragment)colorFilter).childFragmentInjector = (buildFiltersMap());
                ((RotateFragment)colorFilter).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((RotateFragment)colorFilter).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((RotateFragment)colorFilter).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((RotateFragment)colorFilter).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * ColorTuneFragment factory; keyed through cropProvider.
         */
        public final class ColorTuneInjectorFactory implements AndroidInjector.Factory<Object> {
            public ColorTuneInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object filter) {
                ColorTuneFragment colorTuneFragment = (ColorTuneFragment)filter;
                return new ColorTuneMembersInjector(colorTuneFragment);
            }

        }

        public final class ColorTuneMembersInjector implements AndroidInjector<Object> {
            public ColorTuneMembersInjector(final ColorTuneFragment fragment) {

            }

            /**
             * Each inject call builds another filters map and another view-model factory map, so
             * repeated injection of one fragment replaces its previous objects.
             */
            @Override
            public void inject(final Object colorFilter) {
                ((ColorTuneFragment) colorFilter).childFragmentInjector = (buildFiltersMap());
                ((ColorTuneFragment)colorFilter).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((ColorTuneFragment)colorFilter).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((ColorTuneFragment)colorFilter).fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((ColorTuneFragment)colorFilter).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * Filters-scope ColorFilterFragment factory; it creates this subcomponent's
         * ColorFilterMembersInjector, not the beautify one, because the simple name resolves to
         * the nearest enclosing class.
         */
        public final class ColorFilterInjectorFactory implements AndroidInjector.Factory<Object> {
            public ColorFilterInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object filter) {
                ColorFilterFragment colorFilterFragment = (ColorFilterFragment)filter;
                return new ColorFilterMembersInjector(colorFilterFragment);
            }

        }

        public final class ColorFilterMembersInjector implements AndroidInjector<Object> {
            public ColorFilterMembersInjector(final ColorFilterFragment fragment) {

            }

            /**
             * Identical to the beautify version except that the child map comes from
             * buildFiltersMap().
             */
            @Override
            public void inject(final Object colorFilter) {
                ((ColorFilterFragment) colorFilter).childFragmentInjector = (buildFiltersMap());
                ((ColorFilterFragment)colorFilter).fragmentHelper =
                        ProvideFragmentNavigatorFactory.provideFragmentNavigator(AppComponent.this.appModule);
                ((ColorFilterFragment)colorFilter).storage = (AppComponent.provideStorage(
                        AppComponent.this));
                ((ColorFilterFragment) colorFilter)
                        .fileManager = (AppComponent.provideFileManager(AppComponent.this));
                ((ColorFilterFragment)colorFilter).factory = (AppComponent.createInjectorMap(
                        AppComponent.this));
            }

        }

        /**
         * NoInternetFragment factory for the filters scope; the simple name
         * AnalyticsMembersInjector resolves to this subcomponent's own class.
         */
        public final class AnalyticsInjectorFactory implements AndroidInjector.Factory<Object> {
            public AnalyticsInjectorFactory(final SplashSwitchingProvider ignored) {

            }

            @Override
            public AndroidInjector<Object> create(final Object analytics) {
                NoInternetFragment noInternetFragment = (NoInternetFragment) analytics;
                return new AnalyticsMembersInjector(noInternetFragment);
            }

        }

        public final class AnalyticsMembersInjector implements AndroidInjector<Object> {
            public AnalyticsMembersInjector(final NoInternetFragment fragment) {

            }

            @Override
            public void inject(final Object analytics) {
                // Type check only; the fragment is not modified.
                NoInternetFragment noInternetFragment = (NoInternetFragment) analytics;
            }

        }

    }
}
