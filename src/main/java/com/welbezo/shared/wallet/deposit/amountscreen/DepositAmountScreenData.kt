/*
 * Holds one immutable state of the deposit amount screen, from its title and presets to the
 * optional error, notification, web view and deposit button. The navigation and deposit buttons
 * are typed with DepositAmountScreenInputActions, so their clicks come back as those actions.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData

/**
 * Only depositItemViewData, promos and offerViewData have defaults; every other field, even a
 * nullable one, must be passed.
 */
data class DepositAmountScreenData(
	val navigationButtonViewData: NavigationButtonViewData<DepositAmountScreenInputActions>,
	val title: TextItemViewData,
	val depositPresets: DepositPresets,
	val depositAmountViewData: DepositAmountViewData,
	val errorData: NotificationBoxViewData?,
	val depositItemViewData: DepositItemViewData? = null,
	val depositWebViewData: DepositWebViewData?,
	val notificationData: ColoredNotificationBoxViewData?,
	val depositButton: ButtonWithAction<DepositAmountScreenInputActions>?,
	val promos: List<NotificationBoxViewData> = emptyList(),
	val offerViewData: CommonOfferContainerViewData<DepositAmountScreenInputActions.PromoClicked, Long>? = null,

	)
