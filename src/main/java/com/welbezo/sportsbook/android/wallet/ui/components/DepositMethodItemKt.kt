/*
 * Draws one deposit-method row with an icon, a title over an optional subtitle, and an optional
 * trailing icon. The item's enabled flag fades the row and picks which callback a tap runs, while
 * its clickable flag decides whether the row takes taps at all. The icon is loaded from iconUrl
 * when one is given, and a local resource picked from the item's icon is drawn otherwise or when
 * loading fails.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.wallet.utils.depositSelectionIconRes

@Composable
fun DepositMethodItem(
    modifier: Modifier = Modifier,
    depositItemViewData: DepositItemViewData,
    onAction: ((DepositItemViewData) -> Unit)? = null,
    onSecondaryAction: ((DepositItemViewData) -> Unit)? = null,
    trailingIconPadding: Dp? = null
) {
    // Disabled items are drawn at 55% opacity on the icon and the text column; the trailing icon
    // keeps full opacity.
    val alpha = if (depositItemViewData.enabled) 1f else 0.55f

    // clickable comes before the caller's modifier, so the touch area also covers any padding the
    // caller passes in.
    Row(
        modifier = Modifier
            .clickable(
                enabled = depositItemViewData.clickable,
                onClick = {
                    if (depositItemViewData.enabled) {
                        // A null callback makes the tap do nothing.
                        onAction?.invoke(depositItemViewData)
                    } else {
                        // A row that is clickable but not enabled sends its taps here instead of
                        // to onAction.
                        onSecondaryAction?.invoke(depositItemViewData)
                    }
                }
            )
            .then(modifier)
            .fillMaxWidth()
            .heightIn(min = 40.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val primaryIconUrl = depositItemViewData.iconUrl
        // A null or blank URL skips the network load and draws the local resource at once.
        if (!primaryIconUrl.isNullOrBlank()) {
            // If the load fails, the error painter shows the same local icon the else branch would
            // draw.
            AsyncImage(
                model = depositItemViewData.iconUrl,
                contentDescription = stringResource(R.string.payment_method_icon_content_description),
                modifier = Modifier
                    .alpha(alpha)
                    .size(36.dp)
                    .height(30.dp),
                error = painterResource(id = depositSelectionIconRes(depositItemViewData.icon)),
                onError = { },
                contentScale = ContentScale.FillHeight
            )
        } else {
            Image(
                painter = painterResource(id = depositSelectionIconRes(depositItemViewData.icon)),
                contentDescription = stringResource(R.string.payment_method_icon_content_description),
                modifier = Modifier
                    .alpha(alpha)
                    .size(36.dp)
                    .height(24.dp)
            )
        }

        // weight(1f) gives the text all width the icons leave, which pushes the trailing icon to
        // the row's end.
        Column(
            modifier = Modifier
                .alpha(alpha)
                .padding(horizontal = 12.dp)
                .weight(1f)
        ) {
            CommonTextItemComponent(
                data = depositItemViewData.title,
                modifier = Modifier.testTag("deposit method title"),
                maxLines = 1
            )

            // The spacer is only added with a subtitle, so a title-only row has no gap below it.
            depositItemViewData.subtitle?.let { subtitle ->
                Spacer(modifier = Modifier.height(4.dp))
                CommonTextGroupComponent(
                    data = subtitle,
                    modifier = Modifier.testTag("deposit method subtitle")
                )
            }
        }

        // trailingIconPadding sets the icon's width, not padding; null keeps the icon's own size.
        depositItemViewData.trailingIcon?.let { trailingIcon ->
            render(
                data = IconViewData.Local(
                    icon = trailingIcon,
                    tint = depositItemViewData.trailingIconTint
                ),
                modifier = trailingIconPadding?.let { Modifier.width(it) } ?: Modifier
            )
        }
    }
}
