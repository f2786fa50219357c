/*
 * Turns a layout resource id plus its inflated root view into the matching ViewDataBinding
 * subclass. The static layoutIdLookup table maps each known R.layout id to a dense number from 1
 * to 29. The single-view getDataBinder switches on that number, checks the view's tag against the
 * expected "layout/<name>_0" string, and builds the binding with the supplied component. Ids
 * missing from the table yield null. collectDependencies lists one further mapper from the
 * androidx base adapters library. The View[] overload only checks the first view's tag and never
 * builds a binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.scanner.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ToolbarBinding;
import app.databinding2.DocumentActionsBinding;
import app.databinding2.DocumentCropBinding;
import app.databinding2.DocumentFilterBinding;
import app.databinding2.DrawerBinding;
import app.databinding2.FramePairBinding;
import app.databinding2.FrameBinding;
import app.databinding2.SplashBinding;
import app.databinding2.FilterListBinding;
import app.databinding2.ImageAdjustBinding;
import app.databinding2.SettingsPdfBinding;
import app.databinding2.PolygonCropBinding;
import app.databinding2.ImageCropBinding;
import app.databinding2.RootLayoutBinding;
import app.databinding2.TickCrossBinding;
import app.databinding2.DocumentListBinding;
import app.databinding2.NoInternetBinding;
import app.databinding2.SettingListAddBinding;
import app.databinding2.SizeEntryBinding;
import app.databinding2.RotatePanelBinding;
import app.databinding2.ScannerBinding;
import app.databinding2.SizeSeekBarBinding;
import app.databinding2.ScanSettingsBinding;
import app.databinding2.SettingListOnlyBinding;
import app.databinding2.CameraBinding;
import app.databinding2.RatingDialogBinding;
import app.databinding2.ImageLayoutBinding;
import app.databinding2.TutorialBinding;
import app.databinding2.FeatureIntroBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to the dense numbers 1 to 29 getDataBinder switches on. Ids not in the
   * table read as 0.
   */
  public static final SparseIntArray layoutIdLookup;
  static {
    // The capacity matches the 29 entries. A new layout needs an entry here and a matching case in
    // the single-view getDataBinder.
    SparseIntArray lookup = new SparseIntArray(29);
    // Every value must be unique and greater than 0, because getDataBinder reads 0 (the
    // SparseIntArray default for a missing key) as an unknown layout.
    lookup.put(R.layout.activity_base, 1);
    lookup.put(R.layout.activity_beautified_doc_list, 2);
    lookup.put(R.layout.activity_beautify, 3);
    lookup.put(R.layout.activity_filter, 4);
    lookup.put(R.layout.activity_main, 5);
    lookup.put(R.layout.activity_scanner, 6);
    lookup.put(R.layout.activity_setting, 7);
    lookup.put(R.layout.activity_splash, 8);
    lookup.put(R.layout.fragment_color_filter, 9);
    lookup.put(R.layout.fragment_color_tune, 10);
    lookup.put(R.layout.fragment_diplay_pdf_setting, 11);
    lookup.put(R.layout.fragment_document_crop, 12);
    lookup.put(R.layout.fragment_document_filter, 13);
    lookup.put(R.layout.fragment_document_result, 14);
    lookup.put(R.layout.fragment_filter_save_discard, 15);
    lookup.put(R.layout.fragment_home, 16);
    lookup.put(R.layout.fragment_no_internet, 17);
    lookup.put(R.layout.fragment_pdf_settings, 18);
    lookup.put(R.layout.fragment_pdf_size_setting, 19);
    lookup.put(R.layout.fragment_rotate, 20);
    lookup.put(R.layout.fragment_scan_action, 21);
    lookup.put(R.layout.fragment_scan_quality_setting, 22);
    lookup.put(R.layout.fragment_scan_setting, 23);
    lookup.put(R.layout.fragment_settings, 24);
    lookup.put(R.layout.fragmet_camera, 25);
    lookup.put(R.layout.rating_fragment, 26);
    lookup.put(R.layout.row_rating_option, 27);
    lookup.put(R.layout.tutorial_activity, 28);
    lookup.put(R.layout.tutorial_fragment, 29);
    // The final field is assigned only after all 29 entries are in place, so no reader sees a
    // partly filled table.
    layoutIdLookup = lookup;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the base adapters mapper is returned on each call; nothing is cached
    // here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_rotate looks up to 20 and reaches case 20. An unregistered id
    // looks up to 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated, so a known layout cannot
      // be bound without one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged view throws instead of returning null, so a view
        // inflated without binding markup fails at once.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal against the tag with equals. A non-String tag or a
      // different string never matches and falls to the IllegalArgumentException, whose message
      // includes the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_base_0".equals(tag)) {
            // Binding class names do not follow the layout names. Here activity_base builds
            // ToolbarBinding, so check this switch rather than the class name when tracing a
            // layout.
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_beautified_doc_list_0".equals(tag)) {
            return new DocumentActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_beautified_doc_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_beautify_0".equals(tag)) {
            return new DocumentCropBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_beautify is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new DocumentFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_main_0".equals(tag)) {
            // Likewise, activity_main maps to DrawerBinding. The pairing exists only in this case.
            return new DrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new FramePairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new FrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_color_filter_0".equals(tag)) {
            return new FilterListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_filter is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_color_tune_0".equals(tag)) {
            return new ImageAdjustBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_tune is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_diplay_pdf_setting_0".equals(tag)) {
            return new SettingsPdfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diplay_pdf_setting is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_document_crop_0".equals(tag)) {
            // fragment_document_crop builds PolygonCropBinding, while activity_beautify (case 3)
            // builds DocumentCropBinding.
            return new PolygonCropBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_crop is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_document_filter_0".equals(tag)) {
            return new ImageCropBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_filter is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_document_result_0".equals(tag)) {
            return new RootLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_result is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_filter_save_discard_0".equals(tag)) {
            return new TickCrossBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_save_discard is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new DocumentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_no_internet_0".equals(tag)) {
            return new NoInternetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_pdf_settings_0".equals(tag)) {
            return new SettingListAddBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_settings is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_pdf_size_setting_0".equals(tag)) {
            return new SizeEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_size_setting is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_rotate_0".equals(tag)) {
            return new RotatePanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rotate is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_scan_action_0".equals(tag)) {
            return new ScannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_action is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_scan_quality_setting_0".equals(tag)) {
            return new SizeSeekBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_quality_setting is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_scan_setting_0".equals(tag)) {
            return new ScanSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_setting is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingListOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragmet_camera_0".equals(tag)) {
            return new CameraBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_camera is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/rating_fragment_0".equals(tag)) {
            return new RatingDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rating_fragment is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/row_rating_option_0".equals(tag)) {
            // row_rating_option is bound with ImageLayoutBinding.
            return new ImageLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_rating_option is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/tutorial_activity_0".equals(tag)) {
            return new TutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_activity is invalid. Received: " + tag);
        }
        // This is the highest value the table holds. Adding case 30 without a matching put in the
        // static block leaves that case unreachable.
        case  29: {
          if ("layout/tutorial_fragment_0".equals(tag)) {
            return new FeatureIntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the id has no table entry. Every known id either returns a binding
    // or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index exception can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Any other views in the array are ignored.
      final Object tag = views[0].getTag();
      // As in the single-view getDataBinder, a known layout whose first view is untagged throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even with a tagged first view, this overload returns null for all 29 layouts.
    return null;
  }
}
