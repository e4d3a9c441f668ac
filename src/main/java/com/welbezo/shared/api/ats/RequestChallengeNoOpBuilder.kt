/*
 * Singleton builder callback with an empty body, leaving the ApiBuilderContext untouched.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

internal object RequestChallengeNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(ctx: ApiUrlBuilder.ApiBuilderContext) {}
}
