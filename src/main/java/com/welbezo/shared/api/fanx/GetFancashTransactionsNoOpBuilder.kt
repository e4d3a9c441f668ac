/*
 * A single shared builder function that takes an ApiBuilderContext and does nothing, so the
 * context stays exactly as passed.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.core.api.ApiUrlBuilder.ApiBuilderContext

private object GetFancashTransactionsNoOpBuilder : (ApiBuilderContext) -> Unit {
    override fun invoke(context: ApiBuilderContext) = Unit
}
