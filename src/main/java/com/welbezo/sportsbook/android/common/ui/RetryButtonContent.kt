package com.welbezo.sportsbook.android.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * Content lambda for a retry panel. It emits an icon, the message, an optional subtitle and a
 * retry button, in that order, into one column.
 */
class RetryButtonContent(
    val modifier: Modifier,
    val painter: Painter,
    val tintColor: Long,
    val message: String,
    val subtitle: String?,
    val onRetry: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val buttonModifier = modifier
        Column(buttonModifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(painter, null, tint = Color(tintColor.toULong()))
        okhttp3.internal.platform.d.m(16.dp)
        val titleStyle = AppTypography.titleSmallStyle
        Text(message, textAlign = TextAlign.Center, style = titleStyle)
        okhttp3.internal.platform.d.m(12.dp)
        // The optional subtitle sits between the message and the button.
        if (subtitle != null) {
            Text(subtitle, color = AppTheme.getOnSurfaceColor(MaterialTheme.colors), textAlign = TextAlign.Center,
                    style = AppTypography.baseTextStyle)
        }
        // One value sets both the gap above the button and its horizontal padding. Changing it
        // moves both.
        val spacing = 24f
        okhttp3.internal.platform.d.m(spacing.dp)

        val noPadding = 0f
        Button.Negative(
            onRetry,
            Modifier.testTag("try again button"),
            fillWidth = false,
            contentPadding = PaddingValues(spacing.dp, noPadding.dp, spacing.dp, noPadding.dp),
        ) { RetryContentLambda.RetryContent(this) }
        }
    }
}
