/*
 * Input passed to a bootstrap delegate; userId may be null when no user is known.
 */
package com.welbezo.shared.core.bootstrap

data class BootstrapDelegateRequest(
    val regionCode: String,
    val userId: String?,
)
