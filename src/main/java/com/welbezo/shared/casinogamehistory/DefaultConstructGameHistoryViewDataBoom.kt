/*
 * Builds the game history page for one Boom blackjack round by turning the round's domain data
 * into display rows. The invoke operator is the entry point, and it calls the private row
 * builders, which differ in typography and in how win amounts are signed and colored. The result
 * holds a game tile, a totals panel and a single transaction. That transaction's details are the
 * initial deal and the results, with a header above them and a wager footer below. Int amounts are
 * treated as cents, while the wallet balance arrives as a numeric string.
 */
package com.welbezo.shared.casinogamehistory

import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryCard
import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryDomainData
import com.welbezo.shared.casinogamehistory.domain.data.source.models.displayString
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData
import com.welbezo.shared.casinogamehistory.model.GameTileViewData
import com.welbezo.shared.casinogamehistory.model.InfoItemViewData
import com.welbezo.shared.casinogamehistory.model.TotalWagerViewData
import com.welbezo.shared.casinogamehistory.model.TransactionDetailItemViewData
import com.welbezo.shared.casinogamehistory.model.TransactionDetailViewData
import com.welbezo.shared.casinogameruntime.domain.model.CasinoGameSystemState
import com.welbezo.shared.casinogameruntime.domain.repository.CasinoGameSystemStateRepository
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.extensions.centsToDollarString
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.toTransactionFullDateTimeFormat
import com.welbezo.shared.core.extensions.toTransactionShortDateFormat
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * Uses the image URL builder for the tile artwork. The game system state repository is read once
 * per call, to decide whether the Play Again label is shown.
 */
class DefaultConstructGameHistoryViewDataBoom(
    private val casinoImageUrlBuilder: CasinoImageUrlBuilder,
    private val casinoGameSystemStateRepository: CasinoGameSystemStateRepository,
) : ConstructGameHistoryViewDataBoom {
    /**
     * Row with a semibold left label and a regular right value, both in white. It is used for the
     * header, Game Type and wager footer rows.
     */
    private fun boldLeftInfoItemViewData(
        leftString: String,
        rightString: String,
    ) = InfoItemViewData(
        leftText =
            TextItemViewData(
                text = leftString,
                typography = Typography.P3_SemiBold,
                textColor = "#FFFFFF",
            ),
        rightText =
            TextItemViewData(
                text = rightString,
                typography = Typography.P3,
                textColor = "#FFFFFF",
            ),
    )

    /**
     * Same as boldLeftInfoItemViewData, but both sides are regular weight. It is used for the
     * per-hand card rows.
     */
    private fun infoItemViewData(
        leftString: String,
        rightString: String,
    ) = InfoItemViewData(
        leftText =
            TextItemViewData(
                text = leftString,
                typography = Typography.P3,
                textColor = "#FFFFFF",
            ),
        rightText =
            TextItemViewData(
                text = rightString,
                typography = Typography.P3,
                textColor = "#FFFFFF",
            ),
    )

    /**
     * Titled block holding exactly one row: the hand's cards as rendered by displayString on the
     * left, and the hand sum as a plain integer (not currency) on the right.
     */
    private fun transactionDetailItem(
        title: String,
        cards: List<CasinoGameHistoryCard>,
        sum: Int,
    ) = TransactionDetailItemViewData(
        title =
            TextItemViewData(
                text = title,
                typography = Typography.P3_SemiBold,
                textColor = "#FFFFFF",
            ),
        items =
            listOf(
                infoItemViewData(cards.displayString(), sum.toString()),
            ),
    )

    /**
     * The Draw row is always the fixed text Hand 1, whatever the number of seats or hands in the
     * round.
     */
    private fun transactionHeader(
        roundId: String,
        time: String,
    ) = listOf(
        boldLeftInfoItemViewData("Transaction ID", roundId),
        boldLeftInfoItemViewData("Start Time", time),
        boldLeftInfoItemViewData("Draw", "Hand 1"),
    )

    /**
     * Row for a win amount in cents. Only the right text's sign and color depend on the amount,
     * and isLeftBold switches the label between semibold and regular.
     */
    private fun winInfoItemViewData(
        leftString: String,
        winAmount: Int,
        isLeftBold: Boolean,
    ): InfoItemViewData {
        // Only a strictly positive amount gets a plus sign and the highlight color; zero or a
        // negative amount gets no added sign and white text. For example, 250 becomes "+" followed
        // by the dollar string of 250, while 0 is just the dollar string of 0.
        val (signString, colorString) =
            if (winAmount > 0) {
                Pair("+", "#81DC8C")
            } else {
                Pair("", "#FFFFFF")
            }
        val rightString = signString + (winAmount.centsToDollarString())
        return InfoItemViewData(
            leftText =
                TextItemViewData(
                    text = leftString,
                    typography = if (isLeftBold) Typography.P3_SemiBold else Typography.P3,
                    textColor = "#FFFFFF",
                ),
            rightText =
                TextItemViewData(
                    text = rightString,
                    typography = Typography.P3,
                    textColor = colorString,
                ),
        )
    }

    /**
     * All values come from the arguments except the CTA text, which depends on the repository's
     * current game system state.
     */
    override operator fun invoke(
        domainObject: CasinoGameHistoryDomainData.BoomBlackjackResult,
        title: String,
        game: CasinoContainerItem.CasinoGameDomainItem,
        walletBalance: String,
        timeZone: TimeZone,
    ): CasinoGameHistoryPageViewData {
        val roundData = domainObject.roundData
        // Instant.parse expects an ISO-8601 instant and throws on anything else, so a malformed
        // updatedAt fails the whole page build.
        val instant = Instant.parse(roundData.updatedAt)
        // Short date for the tile. The header below formats the same instant with the full
        // date-time format, and both use the caller's time zone.
        val date = instant.toTransactionShortDateFormat(timeZone)
        // The arguments are positional: name, date, image URL for the SMALL_MEDIUM tile type, a
        // null, and a Game Type row. That row falls back to Not Available when the game has no
        // type.
        val gameTile =
            GameTileViewData(
                game.name,
                date,
                casinoImageUrlBuilder.getGameImageUrlByTileType(game.images, TileTypeDomainData.SMALL_MEDIUM),
                null,
                boldLeftInfoItemViewData("Game Type", game.type ?: "Not Available"),
            )
        // The totals panel takes the bet from roundData.betTotal() and the winnings from
        // winTotal(), both in cents. The wallet balance string is parsed as a Double; if it is not
        // numeric, the value text is empty rather than an error.
        val totalWager =
            TotalWagerViewData(
                title =
                    TextItemViewData(
                        text = "Total Wager",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                items =
                    listOf(
                        InfoItemViewData(
                            leftText =
                                TextItemViewData(
                                    text = "Total Bet",
                                    typography = Typography.P3,
                                    textColor = "#FFFFFF",
                                ),
                            rightText =
                                TextItemViewData(
                                    text = domainObject.roundData.betTotal().centsToDollarString(),
                                    typography = Typography.P3,
                                    textColor = "#FFFFFF",
                                ),
                        ),
                        winInfoItemViewData("Total Winnings", domainObject.roundData.winTotal(), false),
                        InfoItemViewData(
                            leftText =
                                TextItemViewData(
                                    text = "Wallet Balance",
                                    typography = Typography.P3,
                                    textColor = "#FFFFFF",
                                ),
                            rightText =
                                TextItemViewData(
                                    text =
                                        walletBalance
                                            .toDoubleOrNull()
                                            ?.formatToCurrency()
                                            .orEmpty(),
                                    typography = Typography.P3,
                                    textColor = "#FFFFFF",
                                ),
                        ),
                    ),
            )

        // The round ID is shown as the transaction ID.
        val transactionHeader = transactionHeader(roundData.roundId, instant.toTransactionFullDateTimeFormat(timeZone))
        // One dealer row, plus one player row per seat built from that seat's initial hand. With
        // no seats, the Player block has no rows.
        val initialDeal =
            TransactionDetailViewData(
                title =
                    TextItemViewData(
                        text = "Initial Deal",
                        typography = Typography.P3_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                items =
                    listOf(
                        transactionDetailItem(
                            "Dealer",
                            roundData.initialDealerHand.cards,
                            roundData.initialDealerHand.sum,
                        ),
                        TransactionDetailItemViewData(
                            title =
                                TextItemViewData(
                                    text = "Player",
                                    typography = Typography.P3_SemiBold,
                                    textColor = "#FFFFFF",
                                ),
                            items =
                                roundData.seatData.map {
                                    infoItemViewData(
                                        it.initialPlayerHand.cards.displayString(),
                                        it.initialPlayerHand.sum
                                            .toString(),
                                    )
                                },
                        ),
                    ),
            )
        // The final dealer hand comes first. Every final hand of every seat is then flattened into
        // one Player list in seat order, so a seat with two final hands adds two rows.
        val results =
            TransactionDetailViewData(
                title =
                    TextItemViewData(
                        text = "Results",
                        typography = Typography.P3_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                items =
                    listOf(
                        transactionDetailItem(
                            "Dealer",
                            roundData.finalDealerHandData.cards,
                            roundData.finalDealerHandData.sum,
                        ),
                        TransactionDetailItemViewData(
                            title =
                                TextItemViewData(
                                    text = "Player",
                                    typography = Typography.P3_SemiBold,
                                    textColor = "#FFFFFF",
                                ),
                            items =
                                roundData.seatData
                                    .map { seat ->
                                        seat.finalPlayerHands.map {
                                            infoItemViewData(it.cards.displayString(), it.sum.toString())
                                        }
                                    }.flatten(),
                        ),
                    ),
            )
        // Footer totals are summed per seat from betData.total and winData.total, not taken from
        // the round-level betTotal() and winTotal() used in the totals panel. Empty seatData gives
        // 0 for both, so Win shows with no plus sign.
        val transactionFooter =
            listOf(
                boldLeftInfoItemViewData("Wager", roundData.seatData.sumOf { it.betData.total }.centsToDollarString()),
                winInfoItemViewData("Win", roundData.seatData.sumOf { it.winData.total }, true),
            )

        // Each page always has exactly one transaction. The Play Again label is null while the
        // game system state is Running and shown in any other state, but playAgainAction carries
        // the game's ID either way.
        return CasinoGameHistoryPageViewData(
            title = title,
            gameTile = gameTile,
            transactions =
                listOf(
                    CasinoTransactionViewData.StandardTransactionViewData(
                        ctaButtonText =
                            when (casinoGameSystemStateRepository.gameSystemState) {
                                is CasinoGameSystemState.Running -> null
                                else -> "Play Again"
                            },
                        transactionInfo = transactionHeader,
                        details = listOf(initialDeal, results),
                        wagerInfo = transactionFooter,
                    ),
                ),
            totalWager = totalWager,
            playAgainAction = CasinoGameHistoryScreenInputActions.PlayAgain(id = game.gameId),
        )
    }
}
