/*
 * Fans one registration outcome out to every delegate inside a single coroutine launched in the
 * caller's scope.
 */
package com.welbezo.shared.core.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegistrationUpdateHandler(
    private val delegates: List<RegistrationUpdateDelegate>
) {
    fun update(update: RegistrationUpdate, scope: CoroutineScope) {
        scope.launch {
            // Delegates run one after another in list order, and an exception stops the remaining
            // ones.
            delegates.forEach {
                it(update)
            }
        }
    }
}
