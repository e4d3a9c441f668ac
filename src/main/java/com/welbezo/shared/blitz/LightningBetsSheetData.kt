/*
 * Sealed set of bottom-sheet contents, where each case that has view data takes its dismiss action
 * from that data's button.
 */
package com.welbezo.shared.blitz

/**
 * The dismiss action defaults to null, which NoData keeps, so that sheet has nothing to dismiss
 * with.
 */
sealed class LightningBetsSheetData(val dismissAction: LightningBetsInputAction? = null) {
    data object NoData: LightningBetsSheetData()

    data class DisplayParlayLegs(
        val viewData: LightningBetsParlayLegsViewData,
    ): LightningBetsSheetData(
        dismissAction = viewData.buttonWithAction.action as LightningBetsInputAction,
    )

    data class WagerSuccess(
        val viewData: WagerSuccessViewData,
    ): LightningBetsSheetData(
        dismissAction = viewData.finishButton.action as LightningBetsInputAction,
    )

    data class WagerError(
        val viewData: LightningBetsWagerErrorViewData,
    ): LightningBetsSheetData(
        dismissAction = viewData.finishButton.action as LightningBetsInputAction,
    )
}
