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
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.scan.CameraFragment as ScanFragment
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import p.d.b.d1
import p.d.b.h1
import p.d.b.i1
import p.d.b.j2
import p.d.b.k1
import p.d.b.t1
import p.d.b.t2
import p.d.b.x2.c1
import p.d.b.x2.o0
import p.d.b.x2.t0
import p.d.b.x2.t1.e.e
import p.d.b.x2.x0
import p.d.c.b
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
    @JvmField var imageCapture: t1? = null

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
    private fun applyMinZoom(camera: d1) {
        val minimumZoomLevel = 1.4f
        val calculatedZoomLevel: Float
        val cameraInfo = camera
            .c()
        // The factor is the smaller of 1.4 and a(): an a() of 3.0 gives 1.4, an a() of 1.2 gives
        // 1.2.
        calculatedZoomLevel = if (minimumZoomLevel > cameraInfo!!.g()
                .value!!.a()
        ) {
            val cameraInfo = camera
                .c()
            cameraInfo!!.g()
                .value!!.a()
        } else {
            minimumZoomLevel
        }
        // apply the calculated zoom level
        val zoomCameraInfo = camera
            .c()

        val zoomStateLiveData = zoomCameraInfo!!.g()
        val zoomState = zoomStateLiveData
            .value!!

        // The factor multiplies the current d() rather than replacing it, so 1.4 on a d() of 2.0
        // passes 2.8.
        camera.b().c(zoomState.d() * calculatedZoomLevel)
    }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        // Only the display showing this view counts; once the view is destroyed, view is null and
        // the call does nothing.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@CameraFragment.displayId) {
                Log.d("CameraXBasic", "Rotation changed: ${view.display.rotation}")
                imageCapture?.P(view.display.rotation)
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
        val cameraFilters = LinkedHashSet<h1>()
        cameraFilters.add(x0(1))
        val CAMERA_SELECTOR_BACK = i1(cameraFilters)

        val cameraProviderFuture = b.a(requireContext())
        (cameraProviderFuture as e).d.d(Runnable {
            // Camera provider is now guaranteed to be available
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = createPreview(screenAspectRatio, rotation)

            // ImageCapture
            val imageCaptureBuilder = t1.e()
            // Capture mode
            imageCaptureBuilder.a.E(o0.w, c1.y, 1)
            // We request aspect ratio but no resolution to match preview config
            imageCaptureBuilder.a.E(t0.e_3, c1.y, screenAspectRatio)
            // Set initial target rotation, we will have to call this again if rotation changes
            // during the lifecycle of this use case
            imageCaptureBuilder.a.E(t0.f_3, c1.y, rotation)
            // Kept in a field so displayListener can update its target rotation later.
            imageCapture = imageCaptureBuilder.f()

            // Unbind all use cases before rebinding
            k1.t()

            // Bind use cases to camera
            try {
                val camera: d1 = k1.a(
                    this,
                    CAMERA_SELECTOR_BACK,
                    preview,
                    imageCapture
                )

                // Apply the zoom when zooming is enabled and the zoom state is known
                if (zoomEnabled && camera.c().g().value != null) {
                    applyMinZoom(camera)
                }

            } catch (exc: Exception) {
                // Binding errors, including a failure inside applyMinZoom, are logged and not
                // rethrown.
                Log.e("CameraXBasic", "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun createPreview(screenAspectRatio: Int, rotation: Int): t2 {

        val previewBuilder = j2.c()
        previewBuilder.a.E(t0.e_3, c1.y, screenAspectRatio)
        previewBuilder.a.E(t0.f_3, c1.y, rotation)
        val preview: j2 = previewBuilder.f()

        // Attach the viewfinder's surface provider to preview use case,
        // clearing the viewfinder's old views first
        RecyclerViewUtils.checkMainThread()

        viewFinder.removeAllViews()

        preview.v ({request ->
            viewFinder.f(request)
        })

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
