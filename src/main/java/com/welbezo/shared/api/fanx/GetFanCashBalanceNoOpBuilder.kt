/*
 * A single shared builder function that takes an ApiBuilderContext and does nothing, so the
 * context stays unchanged.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.core.api.ApiUrlBuilder.ApiBuilderContext

private object GetFanCashBalanceNoOpBuilder : (ApiBuilderContext) -> Unit {
    override fun invoke(context: ApiBuilderContext) = Unit
}
