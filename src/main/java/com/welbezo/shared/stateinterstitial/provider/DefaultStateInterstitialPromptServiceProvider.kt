package com.welbezo.shared.stateinterstitial.provider

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.stateinterstitial.MarketAccessModalViewData
import com.welbezo.shared.stateinterstitial.MarketAccessPrompt
import com.welbezo.shared.stateinterstitial.domain.models.StateInterstitialPromptData

/**
 * Always returns ShowPrompt, whatever the domain data holds. Typography and colors are fixed here,
 * and only the text, icons and duration come from the config.
 */
class DefaultStateInterstitialPromptServiceProvider :
    StateInterstitialPromptServiceProvider {
    override fun invoke(domainData: StateInterstitialPromptData): MarketAccessPrompt {
        // Subtitle and footer share P4 and one color, and the title uses H5. Change them together
        // so the prompt keeps a consistent look.
        return MarketAccessPrompt.ShowPrompt(
            data = MarketAccessModalViewData(
                title = TextItemViewData(
                    content = domainData.config.title,
                    typography = Typography.H5,
                    color = "#FFFFFF",
                ),
                subtitle = TextItemViewData(
                    // A missing subtitle is shown as empty text
                    content = domainData.config.subtitle ?: "",
                    typography = Typography.P4,
                    color = "#BFFFFFFF",
                ),
                icons = domainData.config.icons,
                footer = TextItemViewData(
                    content = domainData.config.footer,
                    typography = Typography.P4,
                    color = "#BFFFFFFF",
                ),
                duration = domainData.config.duration
            )
        )
    }
}
