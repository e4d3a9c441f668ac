package com.velvetec.idcomplysdk.utils

import android.media.Image

/**
 * Helpers for camera frame data.
 */
object ImageUtils {
    /**
     * Copies one YUV plane into [out] from [offset], writing a sample every [pixelStride] bytes.
     * Chroma planes, which hold fewer rows and columns than the frame, are read at their own size.
     */
    fun unpackPlane(plane: Image.Plane, width: Int, height: Int, out: ByteArray, offset: Int, pixelStride: Int) {
        val buffer = plane.buffer
        buffer.rewind()
        // Rows held by the plane, counting a last row that is shorter than rowStride.
        val numRow = (buffer.limit() + plane.rowStride - 1) / plane.rowStride
        if (numRow == 0) return
        val scaleFactor = height / numRow
        val numCol = width / scaleFactor
        var outputPos = offset
        var rowStart = 0
        for (row in 0 until numRow) {
            var inputPos = rowStart
            for (col in 0 until numCol) {
                out[outputPos] = buffer.get(inputPos)
                outputPos += pixelStride
                inputPos += plane.pixelStride
            }
            rowStart += plane.rowStride
        }
    }
}
