/*
 * Collects market access prompts from the shared prompt service for as long as the calling
 * coroutine runs. Each non-null prompt is stored and then the modal flag is raised.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.MutableState
import com.welbezo.shared.stateinterstitial.MarketAccessPrompt
import com.welbezo.shared.stateinterstitial.StateInterstitialPromptService
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.marketAccessPromptCollector(
    showMarketAccessModal: MutableState<Boolean>,
    marketAccessPrompt: MutableState<MarketAccessPrompt?>,
) {
    StateInterstitialPromptService.get().getMarketAccessPrompts().collect { prompt ->
        if (prompt != null) {
            marketAccessPrompt.value = prompt
            showMarketAccessModal.value = true
        }
    }
}
