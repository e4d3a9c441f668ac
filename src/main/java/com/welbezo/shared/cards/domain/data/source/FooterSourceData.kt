/*
 * Sealed hierarchy limiting card footers to exactly these two variants.
 */
package com.welbezo.shared.cards.domain.data.source

sealed class FooterSourceData {
    data object BetPlacedFooterSourceData : FooterSourceData()

    /**
     * Omitting expLoaded yields a footer with it false.
     */
    data class ParlayEditorFooterSourceData(
        val expLoaded: Boolean = false,
    ) : FooterSourceData()
}
