/*
 * Serializable info icon data with an optional modal action.
 */
package com.welbezo.shared.commonmarketui.model.betleg

import com.welbezo.shared.commonui.components.modal.ModalViewData
import kotlinx.serialization.Serializable

/**
 * position becomes RIGHT when it is left out.
 */
@Serializable
data class InfoIcon(
    val modalAction: ModalViewData?,
    val position: BetLegIconPosition = BetLegIconPosition.RIGHT
)
