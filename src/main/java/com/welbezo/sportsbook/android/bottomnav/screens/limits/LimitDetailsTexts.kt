package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * The headline texts of the limit detail rows (SimpleLimitDetailsContent's amount,
 * StandardLimitDetailsContent's title): full onSurface, above the dimmer Secondary/TertiaryLabel.
 */
@Composable
internal fun LimitAmount(amount: String) {
    Text(
        text = amount,
        color = MaterialTheme.colors.onSurface,
        style = AppTypography.baseTextStyle,
        fontWeight = FontWeight.Bold
    )
}

@Composable
internal fun LimitDetailsComponentsTitle(title: String) {
    Text(
        text = title,
        color = MaterialTheme.colors.onSurface,
        style = AppTypography.baseTextStyle,
        fontWeight = FontWeight.Bold
    )
}
