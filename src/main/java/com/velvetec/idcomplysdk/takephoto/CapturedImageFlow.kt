/*
 * Turns each captured-frame action into an upright Bitmap. The inner collector copies the frame's
 * first plane, decodes it, then rotates it and optionally mirrors it. It closes the frame and
 * emits the result downstream. A frame that cannot be read or decoded produces no emission, so
 * downstream may receive fewer items than upstream sends.
 */
package com.velvetec.idcomplysdk.takephoto

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CapturedImageFlow(
    private val upstream: Flow<TakePhotoViewModel.Action.OnCaptureImage>,
) : Flow<Bitmap> {

    override suspend fun collect(collector: FlowCollector<Bitmap>) {
        upstream.collect(CapturedImageFlowCollector(collector))
    }

    private class CapturedImageFlowCollector(
        private val downstream: FlowCollector<Bitmap>
    ) : FlowCollector<TakePhotoViewModel.Action.OnCaptureImage> {

        override suspend fun emit(value: TakePhotoViewModel.Action.OnCaptureImage) {
            var result: Bitmap? = null
            // Despite its name, this holds the frame's reported rotationDegrees, and only zero
            // versus non-zero matters below.
            val lensFacing = value.imageProxy.imageInfo.rotationDegrees
            // If the proxy holds no image or decoding fails, result stays null and nothing is emitted.
            value.imageProxy.image?.also { image ->
                val buffer = image.planes[0].buffer
                // The bytes are copied out so the decoded bitmap no longer depends on the proxy,
                // which is closed further down.
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)?.also { bitmap ->
                    // Degrees to rotate the decoded image by, from the stored capture rotation
                    val rotationDegree = when (lensFacing) {
                        // Example: rotationDegrees 0 with stored rotation 90 gives 270, and 180
                        // gives 0; any other value, such as 0, passes through unchanged.
                        0 -> {
                            when (value.rotation) {
                                90 -> 270
                                180 -> 0
                                270 -> 90
                                else -> value.rotation
                            }
                        }

                        else -> {
                            // Example: non-zero rotationDegrees with stored rotation 0 gives 90;
                            // any value other than 0, 90 or 180 gives 180.
                            when (value.rotation) {
                                0 -> 90
                                90 -> 0
                                180 -> 270
                                else -> 180
                            }
                        }
                    }
                    result = Matrix().apply {
                        if (value.frontMode) {
                            // preScale applies the horizontal mirror before the rotation, so
                            // front-lens images are flipped in their own frame and then turned.
                            preScale(-1f, 1f)
                        }
                        postRotate(rotationDegree.toFloat())
                    }.let {
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, it, false)
                    }
                }
            }
            // The frame is closed on every path, including failed reads and decodes, which
            // releases it back to the camera pipeline.
            value.imageProxy.close()
            result?.also {
                downstream.emit(it)
            }
        }

    }
}
