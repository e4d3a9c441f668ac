/*
 * Builds the notification box shown on a parlay item when some of its legs cannot be combined, and
 * calls the tracking use case each time it does so.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.usecase.TrackLegsCannotBeCombinedShownUseCase
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon

class DefaultParlayNotificationBoxViewDataProvider(
    private val trackLegsCannotBeCombinedShownUseCase: TrackLegsCannotBeCombinedShownUseCase,
) : ParlayNotificationBoxViewDataProvider {
    /**
     * The total adds both counts, so legs is treated as holding only the combinable legs; for
     * example, 2 non-combinable and 3 legs gives "2 of 5 legs cannot be combined".
     */
    override fun invoke(
        parlayItem: ParlayItemData,
        nonCombinableLegsSize: Int,
    ): NotificationBoxViewData {
        // Runs on every call, before the view data is built, so each invocation triggers the
        // tracking call once.
        trackLegsCannotBeCombinedShownUseCase(parlayItemData = parlayItem)

        // The id is the parlay item id with an "nb" prefix, giving one box id per parlay item.
        return NotificationBoxViewData(
            id = "nb${parlayItem.id}",
            backgroundColor = "#464646",
            icon = NotificationIconViewData(
                icon = CommonIcon.ORANGE,
                dimensions = IconDimensions(size = 16.0),
            ),
            text = TextItemViewData(
                text = "$nonCombinableLegsSize of ${parlayItem.legs.size + nonCombinableLegsSize} legs cannot be combined",
                typography = Typography.P3,
            ),
            action = NotificationBoxAction.None,
        )
    }
}
