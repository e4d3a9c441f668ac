package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.myreferrals.model.MyReferralsCardViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.sportsbook.android.R

/**
 * The referral totals side by side: the completions card and the bonus card, each half of [modifier]'s
 * width. Each card lies on its background colours (a gradient when it has several), shows the
 * Fanatics flag when it asks for it, then its title over its value; a card with a click action sends
 * it to [onInput]. Its body survives nowhere (the lowered callers name it
 * org.altbeacon.beacon.service.i.e); written from its callers (ReferAFriendContent,
 * ReferralsScreenContent, the FanCash program details' ScreenContentLambda case 11).
 */
@Composable
fun <T> ReferralCards(
    modifier: Modifier,
    completionsCard: MyReferralsCardViewData<T>,
    bonusCard: MyReferralsCardViewData<T>,
    onInput: (T) -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        ReferralCard(completionsCard, Modifier.weight(1f).fillMaxHeight(), onInput)
        ReferralCard(bonusCard, Modifier.weight(1f).fillMaxHeight(), onInput)
    }
}

@Composable
private fun <T> ReferralCard(card: MyReferralsCardViewData<T>, modifier: Modifier, onInput: (T) -> Unit) {
    val colors = card.backgroundHex.map { it.colorOfOrDefault(default = Color.Black) }
    // A gradient needs two colours at least; one colour (or none) is a plain fill.
    val background = if (colors.size >= 2) Brush.horizontalGradient(colors) else SolidColor(colors.firstOrNull() ?: Color.Black)
    val action = card.clickAction
    Column(
        modifier = modifier
            .background(background, RoundedCornerShape(8.dp))
            .then(if (action != null) Modifier.clickable { onInput(action) } else Modifier)
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        if (card.showFanaticsLogo) {
            Image(painterResource(R.drawable.ic_fanatics_flag), contentDescription = null, modifier = Modifier.size(16.dp))
        }
        CommonTextItemComponent(card.title)
        CommonTextItemComponent(card.value)
    }
}
