/*
 * Wraps a caller's Ktor request block so that headers from getHeaderData are added before the
 * block runs.
 */
package com.welbezo.shared.core.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

class DefaultGetRequestBuilderProvider(
    val getHeaderData: GetHeaderData
): GetDefaultRequestBuilder {

    override var appBlockingEvent: Boolean = false

    override operator fun invoke(shouldIncludeAuthHeader: Boolean, block: HttpRequestBuilder.() -> Unit): HttpRequestBuilder.() -> Unit {
        return {
            // Headers are fetched when the returned lambda runs, not when invoke is called. A null
            // result adds no headers.
            getHeaderData(shouldIncludeAuthHeader)?.forEach { header ->
                header(header.headerKey, header.headerValue)
            }

            // The block runs last, so it can add headers after the defaults.
            block()
        }
    }
}
