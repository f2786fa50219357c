package app.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraX
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.LensFacingCameraFilter
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.scan.CameraFragment as ScanFragment
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import ui.base.BaseFragment
import unnamed.RecyclerViewUtils

// Camera setup shared by the scan screen, which extends this class
abstract class CameraFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated from the ScanFragment binding; the cast there throws if a subclass
     * is not a ScanFragment.
     */
    lateinit var viewFinder: PreviewView

    lateinit var cameraExecutor: ExecutorService

    /**
     * -1 matches no real display, so rotation changes are ignored until the posted block in
     * onViewCreated records the view's display.
     */
    var displayId: Int = -1

    /**
     * Null until the camera provider callback builds it; the display listener skips rotation
     * updates while it is null.
     */
    @JvmField var imageCapture: ImageCapture? = null

    /**
     * Read once when the use cases are bound, so it must be set before startCamera runs to have
     * any effect.
     */
    var zoomEnabled = false

    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Every zoom value read here uses !!, so the zoom state must already be non-null; startCamera
     * checks that first.
     */
    private fun applyMinZoom(camera: Camera) {
        val minimumZoomLevel = 1.4f
        val calculatedZoomLevel: Float
        val cameraInfo = camera
            .cameraInfo
        // The factor is the smaller of 1.4 and the maximum zoom ratio: a maximum of 3.0 gives 1.4,
        // a maximum of 1.2 gives 1.2.
        calculatedZoomLevel = if (minimumZoomLevel > cameraInfo!!.zoomState
                .value!!.maxZoomRatio
        ) {
            cameraInfo.zoomState
                .value!!.maxZoomRatio
        } else {
            minimumZoomLevel
        }
        // apply the calculated zoom level
        val zoomCameraInfo = camera
            .cameraInfo

        val zoomStateLiveData = zoomCameraInfo!!.zoomState
        val zoomState = zoomStateLiveData
            .value!!

        // The factor multiplies the current zoom ratio rather than replacing it, so 1.4 on a ratio
        // of 2.0 passes 2.8.
        camera.cameraControl.setZoomRatio(zoomState.zoomRatio * calculatedZoomLevel)
    }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        // Only the display showing this view counts; once the view is destroyed, view is null and
        // the call does nothing.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@CameraFragment.displayId) {
                Log.d("CameraXBasic", "Rotation changed: ${view.display.rotation}")
                imageCapture?.setTargetRotation(view.display.rotation)
            }
        } ?: Unit

        override fun onDisplayRemoved(displayId: Int) {}
    }

    var mDisplayMetrics = DisplayMetrics()

    fun startCamera() {
        // Get screen metrics used to setup camera for full screen resolution
        viewFinder.display.getRealMetrics(mDisplayMetrics)

        Log.d ("CameraXBasic", "Screen metrics: ${mDisplayMetrics.widthPixels} x ${mDisplayMetrics.heightPixels}")

        // Pick 4:3 (0) or 16:9 (1), whichever is closer to the screen's ratio
        val width = mDisplayMetrics.widthPixels
        val height = mDisplayMetrics.heightPixels
        // Long side over short side, so orientation does not matter. A 1080 x 2340 screen gives
        // 2.17, nearer 16:9 (0.39 away) than 4:3 (0.83 away), so 1 is chosen; ties pick 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        val screenAspectRatio = if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) 0 else 1
        Log.d("CameraXBasic", "Preview aspect ratio: $screenAspectRatio")

        // Sampled once here; later rotation changes reach imageCapture only through
        // displayListener.
        val rotation = viewFinder.display.rotation

        // Select our camera by lens facing
        val cameraFilters = LinkedHashSet<CameraFilter>()
        cameraFilters.add(LensFacingCameraFilter(CameraSelector.LENS_FACING_BACK))
        val CAMERA_SELECTOR_BACK = CameraSelector(cameraFilters)

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        (cameraProviderFuture as FutureChain<*>).mDelegate.addListener(Runnable {
            // Camera provider is now guaranteed to be available
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = createPreview(screenAspectRatio, rotation)

            // ImageCapture
            val imageCaptureBuilder = ImageCapture.Builder()
            // Capture mode
            imageCaptureBuilder.mutableConfig.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, Config.OptionPriority.OPTIONAL, ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            // We request aspect ratio but no resolution to match preview config
            imageCaptureBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, Config.OptionPriority.OPTIONAL, screenAspectRatio)
            // Set initial target rotation, we will have to call this again if rotation changes
            // during the lifecycle of this use case
            imageCaptureBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Config.OptionPriority.OPTIONAL, rotation)
            // Kept in a field so displayListener can update its target rotation later.
            imageCapture = imageCaptureBuilder.build()

            // Unbind all use cases before rebinding
            CameraX.unbindAll()

            // Bind use cases to camera
            try {
                val camera: Camera = CameraX.bindToLifecycle(
                    this,
                    CAMERA_SELECTOR_BACK,
                    preview,
                    imageCapture
                )

                // Apply the zoom when zooming is enabled and the zoom state is known
                if (zoomEnabled && camera.cameraInfo.zoomState.value != null) {
                    applyMinZoom(camera)
                }

            } catch (exc: Exception) {
                // Binding errors, including a failure inside applyMinZoom, are logged and not
                // rethrown.
                Log.e("CameraXBasic", "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun createPreview(screenAspectRatio: Int, rotation: Int): UseCase {

        val previewBuilder = Preview.Builder()
        previewBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, Config.OptionPriority.OPTIONAL, screenAspectRatio)
        previewBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Config.OptionPriority.OPTIONAL, rotation)
        val preview: Preview = previewBuilder.build()

        // Attach the viewfinder's surface provider to preview use case,
        // clearing the viewfinder's old views first
        RecyclerViewUtils.checkMainThread()

        viewFinder.removeAllViews()

        preview.setSurfaceProvider(viewFinder.surfaceProvider)

        return preview

    }

    // Whether both the camera and storage permissions are granted

    fun hasPermissions(): Boolean {
        // Returning early avoids requireContext throwing while the fragment is detached.
        if (context == null) return false

        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()

        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The request code is not checked. Granting both permissions starts the camera, while a
        // denial leaves it off without asking again.
        if (hasPermissions()) {
            startCamera()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // We use binding because we're no longer using findViewById
        viewFinder = (this as ScanFragment).binding.cameraView

        // Every time the orientation of device changes, update rotation for use cases

        displayManager.registerDisplayListener(displayListener, null)

        // Wait for the views to be properly laid out
        viewFinder.post {

            // Keep track of the display in which this view is attached
            displayId = viewFinder.display.displayId

            // Ask for the permissions if missing, otherwise start the camera
            if (!hasPermissions()) {
                // Both permissions are requested together because hasPermissions needs both to
                // start the camera.
                requestPermissions(arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
            } else {
                startCamera()
            }
        }
    }
}
