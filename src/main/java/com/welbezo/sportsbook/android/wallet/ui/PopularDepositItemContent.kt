package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositItemViewData
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositMethodIcon
import com.welbezo.sportsbook.android.R

/**
 * Popular deposit item: a title row with an optional trailing icon, an optional subtitle, a
 * filler, then one icon chosen by the item's icon type. alpha applies to the title, the subtitle
 * and the standard icon only, not to debit card icons or the Trustly groups.
 */
class PopularDepositItemContent(
    val item: PopularDepositItemViewData,
    val alpha: Float,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
        // largeSpacing is used twice: as the second padding value and as the standard icon's
        // second size. Changing it moves both.
        val largeSpacing = 24f
        val spacing = 16f
        // The padding values go in as 16, 24, 16, 16, in that order.
        Column(
            modifier = modifier.padding(spacing.dp, largeSpacing.dp, spacing.dp, spacing.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title row and the Trustly row use the same arrangement and alignment, so they
            // lay out alike.
            Row(
                modifier = modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CommonTextItemComponent(
                    item.title,
                    modifier.alpha(alpha).testTag("deposit method title"),
                )
                val trailingIcon = item.trailingIcon
                if (trailingIcon != null) {
                    render(trailingIcon)
                }
            }

            // The title row's calls end here. The spacer, subtitle and icon below are emitted at
            // column level.
            // There is a fixed 4f gap between the title row and the subtitle, even when subtitle
            // is null.
            Spacer(4f.dp)

            val subtitle = item.subtitle
            if (subtitle != null) {
                CommonTextItemComponent(
                    subtitle,
                    modifier.alpha(alpha).testTag("deposit method subtitle"),
                )
            }

            // SpaceFiller is placed inside the column, between the subtitle and the icon.
            SpaceFiller()

            // Each icon type gets its own branch, so a new PopularDepositMethodIcon subtype needs a
            // branch before it can be shown.
            when (val icon = item.icon) {
                is PopularDepositMethodIcon.DebitCardIcons -> {
                    render(icon.icons, modifier.padding(vertical = 6f.dp))
                }

                is PopularDepositMethodIcon.TrustlyIcons -> {
                    Row(
                        modifier = modifier.fillMaxWidth(1.0f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The two Trustly text groups sit side by side.
                        CommonTextGroupComponent(icon.trustlyIcons)
                        CommonTextGroupComponent(icon.poweredByTrustly)
                    }
                }

                is PopularDepositMethodIcon.StandardDepositIcon -> {
                    Image(
                        painterResource(com.welbezo.sportsbook.android.wallet.utils.depositSelectionIconRes(icon.icon)),
                        stringResource(R.string.payment_method_icon_content_description),
                        modifier.alpha(alpha).width(36f.dp).height(largeSpacing.dp),
                    )
                }
            }
        }
    }
}
