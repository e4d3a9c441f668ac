/*
 * Stateless singleton passed where a URL builder configuration function is expected; it leaves the
 * ApiBuilderContext unchanged.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

object BraintreeClientMetadataIdNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") apiBuilderContext: ApiUrlBuilder.ApiBuilderContext) {}
}
