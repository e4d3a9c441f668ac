/*
 * Renders one page of a PDF, addressed by a content URI and page index, into a BitmapDrawable
 * sized for a Coil request, and counts the pages of a PDF file. The public renderPdfPage opens a
 * PdfRenderer on the IO dispatcher and opens the page. The private overload then scales, renders
 * and closes the page, and drops bitmaps over a size cap. The renderer is closed in a finally
 * block. Open and render failures are caught, so callers see them only as a null result.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import coil.size.Dimension
import coil.size.Size
import coil.size.pxOrElse
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageReference
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Divisor that turns byte counts into decimal megabytes (10^6, not 2^20).
 */
private val MB_TO_BYTES = 10.0.pow(6)
private val bitmapConfig = Bitmap.Config.ARGB_8888
private val logger = Logger.getLogger("PdfRendererExt")
fun Uri.asPdfPageReference(pageNumber: Int): PdfPageReference{
    return PdfPageReference(this, pageNumber)
}

private fun Context.openPdfRenderer(uri: Uri): PdfRenderer? {
    return try {
        // A null descriptor from the resolver gives a null renderer. If the PdfRenderer
        // constructor throws, the descriptor is closed before rethrowing so it is not left open,
        // and the outer catch turns the error into null.
        contentResolver.openFileDescriptor(uri, "r")?.let { fileDescriptor ->
            try {
                PdfRenderer(fileDescriptor)
            } catch (e: Exception) {
                fileDescriptor.close()
                throw e
            }
        }
    } catch (e: Exception) {
        // Failed to open PDF.
        null
    }
}

private fun PdfRenderer.safeClose() {
    try {
        close()
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to close PdfRenderer: ${e.message}")
    }
}

suspend fun Context.renderPdfPage(pdfPageReference: PdfPageReference, requestedSize: Size): Drawable? {
    return withContext(Dispatchers.IO) {
        // The page is rendered and closed inside the inner call, and the finally block closes the
        // renderer even when the page cannot be opened or rendering throws.
        openPdfRenderer(pdfPageReference.uri)?.let { pdfRenderer ->
            try {
                pdfRenderer.safeOpenPage(pdfPageReference.pageNumber)?.let { page ->
                    renderPdfPage(page, requestedSize)
                }
            } finally {
                pdfRenderer.safeClose()
            }
        }
    }
}

fun Context.asPdfPageReference(file: File, pageNumber: Int): PdfPageReference? {
    return this.getContentUri(file)?.let { contentUri ->
        PdfPageReference(contentUri, pageNumber)
    }
}

/**
 * Works like the URI version: the descriptor is closed if the constructor fails, and any failure
 * yields null.
 */
private fun File.openPdfRenderer() = try {
    val fileDescriptor = ParcelFileDescriptor.open(this, ParcelFileDescriptor.MODE_READ_ONLY)
    try {
        PdfRenderer(fileDescriptor)
    } catch (e: Exception) {
        fileDescriptor.close()
        throw e
    }
} catch (e: Exception) {
    // Failed to open PDF.
    null
}

/**
 * Null when the file cannot be opened as a PDF; the renderer is closed right after the count is
 * read.
 */
val File.pdfPageCount: Int?
    get() {
        return openPdfRenderer()?.let { pdfRenderer ->
            pdfRenderer.pageCount.also {
                pdfRenderer.safeClose()
            }
        }
    }

private fun PdfRenderer.safeOpenPage(index: Int): PdfRenderer.Page? {
    return try {
        // Logged before openPage runs, so this message also appears when the open then fails.
        logger.log(Level.INFO, "Opened page: $index")
        openPage(index)
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to open page: ${e.message}")
        null
    }
}

private fun PdfRenderer.Page.safeClose() {
    try {
        close()
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to close Page: ${e.message}")
    }
}

/**
 * maxFileSize is in megabytes, as measured with MB_TO_BYTES.
 */
private suspend fun Context.renderPdfPage(
    page: PdfRenderer.Page,
    requestedSize: Size,
    maxFileSize: Int = 30
): Drawable? {
    return withContext(Dispatchers.IO) {
        var bitmapDrawable: BitmapDrawable? = null

        try {
            val size = toScaledSize(requestedSize, page)

            // Zero is only a fallback for a non-pixel dimension; createBitmap rejects a zero width
            // or height, and the catch below turns that into null.
            val bitmap = Bitmap.createBitmap(size.width.pxOrElse { 0 }, size.height.pxOrElse { 0 }, bitmapConfig)
            runBlocking {
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
            logger.log(Level.INFO, "Closed page: ${page.index}")
            page.safeClose()

            // Example: a 1080x1920 ARGB_8888 bitmap takes 1080*1920*4 = 8,294,400 bytes, about
            // 8.29 MB, which is under the default cap of 30.
            val fileSize = bitmap.allocationByteCount / MB_TO_BYTES
            logger.log(Level.INFO, "Bitmap fileSize: $fileSize MB")
            logger.log(
                Level.INFO,
                "Bitmap resolution: " + bitmap.width + "x" + bitmap.height
            )

            if (fileSize > maxFileSize) {
                throw Exception("Generated bitmap too large: $fileSize MB")
            }

            bitmapDrawable = BitmapDrawable(resources, bitmap)

        } catch (ex: Exception) {
            // Any failure (bad size, render error or over the cap) is logged and leaves
            // bitmapDrawable null.
            logger.log(Level.WARNING, ex.message)
            page.safeClose()
        }

        return@withContext bitmapDrawable
    }
}

/**
 * Keeps the page aspect ratio. Example: a 600x800 page with a 300x300 request gives scale min(0.5,
 * 0.375) = 0.375, so the result is 225x300.
 */
fun Context.toScaledSize(requestedSize: Size, page: PdfRenderer.Page): Size {
    val requestedHeight = requestedSize.height
    val requestedWidth = requestedSize.width

    return if (requestedHeight is Dimension.Pixels && requestedWidth is Dimension.Pixels) {
        val scale = min(
            requestedWidth.px.toFloat() / page.width.toFloat(),
            requestedHeight.px.toFloat() / page.height.toFloat()
        )
        Size((page.width * scale).toInt(), (page.height * scale).toInt())
    } else if (requestedHeight is Dimension.Pixels) {
        val scale = requestedHeight.px.toFloat() / page.height.toFloat()
        Size((page.width * scale).toInt(), requestedHeight.px)
    } else if (requestedWidth is Dimension.Pixels) {
        val scale = requestedWidth.px.toFloat() / page.width.toFloat()
        Size(requestedWidth.px, (page.height * scale).toInt())
    } else {

        // no requested dimension: scale the page to the display height
        val screenHeight = resources.displayMetrics.heightPixels
        val scale = screenHeight.toFloat() / page.height.toFloat()
        Size(
            (page.width * scale).toInt(),
            screenHeight
        )
    }
}
