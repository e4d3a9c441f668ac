/*
 * Holds the serializable view data for one bet card: its header, bet ID and placement date text,
 * cashout buttons, and optional notification, legs, toggle, share button, action and info data.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

/**
 * Properties with defaults (id, shareButton, action, myBetsInfoData) may be left out of decoded
 * input. Nullable properties without defaults, such as notification and toggle, must still be
 * present.
 */
@Serializable
data class MyBetsCardViewData(
    val id: String? = "",
    val header: MyBetsHeader,
    val notification: NotificationBoxViewData?,
    val myBetsLegContainerComponent: MyBetsLegsContainerComponent?,
    val betId: TextGroupViewData,
    val placedDate: TextGroupViewData,
    val toggle: MyBetsToggleState?,
    val cashoutButtons: MyBetsCashoutButtons,
    val shareButton: ButtonWithAction<ScreenInputAction>? = null,
    val action: ScreenInputAction? = null,
    val myBetsInfoData: MyBetsInfoData? = null,
)
