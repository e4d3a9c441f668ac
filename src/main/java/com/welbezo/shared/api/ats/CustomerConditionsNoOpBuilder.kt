/*
 * Singleton function matching the builder callback type; it accepts the ApiBuilderContext and
 * deliberately makes no changes.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

object CustomerConditionsNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") apiBuilderContext: ApiUrlBuilder.ApiBuilderContext) {}
}
