/*
 * Singleton URL-builder callback whose invoke ignores the supplied context, so applying it adds
 * nothing to the request.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

object CashAtRetailSportsbookLocationsNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") apiBuilderContext: ApiUrlBuilder.ApiBuilderContext) {}
}
