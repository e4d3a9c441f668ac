/*
 * Describes one deposit-method row with an id, icon and title always set.
 */
package com.welbezo.shared.depositlimits.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions

/**
 * Every other field defaults to null, so a row may omit its subtitle, action text, icons or its
 * DepositMethodLimitScreenInputActions action.
 */
data class RestrictedMethodViewData(
    val id: String,
    val icon: DepositMethodIcon,
    val title: TextItemViewData,
    val subtitle: TextItemViewData? = null,
    val actionText: ActionTextViewData? = null,
    val actionIcon: CommonIcon? = null,
    val secondaryActionIcon: CommonIcon? = null,
    val action: DepositMethodLimitScreenInputActions? = null
)
