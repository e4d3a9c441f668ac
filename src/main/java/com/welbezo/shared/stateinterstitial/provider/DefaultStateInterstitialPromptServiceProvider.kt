/*
 * Turns state-interstitial domain data into a prompt the UI can show. It copies the title,
 * subtitle, icons, footer and duration from the domain config and sets typography and colors in
 * code. The title uses H5, and the description and footer both use P4 with one shared color.
 */
package com.welbezo.shared.stateinterstitial.provider

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.stateinterstitial.MarketAccessModalViewData
import com.welbezo.shared.stateinterstitial.MarketAccessPrompt
import com.welbezo.shared.stateinterstitial.domain.models.StateInterstitialPromptData

class DefaultStateInterstitialPromptServiceProvider :
    StateInterstitialPromptServiceProvider {
    /**
     * Always wraps the result in ShowPrompt, so no domain input produces any other
     * MarketAccessPrompt case here. Unlike the mock, the description is never null.
     */
    override fun invoke(domainData: StateInterstitialPromptData): MarketAccessPrompt {
        return MarketAccessPrompt.ShowPrompt(
            prompt = MarketAccessModalViewData(
                title = TextItemViewData(
                    text = domainData.config.title,
                    typography = Typography.H5,
                    textColor = "#FFFFFF",
                ),
                description = TextItemViewData(
                    // A missing subtitle is shown as empty text
                    text = domainData.config.subtitle ?: "",
                    typography = Typography.P4,
                    textColor = "#BFFFFFFF",
                ),
                images = domainData.config.icons,
                footerText = TextItemViewData(
                    text = domainData.config.footer,
                    typography = Typography.P4,
                    textColor = "#BFFFFFFF",
                ),
                duration = domainData.config.duration
            )
        )
    }
}
