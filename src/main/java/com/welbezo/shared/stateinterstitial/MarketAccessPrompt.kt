/*
 * Either no market access prompt, or one that carries modal content.
 */
package com.welbezo.shared.stateinterstitial

sealed class MarketAccessPrompt {
    object NoPrompt : MarketAccessPrompt()
    data class ShowPrompt(val prompt: MarketAccessModalViewData) : MarketAccessPrompt()
}
