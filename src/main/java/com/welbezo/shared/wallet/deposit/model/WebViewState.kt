/*
 * Serializable state recording whether a web view has finished loading.
 */
package com.welbezo.shared.wallet.deposit.model

import kotlinx.serialization.Serializable

/**
 * Starts unloaded by default; copy with isLoaded true to mark loading done.
 */
@Serializable
data class WebViewState(
    val isLoaded: Boolean = false
)
