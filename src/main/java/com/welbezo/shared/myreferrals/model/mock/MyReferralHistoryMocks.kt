/*
 * Builds one fixed referral-history screen model. It is assembled once, inside a run block, the
 * first time the nested object is accessed. A title text, a sort dropdown and two summary cards
 * feed the screen. A single past-referral card shows a finished, collected reward, and every value
 * is a literal.
 */
package com.welbezo.shared.myreferrals.model.mock

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.DropDownFieldViewData
import com.welbezo.shared.myreferrals.model.MyReferralsCardViewData
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryClientSortType
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.myreferrals.model.MyReferralsIcon
import com.welbezo.shared.myreferrals.model.PastReferralsCardViewData
import com.welbezo.shared.myreferrals.model.PastReferralsData

internal object MyReferralHistoryMocks {

    /**
     * Callers reach the sample as MyReferralHistoryMocks.MyReferralHistoryScreen.screen, and its
     * value is built on first access to this nested object.
     */
    object MyReferralHistoryScreen {
        /**
         * The run block keeps the helper values local, and its last expression, the screen
         * constructor call, becomes the stored value.
         */
        val screen: MyReferralsHistoryScreenViewData = run {
                val pastReferralsTitle = TextItemViewData(
                    text = "Past Referrals",
                    typography = Typography.P1
                )
                // Order matters here: the first entry becomes the dropdown's starting value, and
                // the list order is the order of the dropdown values.
                val sortTypes = listOf(
                    MyReferralsHistoryClientSortType.DESCENDING,
                    MyReferralsHistoryClientSortType.ASCENDING,
                    MyReferralsHistoryClientSortType.ALPHABETICAL
                )
                // currentValue takes sortTypes.first(), so with DESCENDING listed first the
                // dropdown starts on DESCENDING's sortName. values maps each sort type to its
                // sortName in the same order, so currentValue is always one of values. The title
                // is empty and errorInfo is null, so no label or error is supplied.
                val dropdownTemplate = DropDownFieldViewData(
                    id = "sortTypes",
                    title = "",
                    currentValue = sortTypes.first().sortName,
                    values = sortTypes.map { it.sortName },
                    errorInfo = null,
                )
                // The completions card reads 0 of 5 while the one past card is complete and
                // rewarded with the check icon. The logo flag is set only on the bonus card, and
                // the completions card repeats one colour in both backgroundHex entries.
                MyReferralsHistoryScreenViewData(
                    title = "Referral History",
                    completionsCard = MyReferralsCardViewData(
                        showFanaticsLogo = false,
                        title = TextItemViewData("Referrals Completed"),
                        value = TextItemViewData("0 of 5"),
                        backgroundHex =listOf("#1AFFFFFF", "#1AFFFFFF")
                    ),
                    bonusCard = MyReferralsCardViewData(
                        showFanaticsLogo = true,
                        title = TextItemViewData("Bonus bets earned"),
                        value = TextItemViewData("$0.00"),
                        backgroundHex = listOf("#AD00FF", "#0038FF")
                    ),
                    listTitle = pastReferralsTitle,
                    sortTypes = dropdownTemplate,
                    pastReferralsData = PastReferralsData(
                        cards = listOf(
                            PastReferralsCardViewData(
                                name = TextItemViewData(
                                    text = "Jordan",
                                    typography =Typography.P2
                                ),
                                promotionExpirationDate = TextItemViewData(
                                    text = "Promo ended: 01/24/2023",
                                    typography =Typography.P2,
                                    textColor = "#BFFFFFFF"
                                ),
                                rewardStatus = TextItemViewData(
                                    text = "Reward collected",
                                    typography =Typography.P2
                                ),
                                requirementStage = TextItemViewData(
                                    text = "Complete",
                                    typography = Typography.P2,
                                    textColor = "#BFFFFFFF"
                                ),
                                rewardStatusIcon = MyReferralsIcon.CHECK
                            )
                        )
                    )
                )
            }
    }

}
