/*
 * Wraps a CoroutineScope and delegates all scope behaviour to it, giving cashout work its own
 * injectable type.
 */
package com.welbezo.shared.cashout.domain.repository

import kotlinx.coroutines.CoroutineScope

class CashoutCoroutineScope(private val scope: CoroutineScope) : CoroutineScope by scope
