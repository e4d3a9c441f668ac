/*
 * Holds fixed BetPlacedScreenData samples, each made from MyBetsMocks and MyBetsC2Mocks entries.
 * Kotlin creates each nested object's values the first time that object is accessed.
 * BetPlacedScreen samples put their bet in OpenBetsContentType.LegacyOpenBets.
 * BetPlacedScreenWithCards samples put card components, each wrapped in
 * BetPlacedCardViewData.MyBetsCard, into OpenBetsCards. Every sample shares the same three
 * metadata items, so only title, mivoRio and openBets differ.
 */
package com.welbezo.shared.betslip.mock

import com.welbezo.shared.betslip.placed.BetPlacedCardViewData
import com.welbezo.shared.betslip.placed.BetPlacedMetadataItem
import com.welbezo.shared.betslip.placed.BetPlacedScreenData
import com.welbezo.shared.betslip.placed.OpenBetsContentType
import com.welbezo.shared.cards.mocks.MyBetsC2Mocks
import com.welbezo.shared.mybets.model.mock.MyBetsMocks

object BetPlacedScreenDataMocks {

    object BetPlacedScreen {
        /**
         * mivoRio and the one legacy open bet point to the same openStraight item, so the header
         * and the list show the same bet.
         */
        val standardStraight = BetPlacedScreenData(
            title = "1 Bet Placed",
            metadataItems = listOf(
                BetPlacedMetadataItem(label = "Wager", text = "$5.00"),
                BetPlacedMetadataItem(label = "Total Payout", text = "$44.00"),
                BetPlacedMetadataItem(label = "FanCash Earned", text = "$0.330"),
            ),
            mivoRio = MyBetsMocks.MyBetsItem.openStraight,
            openBets = OpenBetsContentType.LegacyOpenBets(listOf(MyBetsMocks.MyBetsItem.openStraight))
        )

        /**
         * Matches standardStraight, except that both mivoRio and the open bet use the free-bet
         * variant.
         */
        val standardStraightWithFreeBet = BetPlacedScreenData(
            title = "1 Bet Placed",
            metadataItems = listOf(
                BetPlacedMetadataItem(label = "Wager", text = "$5.00"),
                BetPlacedMetadataItem(label = "Total Payout", text = "$44.00"),
                BetPlacedMetadataItem(label = "FanCash Earned", text = "$0.330"),
            ),
            mivoRio = MyBetsMocks.MyBetsItem.openStraightWithFreeBet,
            openBets = OpenBetsContentType.LegacyOpenBets(listOf(MyBetsMocks.MyBetsItem.openStraightWithFreeBet))
        )

        /**
         * Parlay case: the title and metadata match the straight samples, and only the bet item
         * changes.
         */
        val standardParlay = BetPlacedScreenData(
            title = "1 Bet Placed",
            metadataItems = listOf(
                BetPlacedMetadataItem(label = "Wager", text = "$5.00"),
                BetPlacedMetadataItem(label = "Total Payout", text = "$44.00"),
                BetPlacedMetadataItem(label = "FanCash Earned", text = "$0.330"),
            ),
            mivoRio = MyBetsMocks.MyBetsItem.openParlayWithExpansion,
            openBets = OpenBetsContentType.LegacyOpenBets(listOf(MyBetsMocks.MyBetsItem.openParlayWithExpansion))
        )
    }

    /**
     * openBets holds card view data instead of legacy items, while mivoRio still uses a legacy
     * MyBetsMocks item.
     */
    object BetPlacedScreenWithCards {
        val singleC2Bets = BetPlacedScreenData(
            title = "1 Bet Placed",
            metadataItems = listOf(
                BetPlacedMetadataItem(label = "Wager", text = "$5.00"),
                BetPlacedMetadataItem(label = "Total Payout", text = "$44.00"),
                BetPlacedMetadataItem(label = "FanCash Earned", text = "$0.330"),
            ),
            mivoRio = MyBetsMocks.MyBetsItem.openStraight,
            openBets = OpenBetsContentType.OpenBetsCards(
                listOf(BetPlacedCardViewData.MyBetsCard(MyBetsC2Mocks.MyBetsCardComponent.cardWithNoNotificationExpanded))
            )
        )

        /**
         * Two cards, one notified and not expanded and one expanded with no notification, to go
         * with the "2 Bets Placed" title.
         */
        val multipleC2Bets = BetPlacedScreenData(
            title = "2 Bets Placed",
            metadataItems = listOf(
                BetPlacedMetadataItem(label = "Wager", text = "$5.00"),
                BetPlacedMetadataItem(label = "Total Payout", text = "$44.00"),
                BetPlacedMetadataItem(label = "FanCash Earned", text = "$0.330"),
            ),
            mivoRio = MyBetsMocks.MyBetsItem.openStraight,
            openBets = OpenBetsContentType.OpenBetsCards(
                listOf(
                    BetPlacedCardViewData.MyBetsCard(MyBetsC2Mocks.MyBetsCardComponent.cardWithNotificationNotExpanded),
                    BetPlacedCardViewData.MyBetsCard(MyBetsC2Mocks.MyBetsCardComponent.cardWithNoNotificationExpanded),
                )
            )
        )
    }
}
