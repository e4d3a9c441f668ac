/*
 * Shared stateless builder function whose invoke does nothing, so the ApiBuilderContext stays
 * exactly as received.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.core.api.ApiUrlBuilder

object GetCustomerInfoNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) = Unit
}
