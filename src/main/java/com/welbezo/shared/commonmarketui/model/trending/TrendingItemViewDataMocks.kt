/*
 * Supplies fixed trending items for testing, grouped under TrendingItemComponent. They all share
 * the same logo, background and title. They differ in which optional text fields are set and in
 * whether the bet box is the odds-increase or odds-decrease one.
 */
package com.welbezo.shared.commonmarketui.model.trending

import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonui.components.mocks.fanaticsLogo

object TrendingItemViewDataMocks{
    object TrendingItemComponent{
        /**
         * Sets every optional text field and uses the odds-increase bet box; icons stay at the
         * empty default here and in every sample below.
         */
        val standardAll = TrendingItemViewData(
            logo = fanaticsLogo,
            background = "https://media-test.example/trending_bg.png",
            title = "A. Judge over 0.5",
            trendingCount = "34k",
            subtitle = "Homeruns",
            metadata = "NYY at NYM",
            betBox = CommonMarketUiMocks.oddsIncreaseBetBox
        )

        /**
         * Has the same fields as standardAll except the bet box, which is the odds-decrease one.
         */
        val twoIcons = TrendingItemViewData(
            logo = fanaticsLogo,
            background = "https://media-test.example/trending_bg.png",
            title = "A. Judge over 0.5",
            trendingCount = "34k",
            subtitle = "Homeruns",
            metadata = "NYY at NYM",
            betBox = CommonMarketUiMocks.oddsDecreaseBetBox
        )

        /**
         * Identical in every argument to standardAll.
         */
        val noIcon = TrendingItemViewData(
            logo = fanaticsLogo,
            background = "https://media-test.example/trending_bg.png",
            title = "A. Judge over 0.5",
            trendingCount = "34k",
            subtitle = "Homeruns",
            metadata = "NYY at NYM",
            betBox = CommonMarketUiMocks.oddsIncreaseBetBox
        )
        /**
         * Omits trendingCount, so it stays null.
         */
        val noCount = TrendingItemViewData(
            logo = fanaticsLogo,
            background = "https://media-test.example/trending_bg.png",
            title = "A. Judge over 0.5",
            subtitle = "Homeruns",
            metadata = "NYY at NYM",
            betBox = CommonMarketUiMocks.oddsIncreaseBetBox
        )
        /**
         * Omits trendingCount and metadata, leaving both null, and uses the odds-decrease bet box.
         */
        val noIconsNoCount = TrendingItemViewData(
            logo = fanaticsLogo,
            background = "https://media-test.example/trending_bg.png",
            title = "A. Judge over 0.5",
            subtitle = "Homeruns",
            betBox = CommonMarketUiMocks.oddsDecreaseBetBox
        )
        /**
         * Omits subtitle and metadata, leaving both null.
         */
        val noSubtitleMetadata= TrendingItemViewData(
            logo = fanaticsLogo,
            background = "https://media-test.example/trending_bg.png",
            title = "A. Judge over 0.5",
            trendingCount = "34k",
            betBox = CommonMarketUiMocks.oddsIncreaseBetBox
        )
    }
}
