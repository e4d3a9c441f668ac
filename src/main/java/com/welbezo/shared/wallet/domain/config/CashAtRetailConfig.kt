/*
 * Serializable settings for cash at retail; each field has a default.
 */
package com.welbezo.shared.wallet.domain.config

import kotlinx.serialization.Serializable

/**
 * Defaults: disabled, all texts empty.
 */
@Serializable
data class CashAtRetailConfig(
    val enabled: Boolean = false,
    val footerTitle: String = "",
    val footerHtml: String = "",
    val title: String = "",
    val subtitle: String = "",
    val expirationTime: String = ""
)
