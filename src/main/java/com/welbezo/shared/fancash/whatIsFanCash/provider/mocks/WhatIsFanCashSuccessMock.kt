package com.welbezo.shared.fancash.whatIsFanCash.provider.mocks

import com.welbezo.shared.featureconfig.domain.model.WhatIsFanCashConfig

/**
 * Fixed success fixture for the What Is FanCash screen. Every list has a set size, so anything
 * using it always sees the same shape.
 */
object WhatIsFanCashSuccessMock {

    /**
     * Most subtitles add " test" twelve times to the base text, giving 14-word strings. The How To
     * Spend sections reuse each platform key as their iconUrl.
     */
    val config = WhatIsFanCashConfig.ScreenData(
        sectionTitle = "Test title",
        sectionSubtitle = "Test subtitle",
        reasonsToLove = WhatIsFanCashConfig.ReasonsToLove(
            sectionTitle = "Test title",
            sectionSubtitle = "Test subtitle" + " test".repeat(12),
            reasons = (1..3).map {
                // The index is ignored, so the three reasons are identical and differ only by
                // position.
                WhatIsFanCashConfig.ReasonsToLove.Reason(
                    iconUrl = "test-reason",
                    iconAlt = "test-url",
                    title = "Test title",
                    subtitle = "Test subtitle" + " test".repeat(12),
                )
            }
        ),
        howToEarn = WhatIsFanCashConfig.HowToEarn(
            sectionTitle = "Test title",
            sectionSubtitle = "Test subtitle" + " test".repeat(12),
            cards = (1..2).map {
                // Two identical cards. The title's fanCashFrame is a signed amount string, not a
                // number.
                WhatIsFanCashConfig.HowToEarn.Card(
                    iconUrl = "1",
                    iconAlt = "test header",
                    title = WhatIsFanCashConfig.HowToEarn.Card.Title(
                        text = "Test Title",
                        fanCashFrame = "+200000"),
                    subtitle = WhatIsFanCashConfig.HowToEarn.Card.Subtitle(
                        text = "Test subtitle" + " test".repeat(12),
                        fanCashFrame = "Test subtitle" + " test".repeat(12)),
                    label = WhatIsFanCashConfig.HowToEarn.Card.Label(
                        text = "test",
                        subText = "test",
                        subTextColors = listOf("#FFFFFF"),
                    ),
                )
            }
        ),
        howToSpend = WhatIsFanCashConfig.HowToSpend(
            sectionTitle = "Test title",
            sections = listOf("bonus_bet", "casino_credit", "fanatics_com").map { platform ->
                WhatIsFanCashConfig.HowToSpend.Section(
                    iconUrl = platform,
                    title = "Test title",
                    steps = listOf(WhatIsFanCashConfig.HowToSpend.Section.Step(
                        number = "1",
                        textPart1 = "test label ".repeat(12),
                    )),
                    cta = WhatIsFanCashConfig.HowToSpend.Section.CTA(
                        label = "test label",
                        icon = "CHEVRON_EXPANDED",
                        destination = "test",
                    )
                )
            }
        ),
        termsOfUse = WhatIsFanCashConfig.TermsOfUse(
            link = "test",
            label = "",
        )
    )

}
