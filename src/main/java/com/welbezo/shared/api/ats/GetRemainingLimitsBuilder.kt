package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

/** Default URL builder block; adds nothing to the request. */
object GetRemainingLimitsBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    /**
     * ctx is neither read nor changed, so invoking this has no effect.
     */
    override fun invoke(ctx: ApiUrlBuilder.ApiBuilderContext) {
    }
}
