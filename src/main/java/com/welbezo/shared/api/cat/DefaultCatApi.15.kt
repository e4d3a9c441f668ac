package com.welbezo.shared.api.cat

import com.welbezo.shared.core.api.ApiInteraction

/**
 * Defaults to the shared KtorCatApiClient instance; callers may supply another.
 */
class DefaultCatApi(
    private val ktorCatApiClient: KtorCatApiClient = KtorCatApiClient
) : ApiInteraction(), CatApi {
    /**
     * Empty companion lets extensions be called as DefaultCatApi.name.
     */
    companion object
}
