/*
 * Provides sample summary cards in two families: an amount-earned card and a referrals-completed
 * card. Each family has a zero base, and its variants are made by copy, changing only the value
 * text. The page mocks pick these by name to match the state they show.
 */
package com.welbezo.shared.myreferrals.model.mock

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.model.MyReferralsCardViewData

internal object MyReferralsCardViewMocks {
    /**
     * Base of the amount family. The 150 and 250 variants read it during initialization, so it
     * must stay declared above them, because object properties initialize top to bottom.
     */
    val fancashEarnedZeroCard: MyReferralsCardViewData<MyReferralsClientInput> =
        MyReferralsCardViewData(showFanaticsLogo = true,
            title = TextItemViewData("FanCash Earned"),
            value = TextItemViewData("$0.00"),
            backgroundHex = listOf("#AD00FF", "#0038FF")
        )

    val fancashEarned150Card: MyReferralsCardViewData<MyReferralsClientInput> =
        fancashEarnedZeroCard.copy(value = TextItemViewData("$150.00"))

    val fancashEarnedMaxedOutCard: MyReferralsCardViewData<MyReferralsClientInput> =
        fancashEarnedZeroCard.copy(value = TextItemViewData("$250.00"))

    /**
     * Base of the count family. Its value text counts out of five, matching the five-section
     * status bars in the page mocks.
     */
    val referralsCompleteZero: MyReferralsCardViewData<MyReferralsClientInput> =
        MyReferralsCardViewData(
            showFanaticsLogo = false,
            title = TextItemViewData("Referrals Completed"),
            value = TextItemViewData("0 of 5"),
            backgroundHex = listOf("#1AFFFFFF", "#1AFFFFFF")
        )

    val referralsCompleteThree: MyReferralsCardViewData<MyReferralsClientInput> =
        referralsCompleteZero.copy(value = TextItemViewData("3 of 5"))

    val referralsCompleteMexedOut: MyReferralsCardViewData<MyReferralsClientInput> =
        referralsCompleteZero.copy(value = TextItemViewData("5 of 5"))
}
