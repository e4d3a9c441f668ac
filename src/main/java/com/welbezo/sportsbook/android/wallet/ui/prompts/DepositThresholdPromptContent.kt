/*
 * Draws the deposit threshold prompt from its view data: a title, a subtitle, a scrolling bullet
 * list, a checkbox and one button. It keeps no state of its own. Each tap becomes a
 * DepositThresholdPromptInputActions value passed to onAction, and the screen changes only when a
 * new promptViewData arrives.
 */
package com.welbezo.sportsbook.android.wallet.ui.prompts

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInputActions
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.onSurfaceColor

data class DepositThresholdPromptContent(
    val promptViewData: DepositThresholdPromptViewData,
    val onAction: (DepositThresholdPromptInputActions) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The 16 dp padding comes before fillMaxSize, so the column fills the space left inside
        // that padding.
        Column(
            modifier = Modifier.padding(16.dp).fillMaxSize()
        ) {
            Spacer(modifier = Modifier.height(100.dp))
            Text(
                text = promptViewData.title,
                style = AppTypography.displayLargeStyle
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = promptViewData.subtitle,
                style = AppTypography.bodyLargeStyle
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Only the bullet list scrolls; it takes the height left between the header and the controls
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f)
            ) {
                // Each bullet gets 12 dp below it, the last one included, so the list ends with 12
                // dp plus the 8 dp spacer before the checkbox. With no bullets, the weighted
                // column is empty but still takes the leftover height.
                promptViewData.bullets.forEach {
                    Text(
                        text = it,
                        style = AppTypography.labelSmallStyle,
                        color = MaterialTheme.colors.onSurfaceColor,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            CommonCheckBoxComponent(
                text = promptViewData.checkbox.text,
                checked = promptViewData.checkbox.checked,
                modifier = Modifier.fillMaxWidth(),
                onCheckChanged = {
                    onAction(DepositThresholdPromptInputActions.ToggleCheckbox(!promptViewData.checkbox.checked))
                }
            )
            Spacer(modifier = Modifier.height(32.dp))
            CommonButtonViewDataComponent(
                item = promptViewData.button.button,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onAction(promptViewData.button.action)
                }
            )
        }
    }
}
