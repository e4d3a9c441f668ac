/*
 * Holds the casino feature switches and nested per-feature settings as one immutable value that
 * kotlinx.serialization can encode and decode, so the whole set travels as a single object.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoding, a property with a default may be missing from the input and takes that default:
 * casinoHeroEnabled becomes false, casinoExitGameDialogEnabled becomes true, and casinoDomainMap
 * becomes a CasinoDomainMap built from an empty list. Every property without a default must be
 * present, or decoding fails.
 */
@Serializable
data class AvailableCasinoConfigurations(
    val casinoEnabled: Boolean,
    val casinoCreditEnabled: Boolean,
    val casinoCreditModalConfig: CasinoCreditModalConfig,
    val casinoIosCmsBundlesEnabled: Boolean,
    val casinoPromosEnabled: Boolean,
    val casinoGameAuthorizationText: String,
    val casinoGameLoadingTimeoutSeconds: Int,
    val casinoQuickDepositEnabled: Boolean,
    val casinoFancashEarningRateDisplayEnabled: Boolean,
    val casinoFancashBalanceDisplayEnabled: Boolean,

    val casinoIosClearOdrCacheEnabled: Boolean,

    val casinoF2pWheelSpinConfig: CasinoF2pWheelSpinConfig,

    val casinoRgSessionLimitsEnabled: Boolean = false,
    val casinoMaintenanceModeConfig: CasinoMaintenanceModeConfig,
    val casinoWagerStatsEnabled: Boolean = false,
    val casinoDomainMap: CasinoDomainMap = CasinoDomainMap(emptyList()),
    val casinoActionMenuEnabled: Boolean,
    val casinoClientCacheEnabled: Boolean,
    val casinoFreeSpinsEnabled: Boolean,
    val casinoC2CardsEnabled: Boolean,
    val casinoJackpotPollingConfig: CasinoJackpotPollingConfig,
    val casinoExitGameDialogEnabled: Boolean = true,
    val casinoRecentlyPlayedLobby: CasinoRecentlyPlayedLobby,

    val casinoGameLaunchTimeout: CasinoGameLaunchTimeout,
    val casinoiPadHideOverlayWindows: Boolean = false,
    val casinoWebviewLogCapture: CasinoWebviewLogCapture,
    val casinoGameHideBalanceEnabled: Boolean = false,
    val casinoHeroEnabled: Boolean = false
)
