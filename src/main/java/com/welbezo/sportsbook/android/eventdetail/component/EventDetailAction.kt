/*
 * EventDetailAction packs one of five click behaviours into a single Function0: kind picks the
 * branch in invoke, and the five untyped fields are cast back to what that branch needs. Two
 * secondary constructors fix kind 3 (bet-leg expansion) and kind 1 (FanCash conversion) and map
 * named arguments onto the fields; the third takes kind explicitly and is the only public way to
 * build kinds 0, 2 and any other value. Casts are unchecked, so values that do not match the kind
 * throw ClassCastException when the action is invoked, and every kind outside 0 to 3 runs the
 * capture-and-share branch.
 */
package com.welbezo.sportsbook.android.eventdetail.component

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.E0
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import com.welbezo.domain.betslipv2.repo.BetslipComposeHelpers
import com.welbezo.shared.commonmarketui.model.betleg.BetLegExpansionDetails
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.extensions.getSanitizedAmount
import com.welbezo.shared.utils.analytics.EventParams
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.ConvertFanCashScreen
import com.welbezo.sportsbook.android.markets.components.BetLegExpansion
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One click action; kind selects which of the captured values are used and how
class EventDetailAction private constructor(
    val kind: Int,
    val scope: Any?,
    val state: Any?,
    val source: Any?,
    val argument: Any?,
    val payload: Any?,
) : Function0<Unit> {

    /**
     * Here the count state goes into scope, the expansion state into state, the container into
     * source, onExpand into argument and the details into payload.
     */
    constructor(
        expansionState: MutableState<*>,
        countState: MutableState<*>,
        containerData: BetLegViewContainerData,
        onExpand: (String) -> Unit,
        expansionDetails: BetLegExpansionDetails,
    ) : this(3, countState, expansionState, containerData, onExpand, expansionDetails)

    /**
     * Maps scope to scope, screenState to state, the view model to source, the balance string to
     * argument and the sheet state to payload.
     */
    constructor(
        viewModel: FanCashTransactionsViewModel,
        fancashBalanceAvailable: String,
        scope: CoroutineScope,
        sheetState: E0,
        screenState: MutableState<*>,
    ) : this(1, scope, screenState, viewModel, fancashBalanceAvailable, sheetState)

    /**
     * Kind comes last here and each value lands in the field of the same name; scope must be a
     * CoroutineScope, so kind 3, which needs a MutableState in scope, is built through the first
     * constructor instead.
     */
    constructor(
        scope: CoroutineScope,
        state: Any?,
        source: Any?,
        argument: Any?,
        payload: Any?,
        kind: Int,
    ) : this(kind, scope, state, source, argument, payload)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 launches a scroll of the list to the top, then toggles between landscape
                // full screen and portrait.
                val listState = payload as LazyListState
                (scope as CoroutineScope).launch { listState.scrollToItem(0) }
                val fullScreenState = state as MutableState<Boolean>
                val isFullScreen = fullScreenState.value
                val activity = argument as Activity
                // Landscape full screen is entered only from portrait when not already full
                // screen; any other case, such as already full screen or not full screen while in
                // landscape, forces portrait and clears the flag.
                if (!isFullScreen && (source as Configuration).orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    fullScreenState.value = true
                } else {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    fullScreenState.value = false
                }
            }
            1 -> {
                val viewModel = source as FanCashTransactionsViewModel
                val stringValue = argument as String
                // The balance string is sanitized and wrapped as an analytic string under the
                // FANCASH_BALANCE_AVAILABLE key.
                val amountSanitized = stringValue.getSanitizedAmount()
                val amount = CoreAnalyticProperty.createString(amountSanitized)
                val eventProperties = mapOf(EventParams.FANCASH_BALANCE_AVAILABLE.key to amount)
                // The event is tracked before the sheet opens, and the sheet opens on its
                // FAN_CASH_DETAILS screen.
                viewModel.userRepository.value.trackEvent("convert_fancash_initiated", eventProperties)
                BetslipComposeHelpers.showConvertFanCashSheet(
                    scope as CoroutineScope,
                    payload as E0,
                    state as MutableState<ConvertFanCashScreen?>,
                    ConvertFanCashScreen.FAN_CASH_DETAILS
                )
            }
            2 -> {
                (state as MutableState<Boolean>).value = false
                val title = argument as String
                val message = payload as String
                val bannerHostState = source as BannerHostState
                (scope as CoroutineScope).launch { bannerHostState.showBanner(title, message) }
            }
            3 -> {
                (state as MutableState<BetLegExpansion>).value = BetLegExpansion.EXPANDED
                (scope as MutableState<Int>).value = (source as BetLegViewContainerData).legItems.size
                val id = (payload as BetLegExpansionDetails).id
                (argument as (String) -> Unit).invoke(id)
            }
            else -> {
                // Any other kind captures an image through the capture controller in a coroutine;
                // if the awaited capture fails, neither callback runs.
                val button = payload as ButtonWithAction
                val captureController = state as CaptureController
                val onCaptured = source as (ImageBitmap) -> Unit
                val onShare = argument as (ButtonWithAction) -> Unit
                (scope as CoroutineScope).launch {
                    // onShare runs only after the captured bitmap has been handed to onCaptured.
                    onCaptured(captureController.captureAsync().await())
                    onShare(button)
                }
            }
        }
    }
}
