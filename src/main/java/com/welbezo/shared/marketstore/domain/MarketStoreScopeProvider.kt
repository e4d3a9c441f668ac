/*
 * Single-method contract returning a `CoroutineScope`, callable directly as `provider()`.
 */
package com.welbezo.shared.marketstore.domain

import kotlinx.coroutines.CoroutineScope

fun interface MarketStoreScopeProvider {
    operator fun invoke(): CoroutineScope
}
