/*
 * Holds one game record as an immutable value that kotlinx.serialization can encode and decode,
 * carrying identifiers, per-key names, bet limits, rates and feature flags.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

/**
 * The plugin generates the serializer; on decode every property without a default must be present
 * or decoding fails, while absent nullable fields become null and an absent isLimitedSeating
 * becomes false.
 */
@Serializable
data class RgsGame(
    val id: Int,
    val rgsGameId: String,
    val rgsGameCode: String,
    val category: String? = null,
    val aggregator: String,
    val provider: String,
    val type: String? = null,
    val names: Map<String, String>,
    val description: String? = null,
    val extraDetails: String? = null,
    val w2GType: String? = null,
    val jurisdictionId: Int,
    val jurisdictionCode: String,
    val tagLine: String? = null,
    val tagLineColor: String? = null,
    val hexColor: String? = null,
    val minBet: Float,
    val maxBet: Float,
    val rtp: Float,
    val status: String? = null,
    val supportJackpots: Boolean,
    val extJackpotId: String? = null,
    val supportFreeSpins: Boolean,
    val bundleFilenameRef: String? = null,
    val orientation: String? = null,
    val bonusEnabled: Boolean,
    val isLimitedSeating: Boolean = false,
    val contributionRate: Float,
    val fancashEarningRate: Float,
    val playThroughRate: Float,
    val images: RgsImages? = null,
    val shouldUseRemoteURL: Boolean,
    val previewImageUrl: String? = null,
    val webExtGameId: String? = null,
)
