package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

/**
 * Configures a GET request for mocked velvetec scenarios — no body or headers required.
 */
internal object MockedGeoScenariosRequestBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    /**
     * Does nothing: the request is built from ApiUrlBuilder defaults with nothing added.
     */
    override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) {
        // No additional configuration required
    }
}
