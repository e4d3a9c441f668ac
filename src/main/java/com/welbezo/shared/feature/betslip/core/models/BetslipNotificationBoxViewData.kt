package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

import kotlinx.serialization.Serializable

/**
 * View Data for a Notification Box.
 */
@Serializable
data class BetslipNotificationBoxViewData(
    val id: String = "",
    val title: TextGroupViewData?,
    val htmlDescription: String? = "",
    val background: String = "#000000",
    val isDismissable: Boolean = false,
    val action: BetslipActionInput = BetslipActionInput.NoAction,
    val descriptionText: TextItemViewData? = null,
    val iconData: IconViewData? = null,
    val markdownDescription: String? = ""
)
