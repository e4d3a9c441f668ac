/*
 * Draws the streaming betslip overlay from shared view data and sends every tap back as a
 * StreamingOverlayAction. StreamingBetslipOverlay gets an interactor for the init data, starts its
 * observer, stops it on dispose and collects its screen view state. Only a Loaded state draws
 * anything, through StreamingOverlayScreen, which passes interactor::input down to the header,
 * stake field, keypad and primary button. The composables keep no state of their own, so what is
 * shown changes only when the interactor emits new view data.
 */
package com.welbezo.sportsbook.android.streaming.betslip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.blitz.OverlayStakeInputContainer
import com.welbezo.shared.blitz.StakeInputStatus
import com.welbezo.shared.blitz.StreamingBetslipOverlayInitData
import com.welbezo.shared.blitz.StreamingBetslipOverlayInteractor
import com.welbezo.shared.blitz.StreamingOverlayAction
import com.welbezo.shared.blitz.StreamingOverlayHeader
import com.welbezo.shared.blitz.StreamingOverlayScreenData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * The streaming betslip overlay (the lightning bets sheet's stake entry over a stream). No body
 * of these composables survives in the tree; they are written from their callers
 * (ComposeLambdaDispatcher case 19, SheetStateEffect cases 13-16, ScreenContentLambda) and the
 * shared blitz view data they draw.
 */
object StreamingBetslipOverlayComponents {

    /**
     * One interactor per init data, stopped when the overlay leaves the composition; its Dismiss
     * action runs [onDismiss] (StartBetslipObserver).
     */
    @Composable
    fun StreamingBetslipOverlay(initData: StreamingBetslipOverlayInitData, onDismiss: () -> Unit) {
        // Keyed on initData, so get runs again only when the init data changes, not on every
        // recomposition.
        val interactor = remember(initData) { StreamingBetslipOverlayInteractor.get(initData) }
        // Coroutines launched in this scope are cancelled when the overlay leaves the composition.
        val scope = rememberCoroutineScope()
        // Keyed on the interactor, so a new init data disposes the old effect first: the old
        // interactor is stopped before the observer for the new one starts.
        DisposableEffect(interactor) {
            // StartBetslipObserver returns a function, and the trailing () calls it right away,
            // once per interactor.
            StartBetslipObserver(scope, interactor, onDismiss)()
            onDispose { interactor.stop() }
        }
        // Each new view state recomposes the overlay; while it is not Loaded, nothing is drawn.
        val viewState by interactor.screenViewData.collectAsState()
        (viewState as? ViewState.Loaded)?.viewData?.let { StreamingOverlayScreen(it, interactor::input) }
    }

    /**
     * Header, stake input (or the unavailable notice), keyboard rows and the primary button.
     */
    @Composable
    fun StreamingOverlayScreen(data: StreamingOverlayScreenData, onAction: (StreamingOverlayAction) -> Unit) {
        Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colors.surface) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                StreamingOverlayHeaderBar(data.header, onAction)
                // Only these two statuses are handled: an Available status shows the wager field,
                // and an Unavailable one shows its notice instead.
                when (val status = data.stakeInputStatus) {
                    is StakeInputStatus.Available -> OverlayStakeInput(status.stakeInput, onAction)
                    is StakeInputStatus.Unavailable -> CommonNotificationBoxComponent(status.notificationIconViewData)
                }
                data.keyboard.rows.forEach { row ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // A key with no weight counts as 1f, so keys weighted null, null and 2
                        // take a quarter, a quarter and half of the row; minWidth 0.dp lets the
                        // weights shrink a key below the button's usual minimum.
                        row.buttons.forEach { key ->
                            CommonButtonViewDataComponent(key.button, Modifier.weight(key.weight ?: 1f), minWidth = 0.dp) { onAction(key.action) }
                        }
                    }
                }
                // Drawn below the keypad at full width; a tap sends the primary action's own
                // action.
                CommonButtonViewDataComponent(data.primaryAction.button, Modifier.fillMaxWidth()) { onAction(data.primaryAction.action) }
            }
        }
    }

    /**
     * The bet's title and subtitle between the left and right buttons; a missing action shows no
     * button (OverlayHeaderAction 0 = left, 1 = right).
     */
    @Composable
    fun StreamingOverlayHeaderBar(header: StreamingOverlayHeader, onAction: (StreamingOverlayAction) -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // With no left action, no button is drawn and the title column takes that space.
            if (header.leftAction != null) {
                IconButton(onClick = OverlayHeaderAction(header, onAction, 0) as () -> Unit) { Icon(Icons.Default.KeyboardArrowLeft, null) }
            }
            // The weight gives the title the width left after the buttons, so it sits between
            // them.
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                CommonTextItemComponent(header.context.title)
                CommonTextItemComponent(header.context.subtitle)
            }
            if (header.rightAction != null) {
                IconButton(onClick = OverlayHeaderAction(header, onAction, 1) as () -> Unit) { Icon(Icons.Default.KeyboardArrowRight, null) }
            }
        }
    }

    /**
     * The wager field (a tap focuses it) and the to-win text.
     */
    @Composable
    fun OverlayStakeInput(container: OverlayStakeInputContainer, onAction: (StreamingOverlayAction) -> Unit) {
        val wager = container.wagerInput
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Modifier order matters: the clickable area matches the bordered box, and the 12dp
            // padding falls inside both the border and the tap area.
            Text(
                wager.stakeInputViewData.amount,
                Modifier.weight(1f)
                    .border(BorderStroke(if (wager.stakeInputViewData.focused) 2.dp else 1.dp, MaterialTheme.colors.onSurface), RoundedCornerShape(4.dp))
                    .clickable(enabled = !wager.stakeInputViewData.disabled) { onAction(wager.focusedAction) }
                    .padding(12.dp),
            )
            // The to-win text sits to the right of the field, 8dp away.
            CommonTextGroupRowComponent(container.toWinText, Modifier.padding(start = 8.dp))
        }
    }
}
