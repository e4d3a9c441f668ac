/*
 * Lays out the top bar's start slot as a back button, a default-margin gap and then the entity
 * header's collapsed title. The title's opacity falls as the toolbar state's progress rises.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welbezo.shared.Margins
import com.welbezo.shared.Black55
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.model.CardsToolbarState
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import androidx.compose.ui.draw.alpha

internal class PlayerPageTopBarContent(
    private val onBack: () -> Unit,
    private val header: CardHeaderViewData.EntityCardHeader?,
    private val state: CardsToolbarState,
) {
    @Composable
    operator fun invoke(scope: TopBarStartContentScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            scope.Back(
                onClick = { onBackClicked(onBack) },
                contentColor = Black55
            )
            Spacer(Modifier.width(Margins.defaultMargin.margin))
            // Without an entity header, only the back button and the gap are shown.
            header?.let {
                CommonTextGroupComponent(
                    data = header.collapsedTitle,
                    modifier = Modifier.alpha((1f - state.progress - 0.25f) / 0.75f),
                    maxLines = 2,
                    minLines = 1
                )
            }
        }
    }

    private fun onBackClicked(onBack: () -> Unit) {
        onBack()
    }
}
