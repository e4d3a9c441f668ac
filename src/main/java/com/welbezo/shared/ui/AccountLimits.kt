/*
 * Renders an account's limits card as a clickable list item with a "Limits" heading, an optional
 * alert line and one entry per limit. AccountLimits lays out the card from AccountLimitsViewData
 * and passes each item to AccountLimitItem, which shows a title and amount and, when flagged, a
 * colored progress bar. Limit colors arrive as an enum and are converted to Compose colors by
 * asComposeColor.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral75
import com.welbezo.shared.commonStyle
import com.welbezo.shared.accountdetails.model.AccountLimitItemColor
import com.welbezo.shared.accountdetails.model.AccountLimitItemViewData
import com.welbezo.shared.accountdetails.model.AccountLimitsViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.miscellaneous.ColorProgress
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.Spacer

@Composable
internal fun AccountLimitItem(data: AccountLimitItemViewData) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The weight gives the title all width the amount leaves free, so the amount sits at
            // the right edge and a long title wraps instead of pushing it off.
            Text(
                modifier = Modifier.weight(1f),
                text = data.title,
                color = MaterialTheme.colors.neutral75,
                style = Typography.P3.commonStyle(),
            )
            Amount(data.amount)
        }

        // The 8dp gap and bar appear only when progressBarShown is true; otherwise the item is
        // just the title row.
        if (data.progressBarShown) {
            Spacer(8.dp)
            // A null from the color conversion falls back to Color.Unspecified, so ColorProgress
            // always receives a non-null color.
            ColorProgress(
                progress = data.percent,
                color = data.color.asComposeColor() ?: Color.Unspecified,
            )
        }
    }
}

@Composable
fun AccountLimits(data: AccountLimitsViewData, onClick: () -> Unit) {
    SelectionListItemComponent(onClick = onClick) {
        Column(
            modifier = Modifier.padding(24.dp),
        ) {
            AccountItemTitle("Limits")

            // The subtitle, its 4dp gap and subtitleIcon are used only when a subtitle is present.
            data.subtitle?.let {
                Spacer(4.dp)

                AlertMessage(
                    icon = data.subtitleIcon,
                    text = it,
                )
            }

            Spacer(20.dp)

            // spacedBy adds 32dp between consecutive items only, so an empty list adds no height.
            Column(
                verticalArrangement = Arrangement.spacedBy(32.dp),
            ) {
                data.items.forEach { data ->
                    AccountLimitItem(data = data)
                }
            }
        }
    }
}

@Composable
internal fun AlertMessage(
    icon: CommonIcon,
    text: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconView(IconViewData.Local(icon))

        Spacer(4.dp)

        Text(
            text = text,
            color = MaterialTheme.colors.neutral,
            style = Typography.P3.commonStyle(),
        )
    }
}

@Composable
private fun Amount(text: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = text,
        color = MaterialTheme.colors.neutral,
        fontWeight = FontWeight.SemiBold,
        style = Typography.P3.commonStyle(),
    )
}

/**
 * The when has no else, so a new enum constant will not compile until it is mapped here; toColor's
 * nullable result is handled by the caller.
 */
@Composable
private fun AccountLimitItemColor.asComposeColor(): Color? =
    when (this) {
        AccountLimitItemColor.GREEN -> "#51CE60"
        AccountLimitItemColor.AMBER -> "#FFAB48"
        AccountLimitItemColor.RED -> "#F04C27"
    }.toColor()
