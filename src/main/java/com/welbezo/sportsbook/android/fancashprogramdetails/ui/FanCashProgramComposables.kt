/*
 * Holds composable slot lambdas as fixed object values for list items, button labels and a banner
 * box. Callers can therefore pass the same instance on every composition instead of creating a new
 * lambda each time.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

object FanCashProgramComposables {

    /**
     * Renders the same thing as secondListItem: FanCashProgramListItem with a null argument.
     */
    val listItem: @Composable LazyItemScope.() -> Unit = {
        FanCashProgramListItem(null)
    }

    /**
     * Resolves the label from string resources through the current composer, then centres it and
     * applies the button label typography.
     */
    val getStartedText: @Composable ButtonScope.() -> Unit = {
        Text(
            text = org.altbeacon.beacon.service.i.I(currentComposer, R.string.get_started),
            textAlign = TextAlign.Center,
            style = AppTypography.buttonLabel
        )
    }

    val bonusBetsBanner: @Composable BoxScope.() -> Unit = {
        coil3.network.g.f(
            438,
            currentComposer,
            androidx.compose.foundation.layout.k1.e(Modifier, 1.0f),
            "Bonus bets from Example Co",
            {}
        )
    }

    val secondListItem: @Composable LazyItemScope.() -> Unit = {
        FanCashProgramListItem(null)
    }

    /**
     * Unlike getStartedText, only the resolved string goes to ButtonText, with no alignment or
     * style set here.
     */
    val convertToBonusBetsText: @Composable ButtonScope.() -> Unit = {
        ButtonText(org.altbeacon.beacon.service.i.I(currentComposer, R.string.convert_to_bonus_bets))
    }
}
