/*
 * Takes a photo and four corner points from ScanState, warps the marked quadrilateral into an
 * upright page, and lets the user adjust that page before saving it. initScreen reads the shared
 * ScanState, posts the warp until the views have a size, and connects ColorViewModel live data to
 * colour filters, rotation and sharpening through FilterObserver and RotateObserver. The bottom
 * navigation opens tool fragments in navFrame, or opens the crop screen for a result; that
 * screen's new points come back through ScanState and the warp runs again. Colour edits stay as
 * filters on the ImageView and rotation stays as an animation until saving. Saving captures the
 * view's drawing, applies the rotation and writes the result with ImageSaveTask.
 */
package in.dortavel.snapscan.module.common.filters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.document.ActivityBeautify;
import in.dortavel.snapscan.module.home.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ui.base.BaseActivity;
import app.common.SaveCallback;
import app.databinding2.FilterBindingBase;
import app.model.ScreenMode;
import app.scanner.detect.DocumentDetector;
import app.scanner.imaging.ImageUtils;
import app.scanner.imaging.ScanState;
import app.scan.filter.color.ColorFilterFragment;
import app.scan.filter.color.ColorTuneFragment;
import app.scan.filter.color.ColorViewModel;
import app.scan.filter.color.FilterType;
import app.scan.filter.color.RotateFragment;
import app.scan.filter.color.SharpenTask;
import app.util.FragmentNavigator;
import app.storage.task.ImageSaveTask;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class ActivityFilters extends BaseActivity implements
    BottomNavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener, BottomNavigationView.OnNavigationItemReselectedListener {

  /**
   * Full-resolution result of the last perspective warp, kept before it is fitted to the view.
   */
  public Bitmap warpedBitmap;
  /**
   * Set by initContainer; initScreen and the toolbar and navigation handlers read it, so it must
   * be set before they run.
   */
  public FilterBindingBase binding;
  public ColorViewModel viewModel;
  /**
   * True while a tool panel is open in navFrame; the right toolbar button then reads done, and its
   * next click closes the panel instead of saving.
   */
  public boolean isEditing;
  public FrameLayout cropHolder;
  public ImageView imageView;
  public DocumentDetector cropper;
  /**
   * Picture being worked on: first the photo from ScanState, then after each crop the warp fitted
   * to the view, and on save the view's drawing cache.
   */
  public Bitmap sourceBitmap;
  /**
   * Corner points keyed 0 to 3 in the view's coordinates from the crop screen; the key order need
   * not match corner positions, since cropPerspective sorts the points.
   */
  public Map<Integer, ? extends PointF> selectedPoints;
  /**
   * Last sharpness level sent to SharpenTask, so a repeat of the same level starts no new task.
   */
  public double filterLevel;
  /**
   * Sharpen task currently running, if any; FilterObserver cancels and replaces it on each new
   * level.
   */
  public SharpenTask sharpenTask;
  /**
   * The view-sized warp before any sharpening; each sharpen starts from it.
   */
  public Bitmap unsharpenedBitmap;
  /**
   * Request code for ActivityBeautify, matched in onActivityResult.
   */
  public final int cropRequestCode = 1000;

  /**
   * Total rotation in degrees applied so far by animation, plus the scale that goes with it;
   * rotateBy animates from these to the new values, and onToolbarRightClick uses rotation when
   * saving.
   */
  public Float rotation = 0.0f;
  public Float scaleX = 1.0f;
  public Float scaleY = 1.0f;

  /**
   * Static entry points through which the lambdas and observers call into the activity.
   */
  public static final void runCropPerspective(ActivityFilters activityFilters) {
    activityFilters.cropPerspective();
  }

  public static final void rotateCounterClockwise(ActivityFilters activityFilters) {
    activityFilters.rotateBy(-90.0f);
  }

  public static final void rotateClockwise(ActivityFilters activityFilters) {
    activityFilters.rotateBy(90.0f);
  }

  /**
   * Shows sourceBitmap fitted to the holder as the crop screen showed it when the corners were
   * picked, and runs cropPerspective once imageView has that size: it divides by the view's width
   * and height.
   */
  public static final void showFittedAndCrop(ActivityFilters activityFilters) {
    activityFilters.imageView.setImageBitmap(ImageUtils.scaleBitmap(activityFilters.sourceBitmap,
        activityFilters.cropHolder.getWidth(), activityFilters.cropHolder.getHeight(), false, 8));
    activityFilters.imageView.post(() -> runCropPerspective(activityFilters));
  }

  /**
   * Shows sourceBitmap, e.g. after SharpenTask replaced it.
   */
  public static final void refreshPreview(ActivityFilters activityFilters) {
    if (activityFilters.imageView != null) {
      activityFilters.imageView.setImageBitmap(activityFilters.sourceBitmap);
    }
  }

  @Override
  public void initScreen(Bundle savedInstanceState) {

    // ViewModel whose live data the observers at the end of this method follow.
    viewModel =
        new ViewModelProvider(
                this,
                getFactory())
            .get(ColorViewModel.class);

    // Both listeners are this activity, so selecting a tab or tapping it again both open its
    // panel.
    binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
    binding.bottomNavigation.setOnNavigationItemReselectedListener(this);

    cropper = new DocumentDetector();
    cropHolder = findViewById(R.id.holderImageCrop);
    imageView = findViewById(R.id.imageView);

    // The bitmap is handed over and ScanState drops its reference; ScanState.pointsByIndex must
    // already be set or this throws.
    sourceBitmap = ScanState.bitmap;
    if (ScanState.pointsByIndex == null) {
      throw new NullPointerException();
    }
    selectedPoints = ScanState.pointsByIndex;
    ScanState.bitmap = null;

    if (imageView != null) {
      // Shows the raw photo until the posted warp replaces it.
      imageView.setImageBitmap(sourceBitmap);
    }

    if (imageView != null) {
      // Posted so that the holder has its size, to which the picture is fitted before the crop.
      imageView.post(new Runnable() {
        @Override
        public final void run() {
          ActivityFilters.showFittedAndCrop(ActivityFilters.this);
        }
      });
    }

    // Each type sets a saturation on the view: ordinal 0 gives 1 (colours unchanged), 1 gives 2
    // (stronger), 2 gives 0 (greyscale) and 3 gives -1; other types leave the current filter.
    // ImageView keeps one colour filter, so this replaces any brightness or contrast filter
    // already set.
    viewModel.filterTypeLive.observe(this, new Observer<FilterType>() {
      @Override
      public final void onChanged(FilterType filterType) {
        FilterType it = viewModel.filterTypeLive.getValue();
        if (it != null) {
          ColorMatrix colorMatrix;
          switch (it.ordinal()) {
            case 0:
              colorMatrix = new ColorMatrix();
              colorMatrix.setSaturation(1.0f);
              if (imageView != null) {
                imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
              }
              return;
            case 1:
              colorMatrix = new ColorMatrix();
              colorMatrix.setSaturation(2.0f);
              if (imageView != null) {
                imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
              }
              return;
            case 2:
              colorMatrix = new ColorMatrix();
              colorMatrix.setSaturation(0.0f);
              if (imageView != null) {
                imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
              }
              return;
            case 3:
              colorMatrix = new ColorMatrix();
              colorMatrix.setSaturation(-1.0f);
              if (imageView != null) {
                imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
              }
              return;
            default:
              break;
          }
        }
      }
    });
    // Rotate events only have to fire and their Integer value is ignored; each left event turns
    // the view -90 degrees and each right event turns it +90.
    viewModel.rotateLeftLive.observe(this, (Observer<Integer>) new RotateObserver<Integer>(0, (Object) this));
    viewModel.rotateRightLive.observe(this, (Observer<Integer>) new RotateObserver<Integer>(1, (Object) this));
    // Brightness and contrast become colour filters on the view, while sharpness runs SharpenTask
    // on the bitmap.
    viewModel.brightnessLive.observe(this, (Observer<Integer>) new FilterObserver<Integer>(0, (Object) this));
    viewModel.contrastLive.observe(this, (Observer<Integer>) new FilterObserver<Integer>(1, (Object) this));
    viewModel.sharpnessLive.observe(this, (Observer<Integer>) new FilterObserver<Integer>(2, (Object) this));
  }

  @Override
  public String getToolbarLeftText() {
    String string = getString(R.string.cancel);
    return string;
  }

  @Override
  public String getToolbarRightText() {
    String string = getString(R.string.save);
    return string;
  }

  @Override
  public void initContainer(Bundle savedInstanceState, LinearLayout container, boolean addToParent) {
    // Inflates the layout into the base container; the binding supplies navFrame and
    // bottomNavigation.
    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_filter, container, addToParent);
    binding = (FilterBindingBase) viewDataBinding;
  }

  @Override
  public void onToolbarLeftClick() {
    // Cancel leaves the screen without saving.
    finish();
  }

  @Override
  public void onToolbarRightClick() {
    TextView textView;
    Matrix matrix;
    int width;
    int height;
    // When a panel is open, the first click only closes it and restores the save label; the next
    // click saves.
    if (isEditing) {
      isEditing = false;
      FrameLayout frameLayout = binding.navFrame;
      frameLayout.setVisibility(View.GONE);
      textView = getBaseBinding().toolbarRightText;
      textView.setText(getString(R.string.save));
      return;
    }
    // The drawing cache holds the view as drawn, with its colour filter and fitted size, but not
    // the rotate animation, so the rotation is added to the matrix below.
    if (imageView != null) {
      imageView.setDrawingCacheEnabled(true);
    }
    sourceBitmap = imageView != null ? imageView.getDrawingCache() : null;

    matrix = imageView != null ? imageView.getImageMatrix() : null;
    if (matrix == null) {
      matrix = new Matrix();
    }
    imageView.setScaleType(ImageView.ScaleType.MATRIX);

    width = imageView != null ? imageView.getWidth() : 0;
    // Pivot at the view's centre, e.g. a view at x 0 that is 600 wide gives 300; width / 2 is
    // integer division.
    float pivotX = (imageView != null ? imageView.getX() : 0.0f) + width / 2;
    height = imageView != null ? imageView.getHeight() : 0;
    float pivotY = (imageView != null ? imageView.getY() : 0.0f) + height / 2;
    matrix.postRotate(rotation != null ? rotation : 0.0f, pivotX, pivotY);

    // New bitmap with the image matrix and rotation applied; its size is the bounds of the
    // transformed cache, and filter true smooths the resampling.
    Bitmap createBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);

    // Saves in the background and, once the file is written, reopens home in edit mode.
    ImageSaveTask task = new ImageSaveTask(new SaveCallback() {

      @Override
      public void onSaved(String path) {
        Intent intent = new Intent(ActivityFilters.this, HomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_CLEAR_TASK, with FLAG_ACTIVITY_NEW_TASK that
        // CLEAR_TASK needs, so home opens on top of a cleared stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_home_ui_mode", ScreenMode.EDIT_MODE.name());
        ActivityFilters.this.startActivity(intent);
      }
    }, this);

    Bitmap[] bitmapArr = {createBitmap};

    task.execute(bitmapArr);
  }

  /**
   * Puts RotateFragment in navFrame, replacing any tool fragment shown there.
   */
  public final void openRotateFragment() {
    FragmentNavigator activityHelper = getActivityHelper();
    Bundle bundle = new Bundle();
    RotateFragment rotateFragment = new RotateFragment();
    rotateFragment.setArguments(bundle);

    FrameLayout frameLayout = binding.navFrame;
    activityHelper.replaceFragment(this, rotateFragment, frameLayout.getId(), false);
  }

  /**
   * Maps the picked points onto sourceBitmap, orders them, warps that quadrilateral into an
   * upright rectangle with OpenCV, and shows the result fitted to the view. It needs keys 0 to 3
   * in selectedPoints and a laid-out imageView. For example, a bitmap 2000 wide on a 1000-wide
   * view gives a ratio of 2, so a point at x 150 becomes 300.
   */
  public final void cropPerspective() {
    Map<Integer, ? extends PointF> points = selectedPoints;
    // Ratio between the bitmap and the view the points were picked on
    float widthRatio = (float) sourceBitmap.getWidth() / imageView.getWidth();
    float heightRatio = (float) sourceBitmap.getHeight() / imageView.getHeight();
    if (widthRatio <= 0) {
      widthRatio = 1.0f;
    }
    if (heightRatio <= 0) {
      heightRatio = 1.0f;
    }
    float x0 = points.get(0).x * widthRatio;
    float x1 = points.get(1).x * widthRatio;
    float x2 = points.get(2).x * widthRatio;
    float x3 = points.get(3).x * widthRatio;
    float y0 = points.get(0).y * heightRatio;
    float y1 = points.get(1).y * heightRatio;
    float y2 = points.get(2).y * heightRatio;
    float y3 = points.get(3).y * heightRatio;
    if (cropper == null) {
      throw new NullPointerException();
    }
    Bitmap bitmap = sourceBitmap;
    MatOfPoint2f corners = new MatOfPoint2f();
    corners.fromArray(new Point(x0, y0), new Point(x1, y1), new Point(x2, y2), new Point(x3, y3));
    // Source in OpenCV form; it is released together with warped once the result is copied out.
    Mat source = ImageUtils.toMat(bitmap);

    // Split corners into the two top and the two bottom ones by y, then order each pair by x
    List<Point> cornerList = new ArrayList<>(corners.toList());
    // Example: (10,5), (90,8), (95,80) and (5,85) sort by y into the top pair (10,5), (90,8) and
    // the bottom pair (95,80), (5,85). By x these give top-left (10,5), top-right (90,8),
    // bottom-left (5,85) and bottom-right (95,80). When x is equal, the first point of a pair is
    // taken as left.
    cornerList.sort((a, b) -> Double.compare(a.y, b.y));
    List<Point> topPoints = cornerList.subList(0, 2);
    List<Point> bottomPoints = cornerList.subList(2, 4);
    Point topLeft = topPoints.get(0).x > topPoints.get(1).x ? topPoints.get(1) : topPoints.get(0);
    Point topRight = topPoints.get(0).x > topPoints.get(1).x ? topPoints.get(0) : topPoints.get(1);
    Point bottomLeft = bottomPoints.get(0).x > bottomPoints.get(1).x ? bottomPoints.get(1) : bottomPoints.get(0);
    Point bottomRight = bottomPoints.get(0).x > bottomPoints.get(1).x ? bottomPoints.get(0) : bottomPoints.get(1);
    MatOfPoint2f orderedCorners = new MatOfPoint2f();
    // Clockwise from top-left, the same order as targetCorners, so getPerspectiveTransform pairs
    // each corner with the matching rectangle corner.
    orderedCorners.fromArray(topLeft, topRight, bottomRight, bottomLeft);

    Point[] ordered = orderedCorners.toArray();
    double topDx = ordered[1].x - ordered[0].x;
    double topDy = ordered[1].y - ordered[0].y;
    double topWidth = Math.sqrt(topDy * topDy + topDx * topDx);
    double rightDx = ordered[2].x - ordered[1].x;
    double rightDy = ordered[2].y - ordered[1].y;
    double rightHeight = Math.sqrt(rightDy * rightDy + rightDx * rightDx);
    double bottomDx = ordered[3].x - ordered[2].x;
    double bottomDy = ordered[3].y - ordered[2].y;
    double bottomWidth = Math.sqrt(bottomDy * bottomDy + bottomDx * bottomDx);
    double leftDx = ordered[0].x - ordered[3].x;
    double leftDy = ordered[0].y - ordered[3].y;
    double leftHeight = Math.sqrt(leftDy * leftDy + leftDx * leftDx);
    // Output size averages opposite edges, e.g. a top of 80 and a bottom of 90 give a width of 85,
    // so a slanted quadrilateral keeps its mean proportions.
    double width = (topWidth + bottomWidth) / 2.0;
    double height = (rightHeight + leftHeight) / 2.0;

    // Same type as the source, sized to the averaged width and height, so matToBitmap can convert
    // it.
    Mat warped = Mat.zeros(new Size(width, height), source.type());
    Point[] targetCorners = {new Point(0.0, 0.0), new Point(warped.cols(), 0.0), new Point(warped.cols(), warped.rows()), new Point(0.0, warped.rows())};
    MatOfPoint2f target = new MatOfPoint2f();
    target.fromArray(targetCorners);
    Mat transform = Imgproc.getPerspectiveTransform(orderedCorners, target);
    Imgproc.warpPerspective(source, warped, transform, new Size(width, height));
    // matToBitmap fills an ARGB_8888 bitmap of the same size as the Mat.
    Bitmap result = Bitmap.createBitmap(warped.cols(), warped.rows(), Bitmap.Config.ARGB_8888);
    Utils.matToBitmap(warped, result);
    source.release();
    warped.release();
    warpedBitmap = result;

    // The preview and later sharpening work on this view-sized copy; the full warp stays in
    // warpedBitmap.
    sourceBitmap = ImageUtils.scaleBitmap(result, imageView.getWidth(), imageView.getHeight(), false, 8);
    unsharpenedBitmap = sourceBitmap;
    if (imageView != null) {
      imageView.setImageBitmap(sourceBitmap);
    }
  }

  /**
   * Animates a turn by f degrees from the current rotation, scales so the turned page fits the
   * holder, and records the new rotation and scale; the bitmap itself is untouched until saving.
   * Example: rotation 0 and f 90 on an 800x1200 page in a 600-wide holder; 90 is not a multiple of
   * 180 and the page is taller, so the scale is 600/1200 = 0.5. A further 90 reaches 180, and the
   * scale returns to 1.
   */
  public final void rotateBy(float f) {
    float target = rotation + f;
    Float newScaleY;
    Float newScaleX;
    // Multiples of 180, including negative ones such as -180, leave the page upright or upside
    // down and need no scale; % keeps the sign, so abs is taken.
    if (Math.abs(target % 180) <= 0) {
      newScaleX = 1.0f;
      newScaleY = 1.0f;
    } else {
      if (sourceBitmap.getHeight() > sourceBitmap.getWidth()) {
        newScaleY = (float) cropHolder.getWidth() / sourceBitmap.getHeight();
      } else {
        newScaleY = (float) cropHolder.getHeight() / sourceBitmap.getWidth();
      }
      newScaleX = newScaleY;
    }

    AnimationSet animationSet = new AnimationSet(true);
    animationSet.setInterpolator(new DecelerateInterpolator());
    // Fill after keeps the final turn and scale on the view once the 800 ms animation ends; each
    // new animation starts from the stored values, so successive turns add up.
    animationSet.setFillAfter(true);
    animationSet.setFillEnabled(true);

    // Type 1 with 0.5 is Animation.RELATIVE_TO_SELF at half, so both the turn and the scale pivot
    // on the view's centre.
    RotateAnimation rotateAnimation = new RotateAnimation(rotation, target, 1, 0.5f, 1, 0.5f);
    ScaleAnimation scaleAnimation = new ScaleAnimation(scaleX, newScaleX, scaleY, newScaleY, 1, 0.5f, 1, 0.5f);
    animationSet.addAnimation(scaleAnimation);
    animationSet.addAnimation(rotateAnimation);
    animationSet.setDuration(800L);
    animationSet.setFillAfter(true);
    if (imageView != null) {
      imageView.startAnimation(animationSet);
    }
    rotation = target;
    scaleX = newScaleX;
    scaleY = newScaleY;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem menuItem) {
    // Every tab switches to editing: the right button reads done and navFrame is shown, even for
    // crop, which leaves for another screen.
    TextView textView2 = getBaseBinding().toolbarRightText;
    textView2.setText(getString(R.string.done));
    isEditing = true;
    FrameLayout frameLayout = binding.navFrame;
    frameLayout.setVisibility(View.VISIBLE);

    switch (menuItem.getItemId()) {
      case R.id.action_color: {
        FragmentNavigator activityHelper = getActivityHelper();
        // ColorFilterFragment gets the scan's uri through its arguments.
        Uri uri = ScanState.uri;
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_uri", uri);
        ColorFilterFragment colorFilterFragment = new ColorFilterFragment();
        colorFilterFragment.setArguments(bundle);
        FrameLayout frameLayout2 = binding.navFrame;
        activityHelper.replaceFragment(this, colorFilterFragment, frameLayout2.getId(), false);
        break;
      }

      case R.id.action_crop: {
        // Crop opens ActivityBeautify for a result; onActivityResult then reads the bitmap and
        // points from ScanState.
        Intent i = new Intent(this, ActivityBeautify.class);
        i.putExtra("key_is_start_for_result", true);
        startActivityForResult(i, cropRequestCode);
        break;
      }

      case R.id.action_fine_tune: {
        FragmentNavigator activityHelper2 = getActivityHelper();
        Bundle bundle = new Bundle();
        ColorTuneFragment colorTuneFragment = new ColorTuneFragment();
        colorTuneFragment.setArguments(bundle);
        FrameLayout frameLayout3 = binding.navFrame;
        activityHelper2.replaceFragment(this, colorTuneFragment, frameLayout3.getId(), false);
        break;
      }

      case R.id.action_rotate:
        openRotateFragment();
        break;

      default:
        break;
    }

    // Returning true shows the item as selected.
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Unlike initScreen, ScanState.bitmap is not cleared here; the picture is
    // shown again, and cropped once the view has its size.
    if (requestCode == cropRequestCode && resultCode == RESULT_OK) {
      sourceBitmap = ScanState.bitmap;
      if (ScanState.pointsByIndex == null) {
        throw new NullPointerException();
      }
      selectedPoints = ScanState.pointsByIndex;
      // Shows the new photo at the holder's size and posts the warp with the new points.
      showFittedAndCrop(this);
    }
  }

  @Override
  public boolean hasToolbarActions() {
    return true;
  }

  @Override
  public void onNavigationItemReselected(MenuItem menuItem) {
    TextView textView;
    FrameLayout frameLayout = binding.navFrame;
    frameLayout.setVisibility(View.VISIBLE);
    textView = getBaseBinding().toolbarRightText;
    textView.setText(getString(R.string.done));
    isEditing = true;
    switch (menuItem.getItemId()) {
      case R.id.action_crop:
        Intent i = new Intent(this, ActivityBeautify.class);
        i.putExtra("key_is_start_for_result", true);
        startActivityForResult(i, cropRequestCode);
        break;
      case R.id.action_rotate:
        openRotateFragment();
        break;
      default:
        break;
    }
  }

}
