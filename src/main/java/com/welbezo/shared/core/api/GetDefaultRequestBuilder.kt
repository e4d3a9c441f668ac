/*
 * Contract for producing Ktor request-configuration lambdas, with a Koin-backed accessor for the
 * registered implementation.
 */
package com.welbezo.shared.core.api

import io.ktor.client.request.HttpRequestBuilder
import org.koin.core.context.GlobalContext

interface GetDefaultRequestBuilder {
    /**
     * By default the auth header is included and nothing else is added.
     */
    operator fun invoke(shouldIncludeAuthHeader: Boolean = true, block: HttpRequestBuilder.() -> Unit = { }): HttpRequestBuilder.() -> Unit
    var appBlockingEvent: Boolean

    companion object {
        fun get(): GetDefaultRequestBuilder = GlobalContext.get().get()
    }
}
