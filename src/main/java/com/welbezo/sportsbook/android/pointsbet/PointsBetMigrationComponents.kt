// The PointsBet migration screen (kotlin.reflect.PointsBetMigrationScreen) and its card components, moved here
// whole from kotlin/reflect/AppHelpers.kt (no app file can be built in a kotlin.* package). The cards' contents and
// the bottom shadow, which no file declares, are written from their view data.
package com.welbezo.sportsbook.android.pointsbet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welbezo.shared.pbmigration.model.AppSettingsCard
import com.welbezo.shared.pbmigration.model.CashBalanceCardViewData
import com.welbezo.shared.pbmigration.model.OpenBetsCard
import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData
import com.welbezo.shared.pbmigration.model.RewardIcon
import com.welbezo.shared.pbmigration.model.RewardsCardViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.BodyTextStyle
import com.welbezo.sportsbook.android.theme.CashBalanceBorderColor
import com.welbezo.sportsbook.android.theme.TitleTextStyle
import com.welbezo.sportsbook.android.theme.cardBackgroundColor
import com.welbezo.sportsbook.android.theme.primaryTextColor
import com.welbezo.sportsbook.android.theme.secondaryTextColor
import com.welbezo.sportsbook.android.theme.tertiaryTextColor

/**
 * A full-width, flat card with 8 dp rounded corners around AppSettingsCardContent;
 * PointsBetMigrationScreen shows it only when the screen data holds an app settings card.
 */
@Composable
fun AppSettingsCardComponent(card: AppSettingsCard) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.cardBackgroundColor,
        elevation = 0.dp
    ) {
        AppSettingsCardContent(card)
    }
}

/**
 * Unlike the other three cards, this one has a 1.5 dp CashBalanceBorderColor border and sets no
 * fillMaxWidth of its own. It still spans the width because CashBalanceCardContent's column fills
 * the width the card is given.
 */
@Composable
fun CashBalanceCardComponent(data: CashBalanceCardViewData) {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.cardBackgroundColor,
        border = BorderStroke(1.5.dp, CashBalanceBorderColor),
        elevation = 0.dp
    ) {
        CashBalanceCardContent(data)
    }
}

/**
 * This is the same flat, full-width, rounded card as the app settings card, wrapped around
 * OpenBetsCardContent.
 */
@Composable
fun OpenBetsCardComponent(card: OpenBetsCard) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.cardBackgroundColor,
        elevation = 0.dp
    ) {
        OpenBetsCardContent(card)
    }
}

/**
 * Lays out the migration screen: a scrolling column of title, subtitle and cards above a button
 * kept at the bottom. A click on the button hands viewData.button.action, unchanged, to onAction,
 * and what follows is up to the caller.
 */
@Composable
fun PointsBetMigrationScreen(viewData: PointsBetMigrationScreenData, onAction: (Any?) -> Unit) {
    // The navigation bar insets are applied before fillMaxSize, so the column fills the screen
    // while its content, the bottom button included, stays clear of the navigation bar.
    Column(modifier = Modifier.navigationBarsPadding().then(Modifier.fillMaxSize())) {
        // weight(1f) gives the scrolling area all the height left over by the button, which keeps
        // the button pinned at the bottom.
        Box(
            modifier = Modifier
                .weight(1f, fill = true)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        ) {
            // The padding modifiers come before verticalScroll, so the 16 dp side and top insets
            // stay fixed while the content scrolls inside them.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                okhttp3.internal.platform.d.m(28.dp)
                Text(
                    text = viewData.title,
                    color = MaterialTheme.colors.primaryTextColor,
                    fontWeight = FontWeight.Bold,
                    style = TitleTextStyle
                )
                okhttp3.internal.platform.d.m(16.dp)
                Text(
                    text = viewData.subtitle,
                    color = MaterialTheme.colors.tertiaryTextColor,
                    fontWeight = FontWeight.Normal,
                    style = BodyTextStyle
                )
                okhttp3.internal.platform.d.m(16.dp)
                // Optional cards add their trailing space only when present. The rewards card is
                // always shown.
                viewData.cashBalanceCard?.let {
                    // Cards are stacked in a fixed order: cash balance, rewards, open bets, then
                    // app settings.
                    CashBalanceCardComponent(it)
                    okhttp3.internal.platform.d.m(16.dp)
                }
                RewardsCardComponent(viewData.rewardsCard)
                okhttp3.internal.platform.d.m(16.dp)
                viewData.openBetsCard?.let {
                    OpenBetsCardComponent(it)
                    okhttp3.internal.platform.d.m(16.dp)
                }
                viewData.appSettingsCard?.let {
                    AppSettingsCardComponent(it)
                    okhttp3.internal.platform.d.m(16.dp)
                }
            }
            // Drawn after the column, so it sits on top of the bottom edge of the scrolling
            // content.
            BottomShadow(Color.Transparent)
        }
        // The button sits outside the weighted box, so scrolling never moves it, and the box's 8
        // dp bottom padding keeps a gap above it. heightIn lets the button grow beyond 56 dp but
        // never shrink below that.
        CommonButtonViewDataComponent(
            viewData.button.button,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .heightIn(min = 56.dp),
            onClick = { onAction(viewData.button.action) }
        )
    }
}

/**
 * Wraps RewardsCardContent in the same flat, full-width card with 8 dp rounded corners that the
 * app settings and open bets cards use.
 */
@Composable
fun RewardsCardComponent(data: RewardsCardViewData) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.cardBackgroundColor,
        elevation = 0.dp
    ) {
        RewardsCardContent(data)
    }
}


/** The app settings card's content: its title, then each setting's title and subtitle with its state at the end. */
@Composable
fun AppSettingsCardContent(card: AppSettingsCard) {
    // spacedBy(12.dp) puts 12 dp between the title and each setting row, with none before the
    // first or after the last. An empty settings list leaves only the title.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(card.title, color = MaterialTheme.colors.primaryTextColor, style = TitleTextStyle)
        card.settings.forEach { setting ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weighted column is measured after the state text, so the state keeps its
                // natural width and long titles wrap. For example, in a 300 dp row with a 60 dp
                // state, the text column gets 240 dp.
                Column(Modifier.weight(1f)) {
                    Text(setting.title, color = MaterialTheme.colors.primaryTextColor, style = BodyTextStyle)
                    Text(setting.subtitle, color = MaterialTheme.colors.secondaryTextColor, style = BodyTextStyle)
                }
                Text(setting.state, color = MaterialTheme.colors.primaryTextColor, style = BodyTextStyle)
            }
        }
    }
}

/** The cash balance card's content: its title, then each balance's label with its amount at the end. */
@Composable
fun CashBalanceCardContent(data: CashBalanceCardViewData) {
    // This column sets fillMaxWidth itself because CashBalanceCardComponent's card does not. With
    // no balances, only the title is shown.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(data.title, color = MaterialTheme.colors.primaryTextColor, style = TitleTextStyle)
        data.balances.forEach { balance ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weighted label takes whatever width the amount leaves, which pushes each
                // amount to the right edge of the card.
                Text(balance.label, Modifier.weight(1f), color = MaterialTheme.colors.secondaryTextColor, style = BodyTextStyle)
                Text(balance.amount, color = MaterialTheme.colors.primaryTextColor, style = BodyTextStyle)
            }
        }
    }
}

/** The open bets card's content: its title, then the bet count and its label. */
@Composable
fun OpenBetsCardContent(card: OpenBetsCard) {
    // With only two children, spacedBy(8.dp) adds a single 8 dp gap between the title and the
    // count row.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(card.title, color = MaterialTheme.colors.primaryTextColor, style = TitleTextStyle)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(card.betCount, color = MaterialTheme.colors.primaryTextColor, style = TitleTextStyle)
            Spacer(Modifier.width(8.dp))
            Text(card.label, color = MaterialTheme.colors.secondaryTextColor, style = BodyTextStyle)
        }
    }
}

/**
 * The rewards card's content: its title and subtitle, then each reward's label after its icon
 * (FanCash flag, check mark, or none; RewardIconSwitchMap's three cases).
 */
@Composable
fun RewardsCardContent(data: RewardsCardViewData) {
    // spacedBy(8.dp) separates the title, the subtitle and every reward row by 8 dp.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(data.title, color = MaterialTheme.colors.primaryTextColor, style = TitleTextStyle)
        Text(data.subtitle, color = MaterialTheme.colors.tertiaryTextColor, style = BodyTextStyle)
        data.rewards.forEach { reward ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Any RewardIcon value other than FAN_CASH and CHECKMARK falls to else and draws
                // nothing, so another value needs its own branch here to get an icon.
                val icon = when (reward.icon) {
                    RewardIcon.FAN_CASH -> R.drawable.ic_account_fancash_flag
                    RewardIcon.CHECKMARK -> R.drawable.ic_check
                    else -> null
                }
                // The icon and its spacer come as a pair. With an icon, the label starts 24 dp in
                // (a 16 dp image plus an 8 dp gap); without one, it starts at the row's edge, so
                // labels in one card may not line up.
                if (icon != null) {
                    // contentDescription is null because the label beside the image carries the
                    // meaning, so accessibility services skip the image.
                    Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(reward.label, color = MaterialTheme.colors.primaryTextColor, style = BodyTextStyle)
            }
        }
    }
}

/** A shadow along the bottom edge of the box: a 16 dp fade from [color] into the background colour. */
@Composable
fun BoxScope.BottomShadow(color: Color) {
    // The BoxScope receiver is what allows align here, so BottomShadow can only be called inside a
    // Box's content. The gradient runs top to bottom, from color to the theme background. With
    // Color.Transparent, as the screen passes, the content above shows through at the top of the
    // 16 dp band and is covered by the background at its bottom.
    Box(
        Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .height(16.dp)
            .background(Brush.verticalGradient(listOf(color, MaterialTheme.colors.background))),
    )
}
