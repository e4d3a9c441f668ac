package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.components.modal.ModalViewData
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    @Serializable
    data class EventChipCtaAction(
        val id: String,
        val pageName: String,
        val tabName: String,
        val eventName: String,
        val index: Int,
    ): ScreenInputAction()
    @Serializable
    data class FairPlayInfoClicked(val modalViewData: ModalViewData): ScreenInputAction()
    /**
     * Empty companion lets extension functions be declared on ScreenInputAction.Companion.
     */
    companion object
}
