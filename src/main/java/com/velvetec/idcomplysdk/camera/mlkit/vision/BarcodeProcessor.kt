/*
 * Scans camera frames for barcodes with ML Kit and tells the callback whether one lies within the
 * scanned bitmap. analyze converts each CameraX frame to NV21 and round-trips it through JPEG to
 * get a rotated bitmap. It may crop that bitmap to the overlay's bitmapBoundary before handing it
 * to the scanner, whose task drives onSuccess or onFailure. The completion listener closes the
 * frame and recycles the bitmaps, so each early return must close the ImageProxy itself.
 */
package com.velvetec.idcomplysdk.camera.mlkit.vision

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Log
import androidx.camera.core.ImageProxy
import com.velvetec.idcomplysdk.camera.camerax.BaseImageAnalyzer
import com.velvetec.idcomplysdk.camera.camerax.GraphicOverlay
import com.velvetec.idcomplysdk.utils.FrameMetadata
import com.velvetec.idcomplysdk.utils.ImageUtils
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer

class BarcodeProcessor(
    val overlay: GraphicOverlay,
    val callback: DetectionCallback
) : BaseImageAnalyzer<List<Barcode>>() {

    /**
     * FORMAT_ALL_FORMATS means PDF417 is not the only format accepted, and
     * enableAllPotentialBarcodes also returns barcodes that could not be decoded.
     */
    val scanner =
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_PDF417, Barcode.FORMAT_ALL_FORMATS)
                .enableAllPotentialBarcodes()
                .build()
        )

    override fun detectImage(image: InputImage): Task<List<Barcode>> {
        return scanner.process(image)
    }

    override fun onSuccess(results: List<Barcode>, rect: Rect) {
        // One barcode inside rect is enough; an empty list, or one where every box falls outside
        // rect, reports an error.
        val validBarcode = results.firstOrNull { it.isBarcodeInside(rect) }
        if (validBarcode != null) {
            callback.onSuccess()
        } else {
            callback.onError()
        }
        overlay.postInvalidate()
    }

    override fun onFailure(e: Exception) {
        callback.onError()
        e.printStackTrace()
    }

    /**
     * A barcode with no boundingBox counts as inside, so it alone can trigger success.
     */
    private fun Barcode.isBarcodeInside(rect: Rect) =
        this.boundingBox?.let { rect.contains(it) }
            ?: true

    override fun analyze(imageProxy: ImageProxy) {
        // Frames without an image are closed at once so CameraX can deliver the next one.
        imageProxy.image ?: run { imageProxy.close(); return }

        val imageWidth = imageProxy.width
        val imageHeight = imageProxy.height
        val rotationDegree = imageProxy.imageInfo.rotationDegrees + rotationOffset
        val imageFormat =
            FrameMetadata(
                imageWidth,
                imageHeight,
                rotationDegree
            )

        // Copy the YUV_420_888 planes into a single NV21 byte array
        val planes = imageProxy.image!!.planes
        val imageSize = imageWidth * imageHeight
        // The array holds the Y plane plus interleaved quarter-size V and U, so 640x480 gives
        // 307200 + 2 * 76800 = 460800 bytes.
        val nv21 = ByteArray(imageSize + 2 * (imageSize / 4))

        // The U and V planes already form interleaved NV21 data when V, shifted by one byte, equals U
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer
        val vBufferPosition = vBuffer.position()
        val uBufferLimit = uBuffer.limit()
        (vBuffer as Buffer).position(vBufferPosition + 1)
        (uBuffer as Buffer).limit(uBufferLimit - 1)
        val chromaSize = imageSize * 2 / 4
        // With 640x480, chromaSize is 153600. V without its first byte must have 153598 bytes left
        // and equal U without its last byte, meaning both planes view one interleaved VU block.
        val areUVPlanesNV21 =
            vBuffer.remaining() == chromaSize - 2 && vBuffer.compareTo(uBuffer) == 0
        (vBuffer as Buffer).position(vBufferPosition)
        (uBuffer as Buffer).limit(uBufferLimit)

        if (areUVPlanesNV21) {
            // Copies Y, then the first V byte, then the U buffer, which already holds U0, V1, U1
            // and so on, so the chroma part reads V0, U0, V1, U1 in NV21 order.
            planes[0].buffer.get(nv21, 0, imageSize)
            val uPlaneBuffer = planes[1].buffer
            planes[2].buffer.get(nv21, imageSize, 1)
            uPlaneBuffer.get(nv21, imageSize + 1, chromaSize - 1)
        } else {
            // Otherwise each plane is unpacked by ImageUtils, with V placed at imageSize and U one
            // byte later, both with a step of 2, giving NV21's VU order.
            ImageUtils.unpackPlane(planes[0], imageWidth, imageHeight, nv21, 0, 1)
            ImageUtils.unpackPlane(planes[1], imageWidth, imageHeight, nv21, imageSize + 1, 2)
            ImageUtils.unpackPlane(planes[2], imageWidth, imageHeight, nv21, imageSize, 2)
        }

        val buff = ByteBuffer.wrap(nv21)
        (buff as Buffer).rewind()
        val data = ByteArray(buff.limit())
        buff.get(data, 0, data.size)

        val bitmap = try {
            val yuvImage = YuvImage(data, ImageFormat.NV21, imageWidth, imageHeight, null)
            val stream = ByteArrayOutputStream()
            yuvImage.compressToJpeg(Rect(0, 0, imageWidth, imageHeight), 80, stream)
            val bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
            stream.close()
            val matrix = Matrix()
            matrix.postRotate(rotationDegree.toFloat())
            matrix.postScale(1f, 1f)
            val rotatedBitmap =
                Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
            // createBitmap can return the source instance itself, so the source is recycled only
            // when a new bitmap was made.
            if (rotatedBitmap != bmp) {
                bmp.recycle()
            }
            rotatedBitmap
        } catch (e: Exception) {
            Log.e("VisionProcessorBase", "Error: " + e.message)
            null
        }
            ?: run {
                // Any failure while building the bitmap closes the frame and skips it.
                imageProxy.close()
                return
            }

        val (wSize, hSize) = Pair(
            bitmap.height.toFloat() / overlay.width,
            bitmap.width.toFloat() / overlay.height
        )

       val borderPoint =
           overlay.bitmapBoundary

        val bmpCut =
            if (borderPoint == null) {
                bitmap
            } else {
                try {
                    // The boundary's top and left become the crop's x and y, each shifted by 100
                    // pixels. With both ratios at 1 and a boundary at top 400 and left 100, 600
                    // high and 800 wide, the crop starts at (300, 200) and is 700 by 700.
                    val x = borderPoint.top * hSize - 100f
                    val y = borderPoint.left * wSize + 100f
                    val centerHeight = borderPoint.height() * hSize + 100f
                    val centerWidth = borderPoint.width() * wSize - 100f
                    // If the crop would pass the bitmap's left, right or bottom edge, the whole
                    // bitmap is scanned instead; an exception from createBitmap falls back the
                    // same way.
                    if (x < 0 || (x + centerHeight > bitmap.width) || (y + centerWidth > bitmap.height)) {
                        bitmap
                    } else {
                        Bitmap.createBitmap(
                            bitmap,
                            x.toInt(),
                            y.toInt(),
                            centerHeight.toInt(),
                            centerWidth.toInt()
                        )
                    }
                    // We are handling cropping of bitmap and not the input image
                } catch (error: Exception) {
                    bitmap
                }
            }

        val inputImage = InputImage.fromBitmap(bmpCut, 0)
        // Bounds start at 0, 0 because barcode boxes are reported in bmpCut's own coordinates.
        val scannedRect = Rect(0, 0, bmpCut.width, bmpCut.height)

        scanner
            .process(inputImage)
            .addOnSuccessListener {
                // Results are checked against the bounds of the bitmap that was scanned.
                onSuccess(it, scannedRect)
            }
            .addOnFailureListener {
                onFailure(it)
            }
            .addOnCompleteListener {
                // Runs after either outcome, so each scan closes its frame and frees both bitmaps;
                // bmpCut may be the same object as bitmap.
                imageProxy.close()
                bitmap.recycle()
                bmpCut.recycle()
            }
    }

}
