/*
 * Exposes GlobalScope, which is never cancelled, as the shared coroutine scope.
 */
package com.welbezo.shared.core.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

val coreScope: CoroutineScope = GlobalScope;
