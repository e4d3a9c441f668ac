/*
 * Supplies the deposit label, the localized deposit string in overline style, which
 * QuickDepositButton passes as its content lambda inside the button's row scope.
 */
package com.welbezo.sportsbook.android.casino.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

internal val DepositButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.deposit),
        style = AppTypography.overlineStyle,
    )
}
