/*
 * Holds the serializable content of the shared-betslip builder screen: title row, optional
 * notification box, legs, and action buttons.
 */
package com.welbezo.shared.shareablebetslip.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import kotlinx.serialization.Serializable

/**
 * Defaults let notificationBoxViewData and backgroundImage be absent when decoding, while title,
 * legs and buttons are required.
 */
@Serializable
data class SharedBetslipBuilderScreenData(
    val title: TextGroupRowViewData,
    val notificationBoxViewData: NotificationBoxViewData? = null,
    val legs: SharedBetslipLegsViewData,
    val buttons: List<ButtonWithAction<SharedBetslipActionInputs>>,
    val backgroundImage: String = "",
)
