package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

/**
 * Configures a GET request for the punter withdrawal limits — no body or headers required.
 */
internal object PunterWithdrawalLimitsRequestBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    /**
     * Leaves the context unchanged, so only ApiUrlBuilder defaults shape the request.
     */
    override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) {
        // No additional configuration required
    }
}
