/*
 * Stateless singleton builder step that leaves the ApiBuilderContext untouched, adding nothing to
 * the request.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.core.api.ApiUrlBuilder

object GetBonusRewardNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) = Unit
}
