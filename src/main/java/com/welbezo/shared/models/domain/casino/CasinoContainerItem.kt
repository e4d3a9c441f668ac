/*
 * Models the items a casino container can show as a sealed interface with one data class in this
 * file, which carries a game's full domain record. Shared code can read the name, optional
 * description and button label through the interface without knowing the concrete type.
 */
package com.welbezo.shared.models.domain.casino

/**
 * Being sealed, its implementations are confined to this module and package, so a when over it can
 * be exhaustive without an else branch.
 */
sealed interface CasinoContainerItem {
    val name: String
    val description: String?
    val buttonLabel: String

    /**
     * Generated equals and copy cover every constructor field, but betThresholds is a plain class,
     * so two items with equal min and max compare equal only if they share one thresholds
     * instance.
     */
    data class CasinoGameDomainItem(
        override val name: String,
        override val description: String?,
        val id : Int,
        val gameId : String,
        val gameCode : String,
        val category : String?,
        val aggregator : String,
        val provider : String,
        val type : String?,
        val image : String,
        val badge : BadgeDomainData?,
        val betThresholds: CasinoGameBetThresholds?,
        val theme : CasinoGameTheme,
        override val buttonLabel : String,
        val extraDetails: String?,
        val w2GType: String?,
        val jurisdictionId: Int,
        val jurisdictionCode: String,
        val rtp: Float,
        val shouldUseRemoteURL: Boolean,
        val status: String?,
        val supportJackpots:Boolean,
        val extJackpotId: String?,
        val supportFreeSpins: Boolean,
        val bundleFilenameRef: String?,
        val orientation: CasinoGameOrientation,
        val bonusEnabled: Boolean,
        val isLimitedSeating: Boolean,
        val contributionRate: Float,
        val fancashEarningRate: Float,
        val playThroughRate: Float,
        val images: CasinoGameImages?,
        val previewImageUrl: String,
        val cmsGameId: String
    ): CasinoContainerItem
}
