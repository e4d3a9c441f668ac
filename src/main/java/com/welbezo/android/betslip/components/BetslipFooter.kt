/*
 * Renders the betslip footer in Compose. For a standard footer section it slides an in-sheet
 * keyboard in and out above a padded surface area that holds the wager content. The measured
 * height of that content is reported in dp through onLayout. Keyboard and wager-button input
 * reaches the caller as BetslipActionInput values through onAction.
 */
package com.welbezo.android.betslip.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipFooterSection
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent

@Composable
fun FooterContent(
    betslipFooterSection: BetslipFooterSection,
    modifier: Modifier = Modifier,
    onLayout: (Dp) -> Unit,
    onAction: (BetslipActionInput) -> Unit
) {
    // Only StandardFooter produces any UI; every other footer section falls to the empty else
    // branch and renders nothing.
    when (betslipFooterSection) {
        is BetslipFooterSection.StandardFooter -> {
            Column(
                modifier = modifier
                    .fillMaxWidth()
            ) {
                val density = LocalDensity.current
                // The 80.dp slide distance is converted to pixels once per composition; for
                // example, at density 2.0 it becomes 160 px, so the keyboard enters from and exits
                // to 160 px below its resting position.
                val keyboardOffsetPx = with(density) { 80.dp.toPx() }

                val keyboardEnterTransition = slideInVertically(
                    initialOffsetY = { keyboardOffsetPx.toInt() }
                )

                // The exit uses the same downward offset as the entry, so the keyboard leaves the
                // way it came in.
                val keyboardExitTransition = slideOutVertically(
                    targetOffsetY = { keyboardOffsetPx.toInt() }
                )

                // Always render the keyboard overlay to allow AnimatedVisibility to animate out
                AnimatedVisibility(
                    visible = betslipFooterSection.keyboard.visible,
                    enter = keyboardEnterTransition,
                    exit = keyboardExitTransition
                ) {
                    Keyboard(
                        keyboard = betslipFooterSection.keyboard,
                        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.surface),
                        onAction = onAction,
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.surface)
                        .padding(16.dp)
                ) {
                    // The height is measured on this inner column, so the Box's 16.dp padding is
                    // excluded. At density 3.0 a 240 px column reports 80.dp, and onLayout fires
                    // again whenever the column is laid out or repositioned.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { coordinates ->
                                val contentHeight = with(density) { coordinates.size.height.toDp() }
                                onLayout(contentHeight)
                            }
                    ) {
                        betslipFooterSection.wagerSection.notificationBoxViewData?.let {
                            kotlinx.coroutines.test.b(it, { box -> onAction(box.action) })
                        }

                        // With no wager button, the footer shows only whatever the notification
                        // step above produced.
                        betslipFooterSection.wagerSection.wagerButton?.let { wagerButton ->
                            CommonButtonViewDataComponent(
                                item = wagerButton.button,
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { onAction(wagerButton.action) }
                            )
                        }
                    }
                }
            }
        }
        else -> {
        }
    }
}
