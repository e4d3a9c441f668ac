package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    @Serializable
    data class CollapsableTrackerAction(
        val eventId: String? = null,
        val eventName: String? = null,
        val eventState: String? = null,
        val compName: String? = null,
        val sportType: String? = null
    ) : ScreenInputAction()

    @Serializable
    data class DismissBetslip(
        val type: DismissBetslipActionType,
    ) : ScreenInputAction()

    /**
     * Encoded by constant name; renaming one breaks already serialized actions.
     */
    enum class DismissBetslipActionType {
        KEEP_BETS, DONE, ADD_TO_BETSLIP
    }
}
