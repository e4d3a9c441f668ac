package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

/**
 * Configures the IdComply token and configuration POST request (no additional body or headers).
 */
internal object IdComplyTokenRequestBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    /**
     * Intentionally empty: the context is left untouched, so ApiUrlBuilder's defaults stand.
     */
    override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) {
        // No additional configuration required
    }
}
