/*
 * Failure details from a bootstrap delegate; both flags default to false unless set.
 */
package com.welbezo.shared.core.bootstrap

data class BootstrapDelegateError(
    val message: String?,
    val userLocked: Boolean = false,
    val shouldReload: Boolean = false,
)
