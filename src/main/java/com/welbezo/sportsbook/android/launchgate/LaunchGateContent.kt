/*
 * Holds fixed composable slot lambdas for the launch gate login card: a title column, a body row
 * and a close button label. TITLE_CONTENT and CARD_CONTENT match the ColumnScope header slot and
 * RowScope body slot that LaunchGateColumnContent takes, and CLOSE_BUTTON_CONTENT fills a
 * ButtonScope. Every text comes from string resources, so each lambda reads the localized strings
 * when it composes.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.utils.resizeVertical
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography

object LaunchGateContent {
    /**
     * Body row order is prefix text, 16dp logo, bold suffix and a 16dp right chevron, separated by
     * spacers of 4dp, 2dp and 4dp.
     */
    val CARD_CONTENT: @Composable RowScope.() -> Unit = {

        val prefix = stringResource(R.string.launch_gate_login_button_prefix)
        val suffix = stringResource(R.string.launch_gate_login_button_suffix)
        val contentDescription = "$prefix $suffix"

        Text(
            style = AppTypography.baseTextStyle,
            text = prefix,
            color = AppTheme.getPrimaryColor(MaterialTheme.colors),
        )
        Spacer(Modifier.size(4.dp))
        Image(
            painter = painterResource(R.drawable.fanatics_flag_logo),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.size(2.dp))
        Text(
            style = AppTypography.baseTextStyle,
            text = suffix,
            color = AppTheme.getPrimaryColor(MaterialTheme.colors),
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.size(4.dp))
        Icon(
            imageVector = Chevron.right,
            contentDescription = contentDescription,
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * Header column: a bold, start-aligned title in the primary color over a caption-style
     * subtitle in the secondary color.
     */
    val TITLE_CONTENT: @Composable ColumnScope.() -> Unit = {
        Text(
            style = AppTypography.baseTextStyle,
            text = stringResource(R.string.launch_gate_login_title),
            color = AppTheme.getPrimaryColor(MaterialTheme.colors),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
        )
        Spacer(Modifier.size(resizeVertical(4f).dp))
        Text(
            style = AppTypography.captionStyle,
            text = stringResource(R.string.launch_gate_login_subtitle),
            color = AppTheme.getSecondaryColor(MaterialTheme.colors),
            textAlign = TextAlign.Start,
        )
    }

    val CLOSE_BUTTON_CONTENT: @Composable ButtonScope.() -> Unit = {
        ButtonText(stringResource(R.string.close))
    }
}
