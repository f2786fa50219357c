/*
 * Home screen that sets the HomeViewModel view mode from an intent extra, binds the toolbar,
 * drawer and navigation graph, and shows a help overlay over the scan button until it is tapped
 * once. The floating action button and the drawer items launch ActivityScanner for a document or
 * QR scan, a rating dialog, or settings. A document scan needs camera permission. When the
 * permission is missing, onClick requests it with code 13, and onRequestPermissionsResult starts
 * startDocumentScan only if every result in that request is granted. onCreate must build
 * appBarConfiguration before onSupportNavigateUp runs.
 */
package in.dortavel.snapscan.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.NavigationUIAccess;

import com.google.android.material.navigation.NavigationView;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.common.ActivityScanner;
import in.dortavel.snapscan.widgets.arc_view.ArcView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.MapsKt;

import app.core.main.data.prefs.AppSettings;
import app.model.ScreenMode;
import app.scanner.ui.DocumentItem;
import app.predicate.BooleanSupplierAdapter;
import app.rating.RatingDialogFragment;
import app.viewmodel.HomeViewModel;
import app.scan.ScanType;
import app.scanner.imaging.ScanState;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
   /**
    * Holds the screen mode and the selected documents; assigned in onCreate and read by
    * startDocumentScan.
    */
   public HomeViewModel viewModel;
   public DrawerLayout drawerLayout;

   /**
    * Built in onCreate; onSupportNavigateUp throws an uninitialized-property exception if it is
    * still null.
    */
   public AppBarConfiguration appBarConfiguration;
   /**
    * Overlay over the scan button; onClick hides it and persists a flag so onCreate no longer
    * shows it.
    */
   public ArcView helpView;

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      boolean allGranted;
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode != 12 && requestCode != 13) {
         return;
      }
      int length = grantResults.length;
      int index = 0;
      while (true) {
         if (index >= length) {
            // an empty result counts as not granted
            allGranted = length != 0;
            break;
         } else if (grantResults[index] != 0) {
            allGranted = false;
            break;
         } else {
            index++;
         }
      }
      if (!allGranted || requestCode != 13) {
         return;
      }
      startDocumentScan();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.activity_main);
      this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
      // The extra must name a ScreenMode constant, because valueOf throws IllegalArgumentException
      // for any other string; without the extra the mode is VIEW_MODE.
      String stringExtra = getIntent().getStringExtra("key_home_ui_mode");
      if (stringExtra != null) {
         HomeViewModel homeViewModel = this.viewModel;
         if (homeViewModel != null) {
            MutableLiveData<ScreenMode> viewMode = homeViewModel.viewMode;
            if (viewMode != null) {
               viewMode.setValue(ScreenMode.valueOf(stringExtra));
            }
         }
      } else {
         HomeViewModel homeViewModel = this.viewModel;
         if (homeViewModel != null) {
            MutableLiveData<ScreenMode> viewMode = homeViewModel.viewMode;
            if (viewMode != null) {
               viewMode.setValue(ScreenMode.VIEW_MODE);
            }
         }
      }
      View toolbarView = findViewById(R.id.toolbar);
      Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
      Toolbar toolbar = (Toolbar) toolbarView;
      setSupportActionBar(toolbar);
      TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
      // The title is copied into the custom TextView, and the ActionBar's own title is switched
      // off below so it does not show twice.
      toolbar.setTitle(getString(R.string.your_documents));
      Intrinsics.checkNotNullExpressionValue(toolbarTitle, "toolbarTitle");
      toolbarTitle.setText(toolbar.getTitle());
      View fabView = findViewById(R.id.fab);
      Intrinsics.checkNotNullExpressionValue(fabView, "findViewById(R.id.fab)");
      ((ImageView) fabView).setOnClickListener(this);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }
      this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
      View navView = findViewById(R.id.nav_view);
      Intrinsics.checkNotNullExpressionValue(navView, "findViewById(R.id.nav_view)");
      NavigationView navigationView = (NavigationView) navView;
      this.helpView = (ArcView) findViewById(R.id.view_help);
      ArcView arcView = this.helpView;
      if (arcView != null) {
         arcView.setOnClickListener(this);
      }
      // A null tint list keeps each drawer icon in its own colors.
      navigationView.setItemIconTintList(null);
      NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
      // On these three destinations the Up button opens the drawer instead of navigating back.
      Integer[] topLevelIds = {R.id.nav_home, R.id.nav_settings, R.id.nav_qr_scan};
      HashSet<Integer> topLevelSet = new LinkedHashSet<>(MapsKt.mapCapacity(3));
      for (int index = 0; index < 3; index++) {
         topLevelSet.add(topLevelIds[index]);
      }
      DrawerLayout drawer = this.drawerLayout;
      FalseSupplier fallback = FalseSupplier.INSTANCE;
      // The ids are copied into a plain HashSet that is handed to the builder.
      HashSet<Integer> topLevelDestinations = new HashSet<>();
      topLevelDestinations.addAll(topLevelSet);
      // When navigateUp cannot move, onSupportNavigateUp asks this listener; it wraps
      // FalseSupplier.
      BooleanSupplierAdapter upListener = new BooleanSupplierAdapter(fallback);
      AppBarConfiguration configuration = new AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(drawer)
            .setFallbackOnNavigateUpListener(upListener)
            .build();
      Intrinsics.checkNotNullExpressionValue(configuration, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
      this.appBarConfiguration = configuration;
      // The action bar is bound first, and then the drawer menu is bound to the same controller.
      NavigationUI.setupActionBarWithNavController(this, navController, configuration);
      NavigationUI.setupWithNavController(navigationView, navController);
      // This replaces the item listener that setupWithNavController installed, so drawer taps
      // reach onNavigationItemSelected and do not navigate directly.
      navigationView.setNavigationItemSelectedListener(this);
      // The flag defaults to false, so the overlay appears until onClick stores true.
      if (!AppSettings.get(this).preferences.getBoolean("is_help_shown_for_scan_button", false)) {
         FrameLayout frameLayout = this.helpView;
         if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
         }
      }
      View versionView = navigationView.findViewById(R.id.tv_app_version);
      Intrinsics.checkNotNullExpressionValue(versionView, "navView.findViewById<Tex…iew>(R.id.tv_app_version)");
      TextView versionText = (TextView) versionView;
      boolean granted = false;
      // The label is the localized prefix followed by fixed version digits.
      versionText.setText(getString(R.string.version) + (char) 46 + "1" + '.' + '0' + '.' + '1');
      String cameraPermission = "android.permission.CAMERA";
      String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", cameraPermission};
      // Below API 23 permissions are granted at install time, so no runtime check or request is
      // made.
      if (Build.VERSION.SDK_INT >= 23) {
         // trims the permission name before checking it
         int length = cameraPermission.length() - 1;
         int start = 0;
         boolean startFound = false;
         while (start <= length) {
            boolean isWhitespace = cameraPermission.charAt(!startFound ? start : length) <= ' ';
            if (!startFound) {
               if (!isWhitespace) {
                  startFound = true;
               } else {
                  start++;
               }
            } else if (!isWhitespace) {
                break;
            } else {
               length--;
            }
         }
         // Granted only when the trimmed name is non-empty and checkSelfPermission returns 0, the
         // granted value.
         if (!(cameraPermission.subSequence(start, length + 1).toString().length() == 0) && ContextCompat.checkSelfPermission(this, cameraPermission) == 0) {
            granted = true;
         } else {
            granted = false;
         }
      } else {
         granted = true;
      }
      // Asks for storage and camera with code 12; the result handler starts no scan for this code.
      if (!granted) {
         if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permissions, 12);
         }
      }
   }

   @Override
   public boolean onSupportNavigateUp() {
      NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
      AppBarConfiguration configuration = this.appBarConfiguration;
      if (configuration == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
         throw null;
      }
      Openable openableLayout = configuration.getOpenableLayout();
      NavDestination currentDestination = navController.getCurrentDestination();
      Set<Integer> topLevelDestinations = configuration.getTopLevelDestinations();
      boolean handled;
      if (openableLayout != null && currentDestination != null && NavigationUIAccess.matchDestinations(currentDestination, topLevelDestinations)) {
         openableLayout.open();
         handled = true;
      } else {
         // Pops the back stack, or with one destination left rebuilds the task through a deep
         // link to its parent graph.
         boolean navigatedUp = navController.navigateUp();
         if (!navigatedUp) {
            AppBarConfiguration.OnNavigateUpListener fallbackListener = configuration.getFallbackOnNavigateUpListener();
            // With no fallback listener, handled stays false.
            handled = fallbackListener != null ? fallbackListener.onNavigateUp() : false;
         } else {
            handled = true;
         }
      }
      if (handled || super.onSupportNavigateUp()) {
         return true;
      }
      return false;
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.main, menu);
      return true;
   }

   @Override
   public boolean onNavigationItemSelected(MenuItem menuItem) {
      switch (menuItem.getItemId()) {
         case R.id.nav_qr_scan:
            ScanType scanType = ScanType.QR_CODE;
            Intent intent = new Intent(this, ActivityScanner.class);
            // The scanner receives the scan type as a string under this key; startDocumentScan
            // uses the same key with DOCUMENT.
            intent.putExtra("in.dortavel_key_scan_type", "QR_CODE");
            startActivity(intent);
            break;
         case R.id.nav_rate_us:
            Bundle bundle = new Bundle();
            Fragment fragment = new RatingDialogFragment();
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
            // The tag lookup skips adding a second dialog while a fragment tagged RatingDialog is
            // already present.
            if (fragmentManager.findFragmentByTag("RatingDialog") == null) {
               FragmentTransaction transaction = fragmentManager.beginTransaction();
               Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
               // Container id 0 attaches the fragment to no view container.
               transaction.add(0, fragment, "RatingDialog");
               transaction.commit();
                break;
            } else {
                break;
            }
         case R.id.nav_settings:
            startActivity(new Intent(this, ActivitySetting.class));
            break;
      }
      // The drawer is closed after every item, including ids not matched above.
      DrawerLayout drawerLayout = this.drawerLayout;
      if (drawerLayout != null) {
         drawerLayout.closeDrawer(8388611);
      }
      return false;
   }

   @Override
   public void onClick(View view) {
      Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
      if (viewId != null && viewId.intValue() == R.id.view_help) {
         AppSettings.get(this).preferences.putBoolean("is_help_shown_for_scan_button", true);
         FrameLayout frameLayout = this.helpView;
         if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
         }
      } else if (viewId != null && viewId.intValue() == R.id.fab) {
         // The trim-and-check matches onCreate: only the camera permission is checked, although
         // both permissions are requested.
         String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
         boolean granted = true;
         if (Build.VERSION.SDK_INT >= 23) {
            CharSequence cameraPermission = "android.permission.CAMERA";
            int length = cameraPermission.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= length) {
                boolean isWhitespace = cameraPermission.charAt(!startFound ? start : length) <= ' ';
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    length--;
                }
            }
            if (cameraPermission.subSequence(start, length + 1).toString().length() == 0 || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                granted = false;
            } else {
                granted = true;
            }
         }
         if (granted) {
            startDocumentScan();
         } else {
            if (Build.VERSION.SDK_INT >= 23) {
               requestPermissions(permissions, 13);
            }
         }
      }
   }

   /**
    * Stores in ScanState.lastPath the folder of the first selected document whose file has a
    * non-blank parent, then opens the scanner in document mode. If the view model or its selection
    * is null, or no item qualifies, lastPath keeps its earlier value.
    */
   public final void startDocumentScan() {
      ArrayList<DocumentItem> selectedItems;
      HomeViewModel homeViewModel = this.viewModel;
      if ((homeViewModel != null ? homeViewModel.selectedItems : null) != null) {
         HomeViewModel currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            selectedItems = currentViewModel.selectedItems;
         } else {
            selectedItems = null;
         }
         if (selectedItems != null) {
            // remember the folder of the first selected document that has one
            Iterator<DocumentItem> it = selectedItems.iterator();
            while (it.hasNext()) {
               File file = it.next().file;
               String parent = file != null ? file.getParent() : null;
               // Items with a null file or a root-level file have no parent and are skipped, e.g.
               // for /a/b.jpg the path stored is /a.
               if (parent != null && !StringsKt.isBlank(parent)) {
                  ScanState.lastPath = parent;
                  break;
               }
            }
         } else {
            Intrinsics.throwNpe();
            throw null;
         }
      }
      ScanType scanType = ScanType.DOCUMENT;
      Intent intent = new Intent(this, ActivityScanner.class);
      // The scanner picks document mode from this string value.
      intent.putExtra("in.dortavel_key_scan_type", "DOCUMENT");
      startActivity(intent);
   }

}
