/*
 * Turns each selected-image action into a bitmap rotated by its EXIF orientation and emits it
 * downstream. Only the three plain rotation tags are applied; mirrored or other orientations pass
 * through with zero rotation.
 */
package com.velvetec.idcomplysdk.takephoto

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RotatedBitmapFlow(private val upstream: Flow<TakePhotoViewModel.Action.OnSelectImage>) :
    Flow<Bitmap> {

    override suspend fun collect(collector: FlowCollector<Bitmap>) {
        upstream.collect(object : FlowCollector<TakePhotoViewModel.Action.OnSelectImage> {

            override suspend fun emit(value: TakePhotoViewModel.Action.OnSelectImage) {
                // Actions without a bitmap are dropped with no emission, so downstream can see
                // fewer items than upstream.
                value.bitmap?.let {
                    val rotationDegrees = when (value.exifOrientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                        else -> 0f
                    }
                    val matrix = Matrix().apply {
                        postRotate(rotationDegrees)
                    }
                    // Rotating the full source rectangle with filtering gives a new bitmap whose
                    // size follows the rotation: at 90 or 270 degrees a 400x300 input comes out
                    // 300x400.
                    val rotated = Bitmap.createBitmap(
                        it,
                        0,
                        0,
                        it.width,
                        it.height,
                        matrix,
                        true
                    )

                    collector.emit(rotated)
                }

            }
        }
        )
    }

}
