package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardDimension
import com.welbezo.shared.cards.models.CardLayout
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.ParlayBetLegViewData
import com.welbezo.shared.cards.models.ParlayItemViewData
import com.welbezo.shared.cards.models.ParlayOddsViewData
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.DiscoverParlayMarketState
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayOddsState
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayType
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData

/**
 * Fixed card data. Each entry below is built by copying an earlier one and changing only the
 * fields named in its copy call.
 */
object CommonCardUIMocks {
    object ParlayCard {

        /**
         * Same instance as parlayCard, not a copy, so it carries whatever bet legs and layout
         * parlayCard has.
         */
        val normalParlayFiveLegs: CardsViewData.ParlayCard = parlayCard

        /**
         * Appends one leg with id 5 to parlayFiveLegs and drops the description. Every other field
         * comes from parlayCard.
         */
        val normalParlaySixLegs: CardsViewData.ParlayCard = parlayCard.run {
            copy(
                item = item.run {
                    copy(
                        descriptionViewData = null,
                        betLegs = parlayFiveLegs +
                                ParlayBetLegViewData(
                                    id = 5,
                                    imageUrl = "https://assets.example/Buccaneers.png",
                                    null,
                                    titleViewData = betLegTitleViewData.copy(text = "Texas Longhorns"),
                                    null,
                                    subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                                )
                    )
                }

            )
        }

        /**
         * Indices 0 to 3 get overlong title or subtitle text. Index 4, and any later leg, gets
         * short text.
         */
        val longParlayFiveLegs: CardsViewData.ParlayCard = parlayCard.run {
            copy(
                item = item.run {
                    copy(
                        titleViewData = titleViewData?.copy(text = longParlayTitle),
                        descriptionViewData = descriptionViewData?.copy(text = longParlayDescription),
                        betLegs = parlayFiveLegs.mapIndexed { index, betLeg ->
                            val data = when(index) {
                                0 -> "S. Curryasdfasdfasdfasdfasdfasdfasdf" to "30+ Pts"
                                1 -> "S. Curryasdfasdfasdfasdfasdfasdfasdf" to "30+ Points"
                                2 -> "S. Curryasdfasdfasdfasdfasdfasdfasdf" to "30+ Poasdfiiisdfasdfsdfsdfsdfifi"
                                3 -> "S. Curry" to "30+ Poasdfiiisdfasdfsdfsdfsdfdfi"
                                else -> "BOS Celtics" to "Money Line"
                            }
                            // The safe-call copy leaves a null title or subtitle as null, so only
                            // legs that already have text get the long strings.
                            betLeg.copy(
                                titleViewData = betLeg.titleViewData?.copy(text = data.first),
                                subTitleViewData = betLeg.subTitleViewData?.copy(text = data.second),
                            )
                        }
                    )
                }
            )
        }

        val sgp: CardsViewData.ParlayCard = normalParlayFiveLegs.copy(
            item = normalParlayFiveLegs.item.copy(
                parlayType = ParlayType.SGP
            )
        )

        val SGP_Stack: CardsViewData.ParlayCard = normalParlayFiveLegs.copy(
            item = normalParlayFiveLegs.item.copy(
                parlayType = ParlayType.SGP_STACK
            )
        )
        /**
         * Only leftOddsText is passed, as an empty string, so the other ParlayOddsState fields
         * keep their constructor defaults. Only marketState differs from the closed entry.
         */
        val suspended: CardsViewData.ParlayCard = normalParlayFiveLegs.copy(
            item = normalParlayFiveLegs.item.copy(
                oddsViewData = ParlayOddsViewData(
                    ParlayOddsState(
                        leftOddsText = "".asTextItemViewData()
                    ),
                    marketState = DiscoverParlayMarketState.SUSPENDED,
                )
            )
        )
        val closed: CardsViewData.ParlayCard = normalParlayFiveLegs.copy(
            item = normalParlayFiveLegs.item.copy(
                oddsViewData = ParlayOddsViewData(
                    ParlayOddsState(
                        leftOddsText = "".asTextItemViewData()
                    ),
                    marketState = DiscoverParlayMarketState.CLOSED,
                )
            )
        )

        /**
         * Fill width with Wrap height replaces the layout of the source card. The item is
         * unchanged.
         */
        val threeLegsNoCarousel: CardsViewData.ParlayCard = normalParlayThreeLegs.copy(layout = CardLayout(CardDimension.Fill, CardDimension.Wrap))
        val sixLegsNoCarousel: CardsViewData.ParlayCard = normalParlaySixLegs.copy(layout = CardLayout(CardDimension.Fill, CardDimension.Wrap))
        /**
         * The item is rebuilt from parlayCard.item, so only the layout is taken from
         * sixLegsNoCarousel. That gives five base legs plus ids 5 to 9, where ids 6 to 9 are
         * titled "Leg 7" to "Leg 10".
         */
        val tenLegsNoCarousel: CardsViewData.ParlayCard = sixLegsNoCarousel.copy(
            layout = CardLayout(CardDimension.Fill, CardDimension.Wrap),
            item = parlayCard.item.copy(
                descriptionViewData = null,
                betLegs = parlayFiveLegs +
                        ParlayBetLegViewData(
                            id = 5,
                            imageUrl = "https://assets.example/Buccaneers.png",
                            null,
                            titleViewData = betLegTitleViewData.copy(text = "Texas Longhorns"),
                            null,
                            subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                        ) +
                        ParlayBetLegViewData(
                            id = 6,
                            imageUrl = "https://assets.example/Buccaneers.png",
                            null,
                            titleViewData = betLegTitleViewData.copy(text = "Leg 7"),
                            null,
                            subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                        ) +
                        ParlayBetLegViewData(
                            id = 7,
                            imageUrl = "https://assets.example/Buccaneers.png",
                            null,
                            titleViewData = betLegTitleViewData.copy(text = "Leg 8"),
                            null,
                            subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                        ) +
                        ParlayBetLegViewData(
                            id = 8,
                            imageUrl = "https://assets.example/Buccaneers.png",
                            null,
                            titleViewData = betLegTitleViewData.copy(text = "Leg 9"),
                            null,
                            subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                        ) +
                        ParlayBetLegViewData(
                            id = 9,
                            imageUrl = "https://assets.example/Buccaneers.png",
                            null,
                            titleViewData = betLegTitleViewData.copy(text = "Leg 10"),
                            null,
                            subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                        )
            )
        )
        /**
         * The ten-leg list is concatenated with itself, so every leg id appears twice. Layout is
         * inherited from tenLegsNoCarousel.
         */
        val twentyLegsNoCarousel: CardsViewData.ParlayCard = tenLegsNoCarousel.copy(
            item = parlayCard.item.copy(
                descriptionViewData = null,
                betLegs = tenLegsNoCarousel.item.betLegs +
                        tenLegsNoCarousel.item.betLegs
            )
        )
        /**
         * Fixed 312 by 270 layout. The item is taken from parlayCard.item rather than
         * normalParlaySixLegs.item, so the sixth leg is absent and the description from parlayCard
         * is kept.
         */
        val featuredInCarousel: CardsViewData.ParlayCard = normalParlaySixLegs.copy(
            layout = CardLayout(CardDimension.Fixed(312.0), CardDimension.Fixed(270.0)),
            item = parlayCard.item.copy(
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )
        /**
         * Same as featuredInCarousel except the description is null.
         */
        val featuredInCarouselNoDescription: CardsViewData.ParlayCard = normalParlaySixLegs.copy(
            layout = CardLayout(CardDimension.Fixed(312.0), CardDimension.Fixed(270.0)),
            item = parlayCard.item.copy(
                descriptionViewData = null,
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )
        /**
         * Same as featuredInCarousel except the title is null, while the description is kept.
         */
        val featuredInCarouselNoTitle: CardsViewData.ParlayCard = normalParlaySixLegs.copy(
            layout = CardLayout(CardDimension.Fixed(312.0), CardDimension.Fixed(270.0)),
            item = parlayCard.item.copy(
                titleViewData = null,
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )

        /**
         * Keeps the Fill/Wrap layout of sixLegsNoCarousel. The item, including its bet legs, comes
         * from parlayCard.item with SGP type and an image set.
         */
        val featuredNonCarousel: CardsViewData.ParlayCard = sixLegsNoCarousel.copy(
            item = parlayCard.item.copy(
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )
        val featuredNonCarouselNoDescription: CardsViewData.ParlayCard = sixLegsNoCarousel.copy(
            item = parlayCard.item.copy(
                descriptionViewData = null,
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )
        val featuredNonCarouselNoTitle: CardsViewData.ParlayCard = sixLegsNoCarousel.copy(
            item = parlayCard.item.copy(
                titleViewData = null,
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )
    }
}
