/*
 * Reacts to the betslip bottom sheet settling into Expanded or Collapsed by updating the shared
 * Compose states and sending analytics. On expansion it shows the full betslip from the top and
 * logs how it was opened, using flags the caller set beforehand. On collapse it records how the
 * sheet was dismissed, may fire the staged rating prompt, and chooses between quick bet and
 * preview mode from the betslip's transition state. The flags are one-shot: each branch resets the
 * ones it consumes, so the next change is not credited to an old action.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import apptentive.com.android.feedback.Apptentive
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.model.BetslipViewType
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipType
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.sportsbook.android.utils.loadedDataOrNull

private suspend fun onBottomSheetStateChanged(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    betslipListState: LazyListState,
    betslipInteractor: BetslipInteractor,
    amplitudeAnalytics: CoreAnalyticsDelegate,
    quickBetDismissed: MutableState<Boolean>,
    betslipDismissedTapped: MutableState<Boolean>,
    inAppRatingEnabled: Boolean,
    sheetPeek: MutableState<BetslipSheetMode>,
    keyboardController: SoftwareKeyboardController?,
    maxBetsAllowedClickEvent: MutableState<Boolean>,
    betslipInitiatedAnalyticsData: MutableState<BetslipInitiatedAnalyticsData>,
    stageApptentivePrompt: MutableState<Boolean>,
    showBetPlaced: MutableState<Boolean>
) {
    when (bottomSheetScaffoldState.bottomSheetState.currentValue) {
        BottomSheetValue.Expanded -> {
            betslipListState.scrollToItem(0)
            betslipInteractor.setActiveBetslipType(BetslipType.FULL_BETSLIP)
            amplitudeAnalytics.trackEvent(
                "betslip_initiated",
                mutableMapOf<String, CoreAnalyticProperty>().apply {
                    put(
                        "initiated_through",
                        when {
                            // Precedence matters: when the max-bets click and quick-bet dismissal
                            // are both true, the source is "max_legs_review_betslip", and no
                            // gesture is attached.
                            maxBetsAllowedClickEvent.value -> {
                                CoreAnalyticProperty.createString("max_legs_review_betslip")
                            }

                            quickBetDismissed.value -> CoreAnalyticProperty.createString("betslip_preview")

                            else -> CoreAnalyticProperty.createString("quick_bet")
                        }
                    )
                    // A gesture is added only when a previous collapse left one in lastGesture.
                    if (!maxBetsAllowedClickEvent.value) {
                        betslipInitiatedAnalyticsData.value.lastGesture?.let { gesture ->
                            put("gesture", CoreAnalyticProperty.createString(gesture))
                        }
                    }
                }.toMap(),
            )
            // Consumed here so that a later expansion by swipe or preview is not reported as a
            // max-legs review.
            maxBetsAllowedClickEvent.value = false
        }

        BottomSheetValue.Collapsed -> {
            // The tap flag is cleared once read, so any later collapse counts as "swipe_down"
            // unless the flag is set again.
            if (betslipDismissedTapped.value) {
                betslipDismissedTapped.value = false
                betslipInitiatedAnalyticsData.value =
                    BetslipInitiatedAnalyticsData("full_screen_betslip", "tap")
            } else {
                betslipInitiatedAnalyticsData.value =
                    BetslipInitiatedAnalyticsData(
                        "full_screen_betslip",
                        "swipe_down"
                    )
            }

            // The prompt needs both the staged flag and the feature flag; clearing the flag makes
            // it fire at most once per staging.
            if (stageApptentivePrompt.value && inAppRatingEnabled) {
                Apptentive.engage("bet_placed_success")
                stageApptentivePrompt.value = false
            }

            showBetPlaced.value = false

            // Unloaded data or a missing transition state gives null, which takes the else branch
            // and leaves the quick bet dismissed.
            val down = betslipInteractor.betslipViewData.asStateFlow().value.loadedDataOrNull
                ?.betslipTransitionState?.down
            if (down == BetslipViewType.QUICKBET) {
                quickBetDismissed.value = false
                sheetPeek.value = BetslipSheetMode.INITIAL
            } else {
                quickBetDismissed.value = true
            }
            keyboardController?.hide()
        }
    }
}
