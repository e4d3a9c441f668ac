/*
 * Draws one withdrawal method as a row, with an icon on the left and then a column holding the
 * title and an optional subtitle. The icon is loaded from iconUrl when that is non-blank.
 * Otherwise it is the local drawable that withdrawalItemIconRes maps data.icon to, and the same
 * drawable serves as the error image for the remote load. A disabled item is dimmed and ignores
 * taps, while an enabled one passes its data back through onClick.
 */
package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.welbezo.shared.ui.components.icons.AlertIcon
import com.welbezo.shared.ui.components.icons.AlertIconType
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemIcon
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.BodyTextStyle
import com.welbezo.sportsbook.android.theme.primaryText
import com.welbezo.sportsbook.android.theme.secondaryText
import com.welbezo.sportsbook.android.wallet.utils.withdrawalItemIconRes

@Composable
fun WithdrawalItemRow(
    modifier: Modifier,
    data: WithdrawalItemViewData,
    onClick: (WithdrawalItemViewData) -> Unit,
) {
    // Disabled rows are drawn at 55% opacity. The alpha is the last modifier, so it dims the icon
    // and both texts together.
    val alpha = if (data.enabled) 1f else 0.55f
    // clickable comes before the caller's modifier, so any padding the caller passes lies inside
    // the tap area. When enabled is false, the row gets no click and no ripple.
    val rowModifier = Modifier
        .clickable(enabled = data.enabled, onClick = { onClick(data) })
        .then(modifier)
        .fillMaxWidth()
        .heightIn(min = 40.dp)
        .alpha(alpha)
    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
    )
    {
        // The URL is copied to a local so that isNullOrBlank can smart-cast it. A null, empty or
        // whitespace-only URL goes to the local drawable branch.
        val iconUrl = data.iconUrl
        if (!iconUrl.isNullOrBlank()) {
            // Remote icon, falling back to the local drawable on error
            AsyncImage(
                model = data.iconUrl,
                contentDescription = stringResource(id = R.string.payment_method_icon_content_description),
                modifier = Modifier
                    .width(36.dp)
                    .height(30.dp),
                error = painterResource(id = withdrawalItemIconRes(data.icon)),
                onError = { },
                contentScale = ContentScale.FillHeight
            )
        } else {
            Image(
                painter = painterResource(id = withdrawalItemIconRes(data.icon)),
                contentDescription = stringResource(id = R.string.payment_method_icon_content_description),
                modifier = Modifier
                    .width(36.dp)
                    .height(24.dp)
            )
        }

        // weight(1f) gives the text column all the width left after the 36.dp icon, so the texts
        // are limited to that width instead of widening the row.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                data.title,
                color = MaterialTheme.colors.primaryText,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                style = BodyTextStyle
            )
            // The spacer and the subtitle row appear only when subTitle is non-null. An expired
            // item gets a caution icon in front of the subtitle.
            data.subTitle?.let { title ->
                Spacer(modifier = Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (data.isExpired) {
                        AlertIcon(
                            alertIconType = AlertIconType.Caution,
                            modifier = Modifier.padding(end = 8.dp),
                            size = 14.dp
                        )
                    }
                    // Debit card subtitles may wrap over any number of lines. Every other icon
                    // type keeps the subtitle to one line ending in an ellipsis.
                    Text(
                        title,
                        color = MaterialTheme.colors.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (data.icon != WithdrawalItemIcon.DEBIT_CARD) 1 else Int.MAX_VALUE,
                        style = BodyTextStyle
                    )
                }
            }
        }
    }
}
