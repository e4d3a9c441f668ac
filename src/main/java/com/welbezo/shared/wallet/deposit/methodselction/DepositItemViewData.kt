/*
 * Holds the display data for one row in the deposit method list: its text, icons, enabled and
 * expiry flags, and optional input actions for removing, selecting or quick-depositing that row.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.wallet.deposit.model.DepositSelectionIcon
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

/**
 * Only id, title, icon and enabled must be given; every other field defaults to null or false,
 * except clickable, which defaults to true.
 */
data class DepositItemViewData(
  val id: String,
  val title: TextItemViewData,
  val subtitle: TextGroupViewData? = null,
  val icon: DepositSelectionIcon,
  val iconUrl: String? = null,
  val enabled: Boolean,
  val isExpired: Boolean = false,
  val trailingIcon: CommonIcon? = null,
  val trailingIconTint: String? = null,
  val removeInput: DepositMethodSelectionInputAction? = null,
  val selectedInput: DepositMethodSelectionInputAction? = null,
  val quickDepositInput: QuickDepositScreenInputActions? = null,
  val clickable: Boolean = true,
)
