/*
 * Groups W-9 feature settings, including a casino bottom-sheet flag and its optional texts.
 */
package com.welbezo.shared.w9collection.domain.config

import kotlinx.serialization.Serializable

/**
 * Omitted keys decode to these defaults, so an empty payload leaves W-9 enabled.
 */
@Serializable
data class W9Config(
    val w9Enabled: Boolean = true,
    val notificationConfigs: List<W9NotificationConfig> = emptyList(),
    val w2gBottomSheetCasino: Boolean = false,
    val w2gBottomSheetCasinoData: W2GBottomSheetCasinoData? = W2GBottomSheetCasinoData(),
)
