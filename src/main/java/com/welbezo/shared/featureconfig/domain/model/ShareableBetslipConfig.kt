package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Configuration for shareable betslip feature.
 */
@Serializable
data class ShareableBetslipConfig(
    val enabled: Boolean,
    val winnerText: String,
    val loserText: String,
    val inProgressText: String,
    val openText: String,
    val rgText: String,
    val shareText: String? = null,
    val backgroundUrl: String,
    val betaLogoUrl: String,
    val logoUrl: String,
    val shareTitleText: String,
    val consumeTitleText: String,
    val rgLogo: String = "",
    val showSettled: Boolean = false,
    val maxLegsAllowed: Int = 12,
    val shareSheetTitle: String = "Plain Text and 1 Link",
    val previewImage: String? = "",
    val mivoRioShareMessage: String? = null,
    val settledBetShareMessage: String? = null,
    val fairPlayMivoRioShareMessage: String? = "",
    val fairPlayWonBetShareMessage: String? = "",
    val fairPlayPreviewImage: String? = "",
    val fairPlayWonBetShareLeagueMessage: Map<String, String>? = emptyMap(),
    val fairPlayCashOutBetShareLeagueMessage: Map<String, String>? = emptyMap(),
    val fairPlayCashOutBetShareMessage: String? = ""
)
