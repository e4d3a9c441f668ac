/*
 * Renders an offers card: a rounded box with the POWER_HOUR background, holding a logo row above
 * the offer's optional title and its HTML subtitle. Taps on the card and taps on the subtitle's
 * own click handler both pass the same item.action to the caller's action callback. So the caller
 * receives one AccountDetailsV2ClientInput wherever the tap lands. These composables keep no
 * state, and all text comes from the AccountOffersItem passed in.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountOffersItem
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.ui_account.generated.resources.Res
import com.welbezo.ui_account.generated.resources.fanatics_flag_logo
import com.welbezo.ui_account.generated.resources.fanatics_text
import org.jetbrains.compose.resources.painterResource

@Composable
fun AccountOffersV2Screen(item: AccountOffersItem, action: (AccountDetailsV2ClientInput) -> Unit) {
    // The click handler sits on the outer box, so taps anywhere on the card emit item.action,
    // including the padding and the logo.
    CommonBackgroundBoxComponent(
        modifier = Modifier
            .clickable { action(item.action) }
            .clip(RoundedCornerShape(8.dp)),
        screenBackground = ScreenBackground.POWER_HOUR
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 12.dp)
                .padding(horizontal = 16.dp)
        ) {
            // The logo is emitted first, so it sits above the offer text in the column.
            FanaticsLogo()
            OfferDetails(item, action)
        }
    }
}

@Composable
private fun FanaticsLogo() {
    // Bottom alignment lines up the 24dp flag and the 18dp text image on their lower edges, and
    // spacedBy puts a 4dp gap between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Image(
            painter = painterResource(Res.drawable.fanatics_flag_logo),
            contentDescription = "fanatics flag logo",
            modifier = Modifier.size(24.dp)
        )
        Image(
            painter = painterResource(Res.drawable.fanatics_text),
            contentDescription = "fanatics text logo",
            modifier = Modifier
                .height(18.dp)
                .padding(bottom = 2.dp)
        )
    }
}

@Composable
private fun OfferDetails(item: AccountOffersItem, action: (AccountDetailsV2ClientInput) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 21.dp),
        verticalArrangement = Arrangement.Bottom
    ) {
        // When the title is null, no row is emitted and the subtitle is the only text.
        item.title?.let { CommonTextItemComponent(data = it) }
        // The subtitle is always shown and is cut off after two lines; its own click sends the
        // same item.action as the card.
        CommonHtmlTextComponent(
            htmlText = item.subtitle.htmlText,
            alignment = HtmlTextAlignment.Start,
            style = commonStyle(Typography.P3_Strong),
            onClick = { action(item.action) },
            maxLines = 2
        )
    }
}
