/*
 * Applied to an ApiBuilderContext, leaves the context unchanged, since invoke does nothing.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.core.api.ApiUrlBuilder.ApiBuilderContext

object ShouldPresentAcquisitionOfferBuilder : (ApiBuilderContext) -> Unit {
    override fun invoke(ctx: ApiBuilderContext) {
    }
}
