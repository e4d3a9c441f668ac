/*
 * A single shared builder function that takes an ApiBuilderContext, adds nothing to it, and
 * returns Unit, leaving the context unchanged.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.core.api.ApiUrlBuilder.ApiBuilderContext

private object GetFanCashVerificationEmailStatusNoOpBuilder : (ApiBuilderContext) -> Unit {
    override fun invoke(context: ApiBuilderContext) = Unit
}
