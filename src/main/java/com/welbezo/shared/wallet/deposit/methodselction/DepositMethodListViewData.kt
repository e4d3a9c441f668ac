/*
 * Groups the header text, an optional notification box and the ordered rows of a deposit method
 * list.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData

data class DepositMethodListViewData(
  val title: TextItemViewData,
  val subtitle: TextItemViewData?,
  val notification: ColoredNotificationBoxViewData? = null,
  val items: List<DepositItemViewData>,
)
