package com.welbezo.sportsbook.android.markets.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.icons.live.PulsatingLiveIcon
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography

// Colours and styles the bet leg row reads from the app theme under these names.

/** Background behind the condensed event chip header of a bet leg. */
val AppColors.eventChipColor: Color get() = bannerNavy

/** Colour of the disclaimer line under a bet leg. */
val AppColors.disclaimerTextColor: Color get() = surfaceLight

/** Style of the second title next to the odds. */
val AppTypography.secondTitleStyle: TextStyle get() = subtitleStyle

/** Bold paragraph style of the disclaimer line. */
val AppTypography.boldP2: TextStyle get() = subtitleStyle.copy(fontWeight = FontWeight.Bold)

/**
 * Odds text of a bet leg. While the odds state carries a fresh change, the text takes the change
 * colour (increase or decrease); otherwise it keeps the colours of its view data.
 */
@Composable
fun TextWithShadow(
    text: TextItemViewData,
    oddsState: OddsState,
    startPadding: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    val changeColor = when {
        !oddsState.isNotStaleUpdate() -> null
        oddsState.status == OddsStatus.ODDS_INCREASE -> AppColors.textMuted
        oddsState.status == OddsStatus.ODDS_DECREASE -> AppColors.textSecondary
        else -> null
    }
    CommonTextItemComponent(
        text,
        modifier = Modifier
            .padding(contentPadding)
            .padding(start = startPadding),
        color = changeColor ?: MaterialTheme.colors.onBackground,
        isBold = changeColor != null,
    )
}

/**
 * Live pill: the pulsing live icon, then the score and the time when they are given.
 */
@Composable
fun ScorePillComponent(
    modifier: Modifier = Modifier,
    score: String?,
    time: String?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PulsatingLiveIcon(isLive = true)
        score?.let { Text(text = it, style = AppTypography.overlineBoldStyle) }
        time?.let { Text(text = it, style = AppTypography.overlineBoldStyle) }
    }
}
