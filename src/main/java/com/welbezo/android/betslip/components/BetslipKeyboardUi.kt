/*
 * Draws the betslip number keyboard from BetslipKeyboard data and sends every tap to a single
 * onAction callback as a BetslipActionInput. Keyboard lays out the rows and catches back presses
 * while the keyboard is visible. For each row it chooses between equal-width keys and
 * content-sized padded keys, then hands each key to KeyboardButton. KeyboardButton maps each
 * button variant to a common button or text component and wires that variant's own action into the
 * click.
 */
package com.welbezo.android.betslip.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboard
import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboardButton
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.extensions.toColor

/**
 * The caller's modifier goes to both the outer Box and the inner component. A width rule set in
 * Keyboard therefore shapes both the key slot and its content.
 */
@Composable
internal fun KeyboardButton(
    modifier: Modifier,
    betslipKeyboardButton: BetslipKeyboardButton,
    onAction: (BetslipActionInput) -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // CoreButton and the two text variants each send their own action object. EmptyButton
        // draws a plain box that only takes up its slot in the row, so the other keys keep their
        // columns.
        when (betslipKeyboardButton) {
            is BetslipKeyboardButton.CoreButton -> CommonButtonViewDataComponent(
                item = betslipKeyboardButton.button.button,
                modifier = modifier,
                contentPadding = PaddingValues(0.dp),
                textAlign = TextAlign.Center,
                onClick = {
                    onAction(betslipKeyboardButton.button.action)
                }
            )

            is BetslipKeyboardButton.EmptyButton -> Box(modifier = modifier)
            is BetslipKeyboardButton.CoreActionText -> CommonTextGroupComponent(
                data = betslipKeyboardButton.text.textGroup,
                modifier = modifier
                    .clickable(onClick = {
                        onAction(betslipKeyboardButton.text.action)
                    })
                    .padding(vertical = 8.dp)
                    .wrapContentHeight(),
            )
            is BetslipKeyboardButton.InputButton -> CommonTextGroupComponent(
                data = betslipKeyboardButton.text,
                modifier = modifier
                    .clickable(onClick = {
                        onAction(betslipKeyboardButton.action)
                    })
                    .padding(vertical = 8.dp)
                    .wrapContentHeight(),
                showSubtitle = true,
                showAction = true,
            )
        }
    }
}

/**
 * The keyboard background comes from keyboard.backgroundColor and falls back to transparent when
 * that colour cannot be converted. The column stacks rows from the bottom.
 */
@Composable
internal fun Keyboard(
    keyboard: BetslipKeyboard,
    modifier: Modifier,
    onAction: (BetslipActionInput) -> Unit
) {
    // Back press handling while the keyboard is visible
    BackHandler(keyboard.visible, {
        // While keyboard.visible is true, back sends DismissKeyboard instead of the default back
        // navigation. When visible is false the handler is disabled and back behaves as usual.
        onAction(BetslipActionInput.DismissKeyboard)
    })
    // Keyboard
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(keyboard.backgroundColor.toColor() ?:Color.Transparent),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // A row counts as a "Done" row only when a CoreActionText key's text is exactly "Done".
        // The match is case-sensitive and literal, so "done" or a translated label falls back to
        // equal-width layout.
        keyboard.rows.forEach { row ->
            val hasDoneInRow = row.buttons.any {
                (it is BetslipKeyboardButton.CoreActionText) && it.text.textGroup.text.text == "Done"
            }

            // The caller's modifier is reused on every row as well as on the column, so anything
            // it adds, such as padding, is applied again to each row.
            Row(
                modifier = modifier.wrapContentHeight().fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // In a Done row each key keeps its own content width plus 10dp of horizontal
                // padding. Otherwise weight(1f) splits the row evenly, so four keys each take a
                // quarter of the width.
                row.buttons.forEach { key ->
                    KeyboardButton(
                        modifier = (if (hasDoneInRow) Modifier.padding(horizontal = 10.dp) else Modifier.weight(1f)),
                        betslipKeyboardButton = key,
                        onAction = onAction
                    )
                }
            }
        }
    }
}
