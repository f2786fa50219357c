/*
 * Shows a chosen picture scaled to fit its frame and lays an editable four-corner outline over it.
 * After the view is created, the picture named by the Uri argument loads in the background. Once
 * the frame has been laid out, the picture is scaled, shown and run through the detector.
 * detectCorners turns the detector's points into an ordered corner map, or into a full-picture
 * rectangle. polygonView receives the corners, is sized to the shown picture plus padding, and is
 * made visible; detector and polygonView must both be set before detectCorners runs.
 */
package app.scanner.ui

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.scanner.detect.DocumentDetector
import app.storage.callback.BitmapCallback
import app.storage.task.BitmapLoadTask
import `in`.dortavel.scanner.R
import `in`.dortavel.snapscan.module.common.libraries.PolygonView
import ui.base.BaseFragment

class CropFragment : BaseFragment() {
    private var imageView: ImageView? = null
    var polygonView: PolygonView? = null
    private var holderFrame: FrameLayout? = null
    /**
     * Holds the loaded picture at full size; it is set only inside the posted block, so it stays
     * null until both loading and layout have finished.
     */
    var bitmap: Bitmap? = null
    private var detector: DocumentDetector? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_document_crop, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detector = DocumentDetector()
        holderFrame = view.findViewById(R.id.holderImageCrop)
        imageView = view.findViewById(R.id.imageView)
        polygonView = view.findViewById(R.id.polygonView)
        // A failed load (null) is skipped: no picture is shown, and Done does nothing.
        BitmapLoadTask(requireContext(), object : BitmapCallback {
            override fun onBitmapLoaded(loadedBitmap: Bitmap?) {
                if (loadedBitmap == null) return
                // Posted so that the frame has its size: a picture loaded before layout would be
                // fitted into 0x0.
                holderFrame!!.post {
                    bitmap = loadedBitmap
                    val w = bitmap!!.width
                    val h = bitmap!!.height


                    val bw: Int = holderFrame!!.width
                    val bh: Int = holderFrame!!.height
                    val bounds = RectF(0f, 0f, w.toFloat(), h.toFloat())
                    val view = RectF(0f, 0f, bw.toFloat(), bh.toFloat())
                    val transformation = Matrix()
                    // CENTER keeps the aspect ratio, so one scale factor fits the whole picture: a
                    // 4000x3000 picture in a 1080x1500 frame gets min(0.27, 0.5) = 0.27 and
                    // becomes 1080x810.
                    transformation.setRectToRect(bounds, view, Matrix.ScaleToFit.CENTER)
                    // The new bitmap is sized to the mapped bounds, so the matrix's centering
                    // offset does not shift pixels here; filtering smooths the downscale.
                    val resizedBitmap = Bitmap.createBitmap(bitmap!!, 0, 0, w, h, transformation, true)
                    imageView?.setImageBitmap(resizedBitmap)
                    val drawable = imageView?.drawable as BitmapDrawable
                    // This is the bitmap set one line above, i.e. the scaled copy, so corner
                    // points come out in scaled-picture coordinates.
                    val originalBitmap = drawable.bitmap
                    var corners = detectCorners(originalBitmap)
                    if (corners == null)
                        // If detection finds nothing, a rectangle over the drawable's minimum size
                        // is used, with keys 0 top-left, 1 bottom-left, 3 bottom-right and 2
                        // top-right; 800 and 1200 are used only when no drawable is there.
                        corners = detectCorners(resizedBitmap) ?: run {
                            mapOf(
                                0 to PointF(0f, 0f),
                                1 to PointF(0f, imageView?.drawable?.minimumHeight?.toFloat() ?: 1200f),
                                3 to PointF(imageView?.drawable?.minimumWidth?.toFloat() ?: 800f, imageView?.drawable?.minimumHeight?.toFloat() ?: 1200f),
                                2 to PointF(imageView?.drawable?.minimumWidth?.toFloat() ?: 800f, 0f)
                            )
                        }
                    polygonView?.setPoints(corners)
                    polygonView?.visibility = View.VISIBLE
                    val padding = resources.getDimension(R.dimen.instant_space_16dp).toInt()
                    // polygonView extends past the picture by padding on every side and is
                    // centered, so a 1080x810 picture with 32 px of padding gets a 1144x874 view.
                    val layoutParams = FrameLayout.LayoutParams(originalBitmap.width + 2 * padding, originalBitmap.height + 2 * padding)
                    layoutParams.gravity = Gravity.CENTER
                    polygonView?.layoutParams = layoutParams
                }
            }
        }).execute(arguments?.getParcelable<Uri>("key_uri_path"))
    }


    /**
     * Returns null only when the detector finds no points. Otherwise it returns polygonView's
     * ordering of them, or, if polygonView rejects that shape, the whole bitmap as 0 top-left, 1
     * top-right, 2 bottom-left, 3 bottom-right.
     */
    private fun detectCorners(bitmap: Bitmap): Map<Int, PointF>? {
        // Each detected point's x and y are converted to Float; a null anywhere in the chain gives
        // null.
        val points = detector!!.detectDocument(bitmap)?.toArray()?.toList()?.map { PointF(it.x.toFloat(), it.y.toFloat()) }
        if (points != null) {
            val orderedPoints = polygonView!!.getOrderedPoints(points)
            if (!polygonView!!.isValidShape(orderedPoints)) {
                return mapOf(
                    0 to PointF(0f, 0f),
                    1 to PointF(bitmap.width.toFloat(), 0f),
                    2 to PointF(0f, bitmap.height.toFloat()),
                    3 to PointF(bitmap.width.toFloat(), bitmap.height.toFloat())
                )
            }
            return orderedPoints
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
