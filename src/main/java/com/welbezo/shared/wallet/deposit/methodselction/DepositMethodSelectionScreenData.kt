/*
 * Holds the state the deposit method selection screen renders: a navigation button, a title, and
 * optional lists of stored, new and popular deposit methods. Promo boxes default to an empty list
 * and the offer container to null, so both may be left out.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData

data class DepositMethodSelectionScreenData(
    val navigationButton: NavigationButtonViewData<DepositMethodSelectionInputAction>,
    val title: TextItemViewData,
    val storedPayments: DepositMethodListViewData?,
    val newPayments: DepositMethodListViewData?,
    val popularPayments: PopularDepositMethodListViewData?,
    val promos: List<NotificationBoxViewData> = emptyList(),
    val offerViewData: CommonOfferContainerViewData<DepositMethodSelectionInputAction.PromoClicked, Long>? = null
)
