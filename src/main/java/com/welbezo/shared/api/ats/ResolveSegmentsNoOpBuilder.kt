/*
 * Stateless singleton builder callback that does nothing to the ApiBuilderContext it receives.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

internal object ResolveSegmentsNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(ctx: ApiUrlBuilder.ApiBuilderContext) {}
}
