package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.ButtonWithAction

/**
 * Screen data of the streaming betslip overlay.
 */
data class StreamingOverlayScreenData(
    val header: StreamingOverlayHeader,
    val stakeInputStatus: StakeInputStatus,
    val keyboard: OverlayKeyboardViewData,
    val primaryAction: ButtonWithAction<StreamingOverlayAction>,
)
