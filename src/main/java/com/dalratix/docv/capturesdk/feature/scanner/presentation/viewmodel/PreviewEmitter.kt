/*
 * Publishes each preview bitmap by passing a pair of ImageMode.PREVIEW and the bitmap to the view
 * model's imageData.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import android.graphics.Bitmap
import com.dalratix.docv.capturesdk.feature.scanner.data.ImageMode
import kotlin.Pair

internal class PreviewEmitter(private val viewModel: ScannerViewModel) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        viewModel.imageData.l(Pair(ImageMode.PREVIEW, bitmap))
    }
}
