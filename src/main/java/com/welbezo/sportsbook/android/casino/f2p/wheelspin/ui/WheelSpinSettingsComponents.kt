/*
 * Compose UI for the wheel-spin settings dialog: a top bar with an optional back button and an
 * optional close button, and the dialog body. Every button and the dialog's dismissal forward a
 * WheelSpinActionInput to one callback given by the caller.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData

object WheelSpinSettingsComponents {
    @Composable
    fun SettingsTopBar(
        closeButton: WheelSpinSettingsViewData.CloseButton?,
        backButton: WheelSpinSettingsViewData.BackButton?,
        onClick: (WheelSpinActionInput) -> Unit,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no back button nothing is drawn, and the spacer still pushes the close button
            // to the end.
            backButton?.let {
                BackButton(
                    isActive = it.isActive,
                ) {
                    onClick(it.action)
                }
            }
            // Taking all the free width keeps the close button at the trailing edge, whatever sits
            // before it.
            Spacer(
                modifier =
                    Modifier
                        .weight(1f),
            )
            // Each button sends its own action, so the caller tells back from close by the action
            // alone.
            closeButton?.let {
                CloseButton(
                    isActive = it.isActive,
                ) {
                    onClick(it.action)
                }
            }
        }
    }

    @Composable
    fun SettingsContent(
        viewData: WheelSpinSettingsViewData,
        itemSelected: (WheelSpinActionInput) -> Unit,
    ) {
        // Dismissing the dialog sends the close button's action; with no close button nothing is
        // sent.
        DismissableDialog(
            dismiss = {
                viewData.closeButton?.let { itemSelected(it.action) }
            },
        ) {
            Box {
            // The same callback that gets the dismiss action is passed as onClose, so actions from
            // the inner content reach the caller by the same route.
            WheelSpinDialogContent2(
                settings = viewData,
                onClose = itemSelected,
            )
            }
        }
    }
}
