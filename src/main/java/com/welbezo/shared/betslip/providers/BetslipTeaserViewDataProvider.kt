/*
 * Declares a suspending assembler of teaser view data from teaser item data and betslip data. It
 * also takes parts built elsewhere: a pair of additional actions with the same shape as
 * BetActionProvider's result, a stake container, an optional placement error notification, an
 * optional bet offer notification and optional offers view data.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.BetslipOffersViewData
import com.welbezo.shared.betslip.TeaserViewData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import kotlin.Pair

interface BetslipTeaserViewDataProvider {
    suspend operator fun invoke(
        teasersItemData: TeasersItemData,
        betslipData: BetslipData,
        actionButtons: Pair<BetAdditionalAction?, BetAdditionalAction?>,
        stakeContainer: StakeContainer,
        placementErrorNotification: NotificationBoxViewData?,
        betOfferNotification: NotificationBoxViewData?,
        offers: BetslipOffersViewData?
    ): TeaserViewData
}
