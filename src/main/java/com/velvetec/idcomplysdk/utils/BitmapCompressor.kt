package com.velvetec.idcomplysdk.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

fun Bitmap.compressBitmap(maxSizeKb: Int = 5120): Bitmap {

    val outputStream = ByteArrayOutputStream()
    var quality = 100

    // Compress initially at highest quality
    this.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

    // Reduce quality in steps until the image size is within the limit
    while (outputStream.toByteArray().size / 1024 > maxSizeKb && quality > 10) {
        quality -= 10 // Reduce quality by 10 points each iteration
        outputStream.reset() // Reset output stream for new compression
        this.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    }

    // Quality stops at 10, so the result may still exceed maxSizeKb. Integer division lets up to
    // 1023 extra bytes pass. The decoded bitmap is JPEG-lossy and has no alpha.
    val compressedBitmap = BitmapFactory.decodeStream(
        ByteArrayInputStream(outputStream.toByteArray())
    )
    return compressedBitmap
}
