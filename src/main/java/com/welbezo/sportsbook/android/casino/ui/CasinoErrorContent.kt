/*
 * Renders the casino lobby's error state and picks a layout from the error variant. A generic
 * error shows a card whose button calls the lobby interactor's retry. Maintenance mode shows a
 * blocking error screen instead, with no retry path.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.CasinoErrorLoadingComponent
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.ui.components.viewstate.AppBlockingErrorScreen

class CasinoErrorContent(
    private val interactor: CasinoLobbyInteractor
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        errorData: CasinoErrorViewData,
    ) {
        when (errorData) {
            is CasinoErrorViewData.Generic -> {
                // The card fills the full width but only three quarters of the available height.
                // It has 32 dp padding on each side and no vertical padding.
                val modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(.75f)
                    .padding(
                        start = 32.dp,
                        end = 32.dp
                    )
                CasinoErrorLoadingComponent(
                    modifier = modifier,
                    title = errorData.title,
                    description = errorData.subtitle,
                    buttonText = errorData.buttonText,
                    buttonAction = remember(interactor) {
                        // remember is keyed on the interactor, so recompositions reuse the same
                        // retry function. A new one is built only when a different interactor is
                        // passed in.
                        CasinoLobbyRetryFunction(interactor)
                    }
                )
            }

            is CasinoErrorViewData.MaintenanceMode -> {
                // Only the title is passed on, and no retry action is offered in maintenance mode.
                AppBlockingErrorScreen(
                    title = errorData.title
                )
            }
        }
    }
}
