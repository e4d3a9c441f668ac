/*
 * Defines the closed set of events that the casino game screen's action handler emits. Each event
 * is tagged with an action type string that buildType derives from the event's own class. Objects
 * carry no data, while data classes carry an error, sheet, route or balance payload.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casinogameruntime.model.CasinoGameRuntimeRoute
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData
import com.welbezo.shared.commonui.components.W2GBlockingSheetViewData
import com.welbezo.shared.core.buildType

sealed class CasinoGameScreenActionEvent(val actionType: String) {
    data object None : CasinoGameScreenActionEvent(buildType(None::class))
    data object HideErrorModal : CasinoGameScreenActionEvent(buildType(HideErrorModal::class))
    data object HideW2GBottomSheet : CasinoGameScreenActionEvent(buildType(HideW2GBottomSheet::class))
    data object RelaunchGame : CasinoGameScreenActionEvent(buildType(RelaunchGame::class))
    data class ShowErrorModal(
        val gameErrorViewData: GameErrorViewData,
    ) : CasinoGameScreenActionEvent(buildType(ShowErrorModal::class))
    data class ShowW2GBottomSheet(
        val bottomSheetViewData: W2GBlockingSheetViewData<CasinoGameScreenActionInput>
    ) : CasinoGameScreenActionEvent(buildType(ShowW2GBottomSheet::class))
    data class Navigate(val route: CasinoGameRuntimeRoute)
        : CasinoGameScreenActionEvent(buildType(Navigate::class))
    /**
     * The balance defaults to null, so an update can be sent without a known amount.
     */
    data class UpdateBalance(
        val balance: Double? = null
    ) : CasinoGameScreenActionEvent(buildType(UpdateBalance::class))
}
