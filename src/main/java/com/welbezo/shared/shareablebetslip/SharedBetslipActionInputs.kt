package com.welbezo.shared.shareablebetslip

import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

/**
 * Inputs correspond to possible ways end-users can interact with a betslip. Modifications to this sealed class will
 * necessitate that every implementation be updated (e.g. when statement).
 */

@Serializable
sealed class SharedBetslipActionInputs {
    /**
     * Subclasses need their own annotation to be serialized as variants of the sealed parent.
     */
    @Serializable
    data class AddSelectedLegsToBetslip(val selectionIds: List<String>) : SharedBetslipActionInputs()

    @Serializable
    data class AddAllLegsToBetslip(val selectionIds: List<String>) : SharedBetslipActionInputs()

    @Serializable
    data class ToggleLegSelected(val selectionId: String) : SharedBetslipActionInputs()

    /**
     * NavigationPath needs its own serializer, or this class fails to compile.
     */
    @Serializable
    data class Navigate(val path: NavigationPath) : SharedBetslipActionInputs()
}
