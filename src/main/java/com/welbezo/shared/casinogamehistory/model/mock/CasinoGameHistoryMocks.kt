/*
 * Provides fixed sample data for a casino game history screen, built entirely from nested
 * view-data constructors with literal strings. Game tiles and transactions are defined first. The
 * page values then reuse those same instances instead of building copies, so an edit to a tile or
 * transaction shows up in every page that points at it. Two page shapes are covered: a structured
 * one whose transaction is made of label and value rows, and one whose transaction is a single
 * HTML string. Apart from a one-element map, nothing here is computed, so every value is the same
 * on every read.
 */
package com.welbezo.shared.casinogamehistory.model.mock

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryScreenInputActions
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData
import com.welbezo.shared.casinogamehistory.model.GameTileViewData
import com.welbezo.shared.casinogamehistory.model.InfoItemViewData
import com.welbezo.shared.casinogamehistory.model.TotalWagerViewData
import com.welbezo.shared.casinogamehistory.model.TransactionDetailItemViewData
import com.welbezo.shared.casinogamehistory.model.TransactionDetailViewData
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * Serves only as a namespace and declares no values itself. Each nested object is a Kotlin
 * singleton whose properties are built on first access to that object. Reading a page value
 * therefore also initializes the tile and transaction objects it refers to, and every later read
 * returns the same shared instance. Throughout, a row is an InfoItemViewData that pairs a left
 * label with a right value. Each side is a TextItemViewData holding text plus an optional bold
 * style and color. Where those are omitted, the defaults of TextItemViewData apply.
 */
object CasinoGameHistoryMocks {
    /**
     * Both tiles follow one layout: a title, a date string, an image URL, a session row labelled
     * "ID" and a game row labelled "Game Type". Label cells are bold and every tile cell sets the
     * color "#FFFFFF". Value cells omit fontStyle, so they take whatever default TextItemViewData
     * supplies. Both tiles use the session value "#5465464", which is also the Transaction ID in
     * the standard transaction. Dates are plain strings and are shown exactly as written.
     */
    object MockGameTileViewData {
        /**
         * The tile that the standard page uses. Its title "Demo Blackjack" and its Game Type value
         * "Blackjack" are separate strings. The header and the Game Type row can therefore differ,
         * and changing one leaves the other as it is. The image path points at the blackjack
         * category tile.
         */
        val blackjack: GameTileViewData =
                GameTileViewData(
                    title = "Demo Blackjack",
                    date = "4/1/2023",
                    imageUrl = "https://assets.example/tiles/category/blackjack.png",
                    sessionInfo =
                        InfoItemViewData(
                            leftText =
                                TextItemViewData(
                                    text = "ID",
                                    fontStyle = FontStyle.BOLD,
                                    textColor = "#FFFFFF",
                                ),
                            rightText =
                                TextItemViewData(
                                    text = "#5465464",
                                    textColor = "#FFFFFF",
                                ),
                        ),
                    gameInfo =
                        InfoItemViewData(
                            leftText =
                                TextItemViewData(
                                    text = "Game Type",
                                    fontStyle = FontStyle.BOLD,
                                    textColor = "#FFFFFF",
                                ),
                            rightText =
                                TextItemViewData(
                                    text = "Blackjack",
                                    textColor = "#FFFFFF",
                                ),
                        ),
                )

        /**
         * Same layout as the blackjack tile, with both the title and the Game Type value set to
         * "Poker" and its own image and date strings. It shares the session value "#5465464" with
         * the blackjack tile, so the ID row alone cannot tell the two tiles apart. Only the title,
         * date, image and game type distinguish them.
         */
        val poker: GameTileViewData =
                GameTileViewData(
                    title = "Poker",
                    date = "5/1/2023",
                    imageUrl = "https://assets.example/tiles/category/poker.png",
                    sessionInfo =
                        InfoItemViewData(
                            leftText =
                                TextItemViewData(
                                    text = "ID",
                                    fontStyle = FontStyle.BOLD,
                                    textColor = "#FFFFFF",
                                ),
                            rightText =
                                TextItemViewData(
                                    text = "#5465464",
                                    textColor = "#FFFFFF",
                                ),
                        ),
                    gameInfo =
                        InfoItemViewData(
                            leftText =
                                TextItemViewData(
                                    text = "Game Type",
                                    fontStyle = FontStyle.BOLD,
                                    textColor = "#FFFFFF",
                                ),
                            rightText =
                                TextItemViewData(
                                    text = "Poker",
                                    textColor = "#FFFFFF",
                                ),
                        ),
                )
    }

    /**
     * Holds one sample for each of the two CasinoTransactionViewData subtypes built here. The
     * standard sample carries its content as typed lists of rows and sections that a screen can
     * lay out cell by cell. The web sample is built with htmlContent alone, so all of its content
     * lives in one markup string. Each page wraps one of these in its transactions list, so
     * choosing a page chooses the transaction kind.
     */
    object Transactions {
        /**
         * Built in four parts: ctaButtonText for the button label, transactionInfo with three rows
         * (Transaction ID, Start Time, Draw), details with two sections (Initial Deal, Results),
         * and wagerInfo with Wager and Win rows. Each section holds a Dealer group and a Player
         * group of one row, with the cards on the left and the hand total on the right. For the
         * player, "7 of Clubs, 10 of Hearts" gives 7 + 10 = 17, which matches "17". Totals are
         * literal text, so editing the cards does not update them. "$1.00" compiles as plain text
         * because a Kotlin template needs a name or brace after "$".
         */
        val standardTransaction =
                CasinoTransactionViewData.StandardTransactionViewData(
                    ctaButtonText = "Play Again",
                    transactionInfo =
                        listOf(
                            InfoItemViewData(
                                leftText =
                                    TextItemViewData(
                                        text = "Transaction ID",
                                        fontStyle = FontStyle.BOLD,
                                        textColor = "#FFFFFF",
                                    ),
                                rightText =
                                    TextItemViewData(
                                        text = "#5465464",
                                        textColor = "#FFFFFF",
                                    ),
                            ),
                            InfoItemViewData(
                                leftText =
                                    TextItemViewData(
                                        text = "Start Time",
                                        fontStyle = FontStyle.BOLD,
                                        textColor = "#FFFFFF",
                                    ),
                                rightText =
                                    TextItemViewData(
                                        text = "09:33:29PM EST",
                                        textColor = "#FFFFFF",
                                    ),
                            ),
                            InfoItemViewData(
                                leftText =
                                    TextItemViewData(
                                        text = "Draw",
                                        fontStyle = FontStyle.BOLD,
                                        textColor = "#FFFFFF",
                                    ),
                                rightText =
                                    TextItemViewData(
                                        text = "Hand 1",
                                        textColor = "#FFFFFF",
                                    ),
                            ),
                        ),
                    details =
                        listOf(
                            TransactionDetailViewData(
                                title =
                                    TextItemViewData(
                                        text = "Initial Deal",
                                    ),
                                items =
                                    listOf(
                                        TransactionDetailItemViewData(
                                            title =
                                                TextItemViewData(
                                                    text = "Dealer",
                                                    fontStyle = FontStyle.BOLD,
                                                ),
                                            items =
                                                listOf(
                                                    InfoItemViewData(
                                                        leftText =
                                                            TextItemViewData(
                                                                text = "7 of Clubs",
                                                                textColor = "#FFFFFF",
                                                            ),
                                                        rightText =
                                                            TextItemViewData(
                                                                text = "7",
                                                                textColor = "#FFFFFF",
                                                            ),
                                                    ),
                                                ),
                                        ),
                                        TransactionDetailItemViewData(
                                            title =
                                                TextItemViewData(
                                                    text = "Player",
                                                    fontStyle = FontStyle.BOLD,
                                                ),
                                            items =
                                                listOf(
                                                    InfoItemViewData(
                                                        leftText =
                                                            TextItemViewData(
                                                                text = "7 of Clubs, 10 of Hearts",
                                                                textColor = "#FFFFFF",
                                                            ),
                                                        rightText =
                                                            TextItemViewData(
                                                                text = "17",
                                                                textColor = "#FFFFFF",
                                                            ),
                                                    ),
                                                ),
                                        ),
                                    ),
                            ),
                            TransactionDetailViewData(
                                title =
                                    TextItemViewData(
                                        text = "Results",
                                    ),
                                items =
                                    listOf(
                                        TransactionDetailItemViewData(
                                            title =
                                                TextItemViewData(
                                                    text = "Dealer",
                                                    fontStyle = FontStyle.BOLD,
                                                ),
                                            items =
                                                listOf(
                                                    InfoItemViewData(
                                                        leftText =
                                                            TextItemViewData(
                                                                text = "7 of Clubs, 10 of hearts",
                                                                textColor = "#FFFFFF",
                                                            ),
                                                        rightText =
                                                            TextItemViewData(
                                                                text = "17",
                                                                textColor = "#FFFFFF",
                                                            ),
                                                    ),
                                                ),
                                        ),
                                        TransactionDetailItemViewData(
                                            title =
                                                TextItemViewData(
                                                    text = "Player",
                                                    fontStyle = FontStyle.BOLD,
                                                ),
                                            items =
                                                listOf(
                                                    InfoItemViewData(
                                                        leftText =
                                                            TextItemViewData(
                                                                text = "7 of Clubs, 10 of Hearts",
                                                                textColor = "#FFFFFF",
                                                            ),
                                                        rightText =
                                                            TextItemViewData(
                                                                text = "17",
                                                                textColor = "#FFFFFF",
                                                            ),
                                                    ),
                                                ),
                                        ),
                                    ),
                            ),
                        ),
                    wagerInfo =
                        listOf(
                            InfoItemViewData(
                                leftText =
                                    TextItemViewData(
                                        text = "Wager",
                                        fontStyle = FontStyle.BOLD,
                                        textColor = "#FFFFFF",
                                    ),
                                rightText =
                                    TextItemViewData(
                                        text = "$1.00",
                                        textColor = "#FFFFFF",
                                    ),
                            ),
                            InfoItemViewData(
                                leftText =
                                    TextItemViewData(
                                        text = "Win",
                                        fontStyle = FontStyle.BOLD,
                                        textColor = "#FFFFFF",
                                    ),
                                rightText =
                                    TextItemViewData(
                                        text = "+$3.00",
                                        textColor = "#FFFFFF",
                                    ),
                            ),
                        ),
                )

        /**
         * The transaction body is a single string holding an XML declaration and an html-data root
         * with nested div and table markup. Each line ends in a space followed by "\n", and that
         * whitespace is part of the value. Inside the href, query separators are written as
         * "&amp;" because the link sits in markup, and a bare "&" would start an entity. The cell
         * classes (gd-aid, gd-op, gd-rid, gd-game, gd-start, gd-channel, gd-status, gd-bet,
         * gd-win) are kept on each value cell alongside the bold label cell. The "Initiated" cell
         * has no text, so this sample includes an empty cell. The bet and win cells carry amounts
         * with the unit inline, such as "500.0 USD" and "1000.0 USD", unlike the "$" strings in
         * the standard transaction.
         */
        val webTransaction =
                CasinoTransactionViewData.WebTransactionViewData(
                    htmlContent = "<?xml version=\"1.0\" encoding=\"UTF-8\"?> \n" +
                        "<html-data>   \n" +
                        " <div class=\"gd\"> \n" +
                        "  <div class=\"section\"> \n" +
                        "   <h2>General Details</h2> \n" +
                        "   <div class=\"table\"> \n" +
                        "    <div class=\"row\"> \n" +
                        "     <div class=\"col\"> \n" +
                        "      <table> \n" +
                        "       <tbody> \n" +
                        "        <tr> \n" +
                        "         <td><b>Account</b></td> \n" +
                        "         <td class=\"gd-aid\">117220</td> \n" +
                        "        </tr> \n" +
                        "        <tr> \n" +
                        "         <td><b>Operator</b></td> \n" +
                        "         <td class=\"gd-op\">1001805</td> \n" +
                        "        </tr> \n" +
                        "        <tr> \n" +
                        "         <td><b>Round</b></td> \n" +
                        "         <td class=\"gd-rid\">2302220450971566319</td> \n" +
                        "        </tr> \n" +
                        "       </tbody> \n" +
                        "      </table> \n" +
                        "     </div> \n" +
                        "     <div class=\"col\"> \n" +
                        "      <table> \n" +
                        "       <tbody> \n" +
                        "        <tr> \n" +
                        "         <td><b>Game</b></td> \n" +
                        "         <td class=\"gd-game\">Blackjack</td> \n" +
                        "        </tr> \n" +
                        "        <tr> \n" +
                        "         <td><b>Initiated</b></td> \n" +
                        "         <td class=\"gd-start\"></td> \n" +
                        "        </tr> \n" +
                        "        <tr> \n" +
                        "         <td><b>Channel</b></td> \n" +
                        "         <td class=\"gd-channel\">N/A</td> \n" +
                        "        </tr> \n" +
                        "       </tbody> \n" +
                        "      </table> \n" +
                        "     </div> \n" +
                        "     <div class=\"col\"> \n" +
                        "      <table> \n" +
                        "       <tbody> \n" +
                        "        <tr> \n" +
                        "         <td><b>Status</b></td> \n" +
                        "         <td class=\"gd-status\">completed</td> \n" +
                        "        </tr> \n" +
                        "        <tr> \n" +
                        "         <td><b>Total bet</b></td> \n" +
                        "         <td class=\"gd-bet\">500.0 USD</td> \n" +
                        "        </tr> \n" +
                        "        <tr> \n" +
                        "         <td><b>Total win</b></td> \n" +
                        "         <td class=\"gd-win\">1000.0 USD</td> \n" +
                        "        </tr> \n" +
                        "       </tbody> \n" +
                        "      </table> \n" +
                        "     </div> \n" +
                        "    </div> \n" +
                        "   </div> \n" +
                        "  </div> \n" +
                        "  <div class=\"section\"> \n" +
                        "   <a href=\"https://game-server.example/resource-service/game.html?game=blackjack&amp;partnercode=demo_partner_stage&amp;realmoney=false&amp;HistoryServerURL=https://history-server.example/gls-game-handler/game-history/partner/4/game-play/&amp;betID=4_1000012942_127&amp;locale=en\">Click here for round details.</a> \n" +
                        "  </div> \n" +
                        " </div>\n" +
                        "</html-data>",
                )
    }

    /**
     * Combines the tile and transaction samples into whole pages. Both pages share the title "Game
     * Play Summary" and a PlayAgain action built with an empty string argument. They differ in
     * tile, transaction kind and wager summary. Both build transactions with listOf(0).map, whose
     * lambda ignores the element. The result has as many entries as the source list, and each
     * entry is the same shared instance, so with the single 0 the list holds exactly one
     * transaction. A source such as listOf(0, 1, 2) would give three references to one object, not
     * three distinct transactions.
     */
    object CasinoGameHistoryPage {
        /**
         * The structured page: the blackjack tile, one standard transaction and a
         * TotalWagerViewData summary. The summary title is bold with no color. Its three rows
         * (Total Bet, Total Winnings, Wallet Balance) set "#FFFFFF" but not bold, the reverse of
         * the label cells in the transaction rows. The amounts "$6.00", "+$18.00" and "$18.00" are
         * typed in, not summed from the transactions. They stay as written whatever the list
         * holds, whether that is the current single Wager "$1.00" and Win "+$3.00" or anything
         * else. Editing the totals or the transactions leaves the other side unchanged.
         */
        val standardList =
                CasinoGameHistoryPageViewData(
                    title = "Game Play Summary",
                    gameTile = MockGameTileViewData.blackjack,
                    transactions = listOf(0).map { Transactions.standardTransaction },
                    totalWager =
                        TotalWagerViewData(
                            title =
                                TextItemViewData(
                                    text = "Total Wager",
                                    fontStyle = FontStyle.BOLD,
                                ),
                            items =
                                listOf(
                                    InfoItemViewData(
                                        leftText =
                                            TextItemViewData(
                                                text = "Total Bet",
                                                textColor = "#FFFFFF",
                                            ),
                                        rightText =
                                            TextItemViewData(
                                                text = "$6.00",
                                                textColor = "#FFFFFF",
                                            ),
                                    ),
                                    InfoItemViewData(
                                        leftText =
                                            TextItemViewData(
                                                text = "Total Winnings",
                                                textColor = "#FFFFFF",
                                            ),
                                        rightText =
                                            TextItemViewData(
                                                text = "+$18.00",
                                                textColor = "#FFFFFF",
                                            ),
                                    ),
                                    InfoItemViewData(
                                        leftText =
                                            TextItemViewData(
                                                text = "Wallet Balance",
                                                textColor = "#FFFFFF",
                                            ),
                                        rightText =
                                            TextItemViewData(
                                                text = "$18.00",
                                                textColor = "#FFFFFF",
                                            ),
                                    ),
                                ),
                        ),
                    playAgainAction =
                        CasinoGameHistoryScreenInputActions.PlayAgain(""),
                )

        /**
         * The markup page. Its tile is GameTileViewData.emptyValue, which is defined on that class
         * rather than here. Its one transaction is the web sample, whose HTML carries its own bet
         * and win cells. totalWager is null, so this page has no wager summary at all, and screen
         * code reading that field has to handle the null case. The web transaction is built with
         * htmlContent alone and no button text. The page-level playAgainAction is therefore the
         * only play-again data this page supplies.
         */
        val webList =
                CasinoGameHistoryPageViewData(
                    title = "Game Play Summary",
                    gameTile = GameTileViewData.emptyValue,
                    transactions = listOf(0).map { Transactions.webTransaction },
                    totalWager = null,
                    playAgainAction = CasinoGameHistoryScreenInputActions.PlayAgain(""),
                )
    }
}
