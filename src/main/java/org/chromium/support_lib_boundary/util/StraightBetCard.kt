// The straight bet card of the merged UtilityHelpers (b.o), moved here whole and written back from its lowered
// Compose form. It stands apart from UtilityHelpersScreens.kt because its content is the betslip's
// BetslipComposableLambda kind 1 (the lowered BetslipContentLambda of the same four values), which waits on other
// screens: as an extension of the UtilityHelpers object, callers write UtilityHelpers.straightBetCard(data,
// actionProcessor, modifier) (with an import of this function from outside the package).
package org.chromium.support_lib_boundary.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.android.betslip.components.BetslipComposableLambda
import com.welbezo.android.betslip.components.StraightBetCardActionInvoker
import com.welbezo.android.betslip.components.VisibleActionDispatcher
import com.welbezo.shared.feature.betslip.core.models.StraightBetCardData
import com.welbezo.shared.ui.components.swipetodelete.CommonSwipeToDelete

/**
 * The straight bet card: reports the card's visible action once per card, and draws the card
 * (BetslipComposableLambda kind 1) in a swipe-to-delete that fades after dismissal; a swipe sends
 * the card's swipe action.
 */
@Composable
fun UtilityHelpers.straightBetCard(
    data: StraightBetCardData,
    actionProcessor: Function1<Any?, Unit>,
    modifier: Modifier,
) {
    // The effect and the delete handler are both rebuilt when data or actionProcessor
    // changes.
    val effect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = remember(actionProcessor, data) {
        { VisibleActionDispatcher(actionProcessor, data) }
    }
    LaunchedEffect(data, block = effect)
    val cardIdForAndroid = data.cardIdForAndroid
    val onDelete = remember(data, actionProcessor) { StraightBetCardActionInvoker(actionProcessor, data) } as () -> Unit
    CommonSwipeToDelete(
        fadeAfterDismiss = true,
        content = { BetslipComposableLambda(modifier, data, actionProcessor, 1).invoke(currentComposer, 0) },
        onDismiss = onDelete,
        id = cardIdForAndroid,
    )
}
