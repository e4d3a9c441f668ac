/*
 * Renders the label of a promo card's action as children of the caller's Row, chosen by a
 * PromoCardContentVariant: opt-in text, a check icon with opted-in text, or a
 * continue-registration label followed by a right chevron. Every text and icon is tinted with the
 * same contentColor, so the caller sets the foreground color once for all variants. The when block
 * emits the label first and the chevron is added after it, which places the chevron to the label's
 * right.
 */
package com.welbezo.sportsbook.android.featuredPromoCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

/** Selects which button or card content [PromoCardContent] draws. */
enum class PromoCardContentVariant {
    NOT_OPTED_IN,
    OPTED_IN,
    LAUNCH_REGISTRATION,
}

@Composable
fun RowScope.PromoCardContent(
    contentColor: Color,
    variant: PromoCardContentVariant,
) {
    when (variant) {
        // Uses SemiBold at 12sp, the same style as OPTED_IN, so the text keeps its size when the
        // card switches between these two states.
        PromoCardContentVariant.NOT_OPTED_IN ->
            Text(
                text = stringResource(R.string.opt_in),
                color = contentColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6.copy(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 12.sp,
                ),
            )
        // The nested Row keeps the icon and text together as one child of the outer row,
        // vertically centred on each other.
        PromoCardContentVariant.OPTED_IN ->
            Row(
                modifier =
                    Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = "check",
                    modifier = Modifier.size(11.dp),
                    tint = contentColor,
                )
                Spacer(
                    modifier = Modifier.width(11.dp),
                )
                Text(
                    text = stringResource(R.string.opted_in),
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6.copy(
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 12.sp,
                    ),
                )
            }
        // Uses AppTypography.labelSmallStyle with an explicit Bold weight instead of the h6-based
        // style of the other two variants.
        PromoCardContentVariant.LAUNCH_REGISTRATION ->
            Text(
                text = stringResource(R.string.launch_gate_continue_registration),
                color = contentColor,
                fontWeight = FontWeight.Bold,
                style = AppTypography.labelSmallStyle,
            )
    }

    // Only this variant gets the spacer and chevron; they follow the label as siblings in the
    // caller's row, 4dp apart.
    if (variant == PromoCardContentVariant.LAUNCH_REGISTRATION) {
        Spacer(modifier = Modifier.size(4.dp))
        Icon(
            imageVector = Chevron.right,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = contentColor,
        )
    }
}
