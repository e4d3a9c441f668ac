/*
 * Provides the two composable bodies for the permission prompt's buttons, each drawing ButtonText
 * inside a ButtonScope with a localized label from the turn_on or no_thanks string resource.
 */
package com.welbezo.sportsbook.android.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.sportsbook.android.R

internal object PermissionButtonContent {
    val positiveButton: @Composable ButtonScope.() -> Unit = {
        ButtonText(stringResource(id = R.string.turn_on))
    }

    val negativeButton: @Composable ButtonScope.() -> Unit = {
        ButtonText(stringResource(id = R.string.no_thanks))
    }
}
