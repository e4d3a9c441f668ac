/*
 * Holds two ready-made composable contents for a pair of bonus bet buttons: one shows the
 * use_bonus_bet_now string in black, the other the no_thanks string in white. Both are RowScope
 * lambdas, so they go where a button expects its row content.
 */
package com.welbezo.sportsbook.android.fancash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

object FanCashButtonContent {

    val BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.use_bonus_bet_now),
            textAlign = TextAlign.Center,
            style = AppTypography.captionStyle,
            color = Color.Black,
        )
    }

    val OUTLINED_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            // Capitalizes each word of the label
            text = stringResource(R.string.no_thanks)
                .split(" ")
                .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } },
            textAlign = TextAlign.Center,
            style = AppTypography.captionStyle,
            color = Color.White,
        )
    }

}
