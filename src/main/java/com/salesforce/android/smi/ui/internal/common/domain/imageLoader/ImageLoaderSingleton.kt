package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import android.net.Uri
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfMapper
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageFetcher
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageReference

/**
 * Singleton holder for the coil image loader, with PDF page support.
 */
internal object ImageLoaderSingleton : SingletonHolder<ImageLoader, Context>({ context: Context ->
    val builder = ImageLoader.Builder(context)
    /**
     * No interceptors or keyers are added; only the decoder, mapper and fetcher entries added
     * below are registered.
     */
    val components = ComponentRegistry.Builder()
    // The decoder depends on the API level
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        components.add(ImageDecoderDecoder.Factory())
    } else {
        components.add(GifDecoder.Factory())
    }
    /**
     * Each mapper and fetcher entry is paired with its input class: PdfMapper with Uri, and
     * PdfPageFetcher.Factory with PdfPageReference.
     */
    components.add(PdfMapper, Uri::class.java)
    components.add(PdfPageFetcher.Factory, PdfPageReference::class.java)
    /**
     * This runs after every entry is added, so all entries above are included.
     */
    builder.components(components.build())
    builder.build()
})
