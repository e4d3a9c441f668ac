package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.welbezo.shared.accountdetails.model.AccountOffersItem
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * Shows the title and the HTML subtitle of an offer on the Account screen.
 *
 * @param item the AccountOffersItem this composable represents
 * @param action a callback that is invoked with the item when the subtitle is clicked.
 */
@Composable
fun AccountOfferContent(
    item: AccountOffersItem,
    action: (AccountOffersItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 21.dp
            ),
    ) {
        // A null title drops the title row, and the subtitle then sits right under the 21 dp top
        // padding.
        item.title?.let {
            CommonTextItemComponent(
                data = it,
            )
        }
        // The subtitle is always shown and is cut to two lines. Tapping it calls action with the
        // same item as tapping the surrounding box.
        CommonHtmlTextComponent(htmlText = item.subtitle.htmlText, alignment = HtmlTextAlignment.Start, style = AppTypography.overlineBoldStyle, onClick = { action(item) }, maxLines = 2)
    }
}

@Composable
fun FanaticsLogoHeader() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Image(
            painter = painterResource(R.drawable.fanatics_flag_logo),
            contentDescription = "fanatics flag logo",
            modifier = Modifier.size(24.dp)
        )
        // The bottom padding sits inside the 18 dp height, so the wordmark draws 16 dp tall and 2
        // dp above the row's bottom edge, beside the 24 dp flag.
        Image(
            painter = painterResource(R.drawable.fanatics_text),
            contentDescription = "fanatics text logo",
            modifier = Modifier
                .height(18.dp)
                .padding(bottom = 2.dp)
        )
    }
}

/**
 * Shows a single offer on the Account screen inside a clickable, rounded power hour background.
 *
 * @param item the AccountOffersItem to display
 * @param action a callback that is invoked with the item when the offer is clicked.
 */
@Composable
fun AccountOffersList(
    item: AccountOffersItem,
    action: (AccountOffersItem) -> Unit
) {
    // Every offer uses the power hour background, whatever the item holds.
    val background = ScreenBackground.POWER_HOUR
    CommonBackgroundBoxComponent(
        modifier = Modifier
            .clickable(onClick = { action(item) })
            .clip(RoundedCornerShape(8.dp))
            .testTag("account offers list"),
        screenBackground = background
    ) {
        AccountOfferContent(item, action)
    }
}
