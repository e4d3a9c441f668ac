/*
 * Base screen for capturing or picking a document photo. Subclasses supply the configuration,
 * overlay drawing, bounding-box ratio, camera manager and detection reactions. This class wires
 * the buttons, permissions and view-model flows. onViewBound sizes the bounding box, starts the
 * collectors, seeds the UI state and calls initCamera. Detection results reach the overlay through
 * updateOverlayGraphic, whose captureAble flag gates the capture button. Images end in
 * deliverResult or the view model, and the shared callback gets the bitmap or a cancellation
 * before the screen finishes.
 */
package com.velvetec.idcomplysdk.takephoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Process
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import com.velvetec.idcomplysdk.R
import com.velvetec.idcomplysdk.base.BaseViewBindingActivity
import com.velvetec.idcomplysdk.camera.camerax.CameraXManager
import com.velvetec.idcomplysdk.camera.camerax.GraphicOverlay
import com.velvetec.idcomplysdk.camera.mlkit.vision.DetectionCallback
import com.velvetec.idcomplysdk.camera.mlkit.vision.DetectionError
import com.velvetec.idcomplysdk.databinding.IdcActivityTakePhotoBinding
import com.velvetec.idcomplysdk.dialog.InfoBottomSheetDialogFragment
import com.velvetec.idcomplysdk.model.ICallback
import com.velvetec.idcomplysdk.model.IdpvConfiguration
import com.velvetec.idcomplysdk.utils.compressBitmap
import com.velvetec.idcomplysdk.utils.hasPermission
import com.velvetec.idcomplysdk.utils.setDebouncedClickListener
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.io.IOException

abstract class TakePhotoActivity : BaseViewBindingActivity<IdcActivityTakePhotoBinding>(PhotoBindingInflater),
    DetectionCallback {

    /**
     * Decodes the picked image through a read-only file descriptor, reads its EXIF orientation
     * from a second stream, and sends both to the view model as OnSelectImage. A null URI, which
     * GetContent returns on cancel, does nothing. An IOException while decoding sends a null
     * image.
     */
    fun decodeAndDeliverImage(activity: TakePhotoActivity, uri: Uri?) {
        if (uri != null) {
            val image = try {
                activity.contentResolver.openFileDescriptor(uri, "r")!!.let { descriptor ->
                    try {
                        BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor)
                    } finally {
                        descriptor.close()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            // Falls back to a 90 degree rotation when the EXIF data cannot be read
            val orientation = try {
                activity.contentResolver.openInputStream(uri).use {
                    val exifInterface = ExifInterface(it!!)
                    exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
                ExifInterface.ORIENTATION_ROTATE_90
            }

            activity.viewModel.onAction(TakePhotoViewModel.Action.OnSelectImage(image, orientation))
        }
    }

    companion object {
        /**
         * Shared by every instance and exposed to Java as a static field. It receives the bitmap
         * in deliverResult and the cancellation from the back button.
         */
        @JvmField
        var callback: ICallback? = null
    }

    /**
     * Must be assigned in setupListeners or setupViews, because initCamera starts it right after
     * calling them. onDestroy and the camera getter check whether it was set.
     */
    lateinit var cameraManager: CameraXManager

    lateinit var graphicOverlay: GraphicOverlay

    /**
     * Computed once, on first access, from the box view's window-visible rectangle. initCamera
     * first reads it in a posted task, after layout has applied the ratio; an earlier read would
     * cache an empty rectangle.
     */
    val boundingBox: RectF by lazy {
        viewBinding.layoutCamera.viewBoundingBox.let { boundingBoxView ->
            val boundingBox = Rect()
            boundingBoxView.getGlobalVisibleRect(boundingBox)
            RectF(
                boundingBox.left.toFloat(),
                boundingBox.top.toFloat(),
                boundingBox.right.toFloat(),
                boundingBox.bottom.toFloat()
            )
        }
    }

    /*
     * ViewModels
     * */
    val viewModel: TakePhotoViewModel by viewModels()

    /*
     * Callback: Request permission to use the camera
     * */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { result ->
            if (result) cameraManager.startCamera()
        }

    /*
     * Callback: Open the Gallery to pick a photo
     */
    private val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri -> decodeAndDeliverImage(this, uri) }

    /*
     * Callback: Back from the app settings, start the camera if the permission is now granted
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs on return from the settings page that the capture button's info sheet opens. If the
        // camera is still denied, nothing starts.
        if (hasPermission(Manifest.permission.CAMERA)) cameraManager.startCamera()
    }

    /*
     * Capture Photo
     * */
    private val imageCaptureCallback by lazy { ImageCaptureCallback(this) }
    private val orientationListener by lazy { DeviceOrientationListener(this) }
    private val overlayGraphic by lazy { OverlayGraphic(this) }
    private val alternateGraphic by lazy { AlternateOverlayGraphic(this) }

    /**
     * Decides whether the overlay allows a capture. The default passes the detection result
     * through; an override can allow or block capture apart from which graphic is shown.
     */
    open fun resolveCaptureAble(canOrientate: Boolean): Boolean {
        return canOrientate
    }

    abstract fun onCaptureFailed(imageCaptureTimeOut: Int)

    abstract val configuration: IdpvConfiguration

    abstract fun drawOverlay(canvas: Canvas, paint: Paint)

    /**
     * Applied with ConstraintSet.setDimensionRatio, so it uses ConstraintLayout's ratio format,
     * for example "3:4".
     */
    abstract val dimensionRatio: String

    abstract fun setupViews()
    abstract fun setupListeners()
    open fun setupButtons() = Unit

    abstract fun onCameraReady()

    abstract fun onDetectionSucceeded()

    abstract fun onDetectionFailed(error: DetectionError)

    /** The analyzer reports each frame here; the screen subclass updates the overlay. */
    override fun onSuccess() = onDetectionSucceeded()

    override fun onError(error: DetectionError) = onDetectionFailed(error)

    /** The camera, once setupListeners has made it. */
    val camera: CameraXManager?
        get() = if (::cameraManager.isInitialized) cameraManager else null

    /**
     * The saved pid is compared because the companion callback lives only in memory and would be
     * null in a new process.
     */
    override fun onViewBound(savedInstanceState: Bundle?) {
        // A state saved by another process is not restored
        if (savedInstanceState != null && savedInstanceState.getInt("Process.myPid") != Process.myPid()) {
            finish()
            return
        }
        graphicOverlay = viewBinding.layoutCamera.graphicOverlayFinder
        val dimensionRatio = this.dimensionRatio
        val constraintSet = ConstraintSet()
        val constraintLayout = viewBinding.layoutCamera.constraintLayoutOverlay
        constraintSet.clone(constraintLayout)
        // Set before the first layout pass, so boundingBox measures the box at this ratio.
        constraintSet.setDimensionRatio(R.id.view_bounding_box, dimensionRatio)
        constraintSet.applyTo(constraintLayout)
        initButtonListeners()

        // A dismissed outcome (the left button) shows the screen's info sheet.
        StateFilterFlow(viewModel.outcomeFlow)
            .onEach { BindStateCollector(this)(it) }
            .launchIn(lifecycleScope)
        // A captured image is cropped to the on-screen boundary; a picked one is delivered whole.
        ErrorStateFilterFlow(viewModel.eventsFlow)
            .onEach { ImageResultHandler(this)(it) }
            .launchIn(lifecycleScope)
        SuccessStateFilterFlow(viewModel.eventsFlow)
            .onEach { SecondaryImageHandler(this)(it) }
            .launchIn(lifecycleScope)
        // A capture whose image fails to process hides the loading and enables capture again, as a
        // failed takePicture does.
        viewModel.eventsFlow
            .filterIsInstance<TakePhotoViewModel.ImageEffect.CaptureFailed>()
            .onEach {
                viewBinding.llLoading.visibility = View.GONE
                viewBinding.layoutCamera.btnCapture.isEnabled = true
            }
            .launchIn(lifecycleScope)
        IndexFlow(viewModel.uiStateFlow)
            .onEach { OrientationCallback(this)(it) }
            .launchIn(lifecycleScope)
        viewModel.uiStateFlow
            .map { it.configuration }
            .distinctUntilChanged()
            .onEach { setupButtons() }
            .launchIn(lifecycleScope)

        // Seeds the UI state after the collectors exist. The configuration collector above runs
        // setupButtons whenever the configuration differs from the previous one.
        viewModel.uiState.value = TakePhotoViewModel.UiState(configuration)
        viewBinding.root.post { orientationListener.enable() }
        initCamera()
    }

    fun initButtonListeners() {
        viewBinding.layoutCamera.btnLeft.setDebouncedClickListener {
            viewModel.onAction(TakePhotoViewModel.Action.Reset)
        }
        viewBinding.layoutCamera.btnCapture.setDebouncedClickListener {
            // Checking isEnabled, together with disabling the button below, blocks a second
            // capture until deliverResult, or a failed capture, enables it again.
            if (viewBinding.layoutCamera.btnCapture.isEnabled) {
                // Without the camera permission, the click opens an info sheet. Its positive
                // button opens this app's system settings page through resultLauncher.
                if (!hasPermission(Manifest.permission.CAMERA)) {
                    val dialog = InfoBottomSheetDialogFragment()
                    dialog.arguments = bundleOf(
                        "ARG_TITLE" to null,
                        "ARG_SUBTITLE" to R.string.idc_bottom_sheet_info_not_allow_camera_des,
                        "ARG_DESCRIPTION" to null,
                        "ARG_POSITIVEBUTTON" to R.string.idc_bottom_sheet_info_not_allow_camera_btn
                    )
                    dialog.onPositiveAction = {
                        resultLauncher.launch(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    }
                    dialog.showDialog(supportFragmentManager)
                } else if (graphicOverlay.captureAble) {
                    viewBinding.layoutCamera.btnCapture.isEnabled = false
                    viewBinding.llLoading.visibility = View.VISIBLE
                    cameraManager.imageCapture.takePicture(
                        cameraManager.cameraExecutor,
                        imageCaptureCallback
                    )
                }
            }
        }
        // Returns RESULT_CANCELED and tells the shared callback before finishing. The system back
        // action does nothing here, so this button is how the user cancels.
        viewBinding.layoutCamera.btnBack.setDebouncedClickListener {
            val intent = Intent()
            intent.data = null
            setResult(Activity.RESULT_CANCELED, intent)
            callback?.onCanceled()
            finish()
        }
        viewBinding.layoutCamera.btnRight.setDebouncedClickListener {
            galleryLauncher.launch("image/*")
        }
    }

    /**
     * Replaces the overlay's graphics with a single graphic, clearing and adding under the
     * overlay's lock so a concurrent draw never sees a half-updated list. The graphic follows the
     * raw flag, while captureAble follows resolveCaptureAble.
     */
    fun updateOverlayGraphic(isCaptureAble: Boolean) {
        val overlay = graphicOverlay
        synchronized(overlay.lock) {
            overlay.graphics.clear()
        }
        overlay.postInvalidate()
        overlay.captureAble = resolveCaptureAble(isCaptureAble)
        val graphic = if (isCaptureAble) overlayGraphic else alternateGraphic
        synchronized(overlay.lock) {
            overlay.graphics.add(graphic)
        }
        overlay.postInvalidate()
    }

    /**
     * A bitmap that is not main, or a main one with no boundary yet, is delivered uncropped.
     */
    fun deliverResult(bitmap: Bitmap, main: Boolean) {
        var result = bitmap
        if (main) {
            val overlay = graphicOverlay
            // The captured image is rotated relative to the overlay
            val (horizontalScale, verticalScale) =
                bitmap.height.toFloat() / overlay.width to bitmap.width.toFloat() / overlay.height
            // Example: a 4000x3000 bitmap and a 1500x2000 overlay give both scales as 2. A
            // boundary at left 100, top 400, 1300 wide and 800 high then crops x 800, y 200, width
            // 1600, height 2600, so the overlay's vertical axis maps onto the bitmap's x axis.
            overlay.bitmapBoundary?.let { boundary ->
                result = Bitmap.createBitmap(
                    bitmap,
                    (boundary.top * verticalScale).toInt(),
                    (boundary.left * horizontalScale).toInt(),
                    (boundary.height() * verticalScale).toInt(),
                    (boundary.width() * horizontalScale).toInt()
                )
            }
        }
        // Posted so these view changes run on the main thread even when the caller is on another
        // thread.
        viewBinding.llLoading.post {
            viewBinding.llLoading.visibility = View.GONE
            viewBinding.layoutCamera.btnCapture.isEnabled = true
        }
        // If compression throws, the callback gets the uncompressed bitmap. The screen finishes
        // whether or not a callback is set.
        try {
            callback?.onSuccess(result.compressBitmap())
        } catch (e: Exception) {
            callback?.onSuccess(result)
        }
        finish()
    }

    /**
     * Uses the theme named by the IDComplyCapturePhotoTheme attribute when the current theme
     * defines it, and the default capture style otherwise. It is set before super.onCreate so the
     * views inflated there use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        var id: Int = R.attr.IDComplyCapturePhotoTheme
        var typedValue = TypedValue()
        setTheme(if (theme.resolveAttribute(id, typedValue, true)) typedValue.resourceId
        else R.style.Theme_IDComply_CapturePhoto)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Guarded because only the subclass assigns cameraManager. shutdown lets queued tasks
        // finish but accepts no new ones.
        if (::cameraManager.isInitialized) {
            cameraManager.cameraExecutor.shutdown()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * Without the permission, the system request is launched, and the camera starts only if the
     * user grants it.
     */
    fun initCamera() {
        setupListeners()
        setupViews()

        if (hasPermission(Manifest.permission.CAMERA)) cameraManager.startCamera()
        else permissionLauncher.launch(Manifest.permission.CAMERA)

        graphicOverlay.apply {
            // Starts non-capturable, so capture stays off until updateOverlayGraphic gets a result
            // that resolveCaptureAble accepts.
            updateOverlayGraphic(false)
            // Posted so the boundary is taken after layout. roundOut of the integer-valued
            // boundingBox gives the same rectangle, which deliverResult crops to.
            post {
                val rect = Rect()
                boundingBox.roundOut(rect)
                bitmapBoundary = rect
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // The key expression always evaluates to "Process.myPid", the key that onViewBound reads.
        outState.putInt(Process.myPid().toString()?.let { "Process.myPid" }, Process.myPid())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Records the current pid so onViewBound can tell a restore in the same process from one
        // after the process was recreated.
        outState.putInt("Process.myPid", Process.myPid())
    }
}
