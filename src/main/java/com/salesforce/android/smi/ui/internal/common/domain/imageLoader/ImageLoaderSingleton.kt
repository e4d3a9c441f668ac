package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import android.net.Uri
import android.os.Build
import coil.c
import coil.decode.u
import coil.decode.x
import coil.h
import coil.util.e
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfMapper
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageFetcher
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageReference
import lib.android.paypal.com.magnessdk.network.base.d

/**
 * Singleton holder for the coil image loader, with PDF page support.
 */
internal object ImageLoaderSingleton : SingletonHolder<h, Context>({ context: Context ->
    val builder = d(context)
    /**
     * Interceptors and keyers are left empty; only the decoder, mapper and fetcher entries added
     * below are registered.
     */
    val interceptors = ArrayList<Any>()
    val mappers = ArrayList<Pair<Any, Class<*>>>()
    val keyers = ArrayList<Pair<Any, Class<*>>>()
    val fetcherFactories = ArrayList<Pair<Any, Class<*>>>()
    val decoderFactories = ArrayList<Any>()
    // The decoder depends on the API level
    if (Build.VERSION.SDK_INT >= 28) {
        decoderFactories.add(x())
    } else {
        decoderFactories.add(u())
    }
    /**
     * Each mapper and fetcher entry is paired with its input class: PdfMapper with Uri, and
     * PdfPageFetcher.Factory with PdfPageReference.
     */
    mappers.add(PdfMapper to Uri::class.java)
    fetcherFactories.add(PdfPageFetcher.Factory to PdfPageReference::class.java)
    /**
     * This runs after every list is filled, so all entries above are included.
     */
    builder.e_2 = c(
        e.e(interceptors),
        e.e(mappers),
        e.e(keyers),
        e.e(fetcherFactories),
        e.e(decoderFactories)
    )
    builder.k()
})
