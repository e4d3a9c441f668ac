/*
 * Payload a bootstrap delegate returns inside a successful DataResult.
 */
package com.welbezo.shared.core.bootstrap

data class BootstrapDelegateSuccess(
    val success: Boolean,
)
