/*
 * Coil fetcher that renders one page of a PDF as a drawable at the request's size. Its companion
 * factory builds one fetcher per PdfPageReference, such as the first-page reference PdfMapper
 * produces.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import coil.ImageLoader
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options
import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage

/**
 * Renders a single PDF page as a drawable.
 */
internal class PdfPageFetcher(
    private val page: PdfPageReference,
    private val options: Options
) : Fetcher {
    override suspend fun fetch(): FetchResult? {
        // When rendering gives no drawable, fetch returns null and does not throw here.
        val drawable = options.context.renderPdfPage(page, options.size) ?: return null
        // Flagged as sampled because the page was rendered for options.size rather than read from
        // stored pixels.
        return DrawableResult(drawable, isSampled = true, dataSource = DataSource.DISK)
    }

    companion object Factory : Fetcher.Factory<PdfPageReference> {
        override fun create(data: PdfPageReference, options: Options, imageLoader: ImageLoader): Fetcher {
            return PdfPageFetcher(data, options)
        }
    }
}
