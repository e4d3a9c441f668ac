/*
 * Tap handler for the quick bet sheet that runs the sheet's work in a coroutine on the given
 * scope. Variant 0 records a quick bet tap, sets the visible flag to false and hides the bottom
 * sheet. Other variants open the full screen betslip.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuickBetTapAction private constructor(
    val variant: Int,
    val scope: CoroutineScope,
    val sourceState: MutableState<*>,
    val sheetState: BottomSheetScaffoldState,
    val visibleState: MutableState<*>,
) : () -> Unit {

    /**
     * The two public constructors differ only in the order of visibleState and sheetState. This
     * order, with sheetState first, gives variant 1.
     */
    constructor(
        scope: CoroutineScope,
        sourceState: MutableState<*>,
        sheetState: BottomSheetScaffoldState,
        visibleState: MutableState<*>,
    ) : this(1, scope, sourceState, sheetState, visibleState)

    /**
     * This order, with visibleState before sheetState, gives variant 0.
     */
    constructor(
        scope: CoroutineScope,
        sourceState: MutableState<*>,
        visibleState: MutableState<*>,
        sheetState: BottomSheetScaffoldState,
    ) : this(0, scope, sourceState, sheetState, visibleState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                val analyticsData = BetslipInitiatedAnalyticsData("quick_bet", "tap")
                (sourceState as MutableState<Any?>).value = analyticsData
                (visibleState as MutableState<Any?>).value = false
                val collapsingTabContentState = sheetState
                scope.launch { HideBottomSheetCoroutine(collapsingTabContentState) }
            }
            else -> {
                // The launched block captures these locals rather than reading the fields later.
                val sheet = sheetState
                val visible = visibleState
                val source = sourceState
                scope.launch {
                    ShowFullScreenBetslipCoroutine(
                        source as MutableState<Boolean>,
                        sheet,
                        visible as MutableState<BetslipInitiatedAnalyticsData?>,
                    )
                }
            }
        }
    }
}
