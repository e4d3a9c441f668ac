/*
 * Holds one constant, fully populated FanCash explainer screen config made of placeholder text. It
 * has three reasons to love, two earning cards, three spend sections and terms of use, all built
 * from literal strings and small fixed ranges.
 */
package com.welbezo.shared.fancash.whatIsFanCash.provider.mocks

import com.welbezo.shared.featureconfig.domain.model.WhatIsFanCashConfig

/**
 * As a Kotlin object, this config is built once, on first access, and then shared. Each step label
 * repeats "test label " twelve times, so it ends with a space. The terms of use carry text only in
 * htmlText.
 */
object WhatIsFanCashSuccessMock {

    /**
     * Most subtitles add " test" twelve times to the base text, giving 14-word strings. The How To
     * Spend sections reuse each platform key as their id.
     */
    val config = WhatIsFanCashConfig.ScreenData(
        title = "Test title",
        subtitle = "Test subtitle",
        reasonsToLove = WhatIsFanCashConfig.ReasonsToLove(
            title = "Test title",
            subtitle = "Test subtitle" + " test".repeat(12),
            reasons = (1..3).map {
                // The range value is ignored, so the three reasons come out identical, including
                // the id.
                WhatIsFanCashConfig.ReasonsToLove.Reason(
                    id = "test-reason",
                    imageUrl = "test-url",
                    title = "Test title",
                    subtitle = "Test subtitle" + " test".repeat(12),
                )
            }
        ),
        howToEarn = WhatIsFanCashConfig.HowToEarn(
            title = "Test title",
            subtitle = "Test subtitle" + " test".repeat(12),
            cards = (1..2).map {
                // Both cards are identical: each has count "1", and both of their subtitle formats
                // carry the same plain text.
                WhatIsFanCashConfig.HowToEarn.Card(
                    count = "1",
                    header = "test header",
                    title = WhatIsFanCashConfig.HowToEarn.Card.Title(
                        startText = "Test Title",
                        endText = "+200000"),
                    subtitle = WhatIsFanCashConfig.HowToEarn.Card.Subtitle(
                        htmlText = "Test subtitle" + " test".repeat(12),
                        mdText = "Test subtitle" + " test".repeat(12)),
                    label = WhatIsFanCashConfig.HowToEarn.Card.Label(
                        imageUrl = "test",
                        text = "test",
                        backgroundHex = listOf("#FFFFFF"),
                    ),
                )
            }
        ),
        howToSpend = WhatIsFanCashConfig.HowToSpend(
            title = "Test title",
            sections = listOf("bonus_bet", "casino_credit", "fanatics_com").map { platform ->
                WhatIsFanCashConfig.HowToSpend.Section(
                    id = platform,
                    title = "Test title",
                    steps = listOf(WhatIsFanCashConfig.HowToSpend.Section.Step(
                        count = "1",
                        label = "test label ".repeat(12),
                    )),
                    cta = WhatIsFanCashConfig.HowToSpend.Section.CTA(
                        label = "test label",
                        endImageUrl = "CHEVRON_EXPANDED",
                        url = "test",
                    )
                )
            }
        ),
        termsOfUse = WhatIsFanCashConfig.TermsOfUse(
            htmlText = "test",
            mdText = "",
        )
    )

}
