/*
 * Singleton builder callback that receives an API URL builder context and changes nothing in it.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

object ActiveRefundsNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") apiBuilderContext: ApiUrlBuilder.ApiBuilderContext) {}
}
