package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.ParlayItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.CommonCardSize

class CommonCardUIMocks {

    object ParlayCard {
        /**
         * This is the base instance itself, not a copy. Every other mock here is derived from
         * parlayCard, so editing the base changes all of them.
         */
        val normalParlayFiveLegs = parlayCard

        val normalParlayThreeLegs = parlayCard.copy(
            item = parlayCard.item.copy(parlayItems = parlayFiveLegs.take(3))
        )

        val normalParlaySixLegs = parlayCard.copy(
            item = parlayCard.item.copy(parlayItems = parlayFiveLegs + parlayFiveLegs[0])
        )
        val longParlayFiveLegs = parlayCard.copy(
            item = parlayCard.item.copy(
                // use an arbitrary long title to test the layout.
                itemTitle = "This is some arbitrary long title",
                itemDescription = "This is a carousel method that can show to see if longer descriptions wrap properly. This card is going to verify that the spacing between cards look appropriate."
            )
        )

        /**
         * A single leg with null participant and club ids, so it renders with no participant or
         * club data.
         */
        val sgp = parlayCard.copy(
            item = parlayCard.item.copy(
                parlayId = "SGP",
                parlayItems = listOf(
                    ParlayItemViewData(
                        id = "6",
                        itemTitle = "Combining multiple questions - Parlay Bets",
                        itemDescription = "Describe a parlay that is combination of multiple picks built from a single bet. Here's what it looks like when it wraps if that is too long.",
                        participantIds = null,
                        clubIds = null
                    )
                ),
            )
        )

        /**
         * Shares parlayId "SGP" with sgp, so the two differ only in their leg lists. Leg ids 7 to
         * 9 continue after sgp's id 6.
         */
        val SGP_Stack = parlayCard.copy(
            item = parlayCard.item.copy(
                parlayId = "SGP",
                parlayItems = listOf(
                    ParlayItemViewData(
                        id = "7",
                        itemTitle = "Stack bets together - Parlay Bets",
                        itemDescription = "Describe parlay that is series of straight bets",
                        participantIds = null,
                        clubIds = null
                    ),
                    ParlayItemViewData(
                        id = "8",
                        itemTitle = "Stack bets together - Parlay Bets",
                        itemDescription = "Describe parlay that is series of straight bets",
                        participantIds = null,
                        clubIds = null
                    , ),
                    ParlayItemViewData(
                        id = "9",
                        itemTitle = "Stack bets together - Parlay Bets",
                        itemDescription = "Describe parlay that is series of straight bets",
                    ),
                )
            )
        )

        val suspended = parlayCard.copy(
            item = parlayCard.item.copy(isSuspended = true)
        )

        val closed = parlayCard.copy(
            item = parlayCard.item.copy(isBettingClosed = true)
        )

        val threeLegsNoCarousel = parlayCard.copy(
            item = parlayCard.item.copy(parlayItems = parlayFiveLegs.take(3)),
            showCarousel = false
        )
        val sixLegsNoCarousel = parlayCard.copy(
            item = parlayCard.item.copy(parlayItems = parlayFiveLegs + parlayFiveLegs[0]),
            showCarousel = false
        )
        val tenLegsNoCarousel = parlayCard.copy(
            item = parlayCard.item.copy(parlayItems = parlayFiveLegs + parlayFiveLegs + parlayFiveLegs[0]),
            showCarousel = false
        )
        /**
         * Four copies of parlayFiveLegs, so every leg id appears four times in one list.
         */
        val twentyLegsNoCarousel = parlayCard.copy(
            item = parlayCard.item.copy(
                parlayItems = parlayFiveLegs + parlayFiveLegs + parlayFiveLegs + parlayFiveLegs
            ),
            showCarousel = false
        )

        val featuredInCarousel = parlayCard.copy(
            item = parlayCard.item.copy(
                cardViewType = ParlayCardViewType.FEATURED,
            )
        )
        /**
         * Blank text is an empty string rather than null, so this covers the empty-but-present
         * case.
         */
        val featuredInCarouselNoDescription = parlayCard.copy(
            item = parlayCard.item.copy(
                cardViewType = ParlayCardViewType.FEATURED,
                itemDescription = ""
            )
        )
        val featuredInCarouselNoTitle = parlayCard.copy(
            item = parlayCard.item.copy(
                cardViewType = ParlayCardViewType.FEATURED,
                itemTitle = ""
            )
        )
        val featuredNonCarousel = parlayCard.copy(
            item = parlayCard.item.copy(
                cardViewType = ParlayCardViewType.FEATURED,
            ),
            showCarousel = false
        )

        val featuredNonCarouselNoDescription = parlayCard.copy(
            item = parlayCard.item.copy(
                cardViewType = ParlayCardViewType.FEATURED,
                itemDescription = ""
            ),
            showCarousel = false
        )
        val featuredNonCarouselNoTitle = parlayCard.copy(
            item = parlayCard.item.copy(
                cardViewType = ParlayCardViewType.FEATURED,
                itemTitle = ""
            ),
            showCarousel = false
        )
    }

    object ParlayBuilderEntryCardComponent {

        /**
         * Ids 1 to 16 are distinct across these variants. This one keeps the base background,
         * unlike most variants below, which switch to bothColorsNoUrl.
         */
        val smallCardWithColor1BackgroundOnly = parlayBuilderEntryCardItem.copy(id = "1")

        val smallCardWithBothBackgroundColors = parlayBuilderEntryCardItem.copy(
            id = "2",
            viewData = parlayBuilderEntryCardItem.viewData.copy(
                background = bothColorsNoUrl
            ))

        val smallCardWithUrlBackground = parlayBuilderEntryCardItem.copy(
            id = "3",
            viewData = parlayBuilderEntryCardItem.viewData.copy(
                background = urlBackground
            ))

        /**
         * Only cardTitle is nulled, and eventTitle keeps the base value. This isolates one missing
         * field at a time.
         */
        val smallCardWithNullCardTitle = parlayBuilderEntryCardItem.copy(id = "4", viewData = parlayBuilderEntryCardItem.viewData.copy(
            background = bothColorsNoUrl,
            cardTitle = null,
        ))

        val smallCardWithNullEventTitle = parlayBuilderEntryCardItem.copy(id = "5", viewData = parlayBuilderEntryCardItem.viewData.copy(
            background = bothColorsNoUrl,
            eventTitle = null,
        ))

        val smallCardWithNullCardAndEventTitle = parlayBuilderEntryCardItem.copy(id = "6", viewData = parlayBuilderEntryCardItem.viewData.copy(
            background = bothColorsNoUrl,
            eventTitle = null,
            cardTitle = null,
        ))

        /**
         * Only the left image is cleared and the right participant is kept as is. If the base
         * leftParticipant is null, ?.copy leaves it null.
         */
        val smallCardWithOneLogo = parlayBuilderEntryCardItem.copy(id = "7", viewData = parlayBuilderEntryCardItem.viewData.copy(
            leftParticipant = parlayBuilderEntryCardItem.viewData.leftParticipant?.copy(participantImageUrl = null)
        ))

        val smallCardWithoutLogo = parlayBuilderEntryCardItem.copy(id = "8", viewData =
            parlayBuilderEntryCardItem.viewData.copy(
                leftParticipant = parlayBuilderEntryCardItem.viewData.leftParticipant?.copy(participantImageUrl = null),
                rightParticipant = parlayBuilderEntryCardItem.viewData.rightParticipant?.copy(participantImageUrl = null)
            )
        )

        // Extra Small variants
        val extraSmallCardWithColor1BackgroundOnly = parlayBuilderEntryCardItem.copy(id = "9", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                typography = Typography.P3_SemiBold
            )
        ))

        val extraSmallCardWithBothBackgroundColors = parlayBuilderEntryCardItem.copy(id = "10", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = bothColorsNoUrl,
            cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                typography = Typography.P3_SemiBold
            )
        ))

        val extraSmallCardWithUrlBackground = parlayBuilderEntryCardItem.copy(id = "11", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = urlBackground,
            cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                typography = Typography.P3_SemiBold
            )
        ))

        /**
         * The title is null here, so the XSMALL typography override does not apply.
         */
        val extraSmallCardWithNullCardTitle = parlayBuilderEntryCardItem.copy(id = "12", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = bothColorsNoUrl,
            cardTitle = null,
        ))

        val extraSmallCardWithNullEventTitle = parlayBuilderEntryCardItem.copy(id = "13", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = bothColorsNoUrl,
            eventTitle = null,
            cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                typography = Typography.P3_SemiBold
            )
        ))

        val extraSmallCardWithNullCardAndEventTitle = parlayBuilderEntryCardItem.copy(id = "14", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = bothColorsNoUrl,
            eventTitle = null,
            cardTitle = null,
        ))

        val extraSmallCardWithOneLogo = parlayBuilderEntryCardItem.copy(id = "15", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = bothColorsNoUrl,
            leftParticipant = parlayBuilderEntryCardItem.viewData.leftParticipant?.copy(participantImageUrl = null),
            cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                typography = Typography.P3_SemiBold
            )
        ))

        /**
         * Both participant images are cleared, but the participants themselves remain, so any
         * other participant fields still come from the base.
         */
        val extraSmallCardWithoutLogo = parlayBuilderEntryCardItem.copy(id = "16", viewData =
            parlayBuilderEntryCardItem.viewData.copy(
                size = CommonCardSize.XSMALL,
                background = bothColorsNoUrl,
                leftParticipant = parlayBuilderEntryCardItem.viewData.leftParticipant?.copy(participantImageUrl = null),
                rightParticipant = parlayBuilderEntryCardItem.viewData.rightParticipant?.copy(participantImageUrl = null),
                cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                    typography = Typography.P3_SemiBold
                )
            )
        )
    }
}
