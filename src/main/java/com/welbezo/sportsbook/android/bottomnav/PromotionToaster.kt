package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.sportsbook.android.R
import com.welbezo.shared.ui.marquee.MarqueeRestartAction
import com.welbezo.sportsbook.android.utils.rememberImagePainter
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents
import com.welbezo.sportsbook.shared.helpers.MlbTeamData
import com.welbezo.sportsbook.shared.models.PromotionInformation

/*
 * The featured promo card of the featured_promo_card_screen routes. No body of it survives in the
 * tree (its lowered callers, MultiComponentLambda 21 and ComposeContentLambda 19, call
 * ToasterComponents.PromotionToaster; ComposableRouteContent case 0 calls it without teams): it is
 * written from those callers. It is an extension of ToasterComponents so that the built toaster
 * file does not wait on the betslip.
 */

/**
 * The promotion's headline and description on its background colour, the cap logos of [teams]
 * (MlbTeamData, dark or light by the promotion's foreground) and the opt-in button, which hands
 * the promotion id and bonus code to [optIn] (BetslipContentLambda case 3: the opt-in bonus
 * toast). A tap on the card runs [onAction]; [onRestart] runs each time a new promotion shows.
 */
@Composable
fun ToasterComponents.PromotionToaster(
    promotion: PromotionInformation,
    optIn: (Any?, Any?) -> Any?,
    onAction: () -> Unit,
    teams: List<String>? = null,
    onRestart: () -> Unit,
) {
    LaunchedEffect(promotion) { onRestart() }
    val dark = promotion.foregroundColor == "dark"
    val textColor = if (dark) Color.Black else Color.White
    Column(
        Modifier.fillMaxWidth().padding(16.dp)
            .background(colorOfOrDefault(promotion.backgroundColor, MaterialTheme.colors.surface), RoundedCornerShape(8.dp))
            .clickable { onAction() }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (!teams.isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val logos = (if (dark) MlbTeamData.teamLogosDark else MlbTeamData.teamLogosLight) as Map<String, String>
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                teams.forEach { team -> Image(rememberImagePainter(logos[team]), team, Modifier.size(32.dp)) }
            }
        }
        Text(promotion.headline, color = textColor, style = MaterialTheme.typography.h6)
        if (promotion.description.isNotEmpty()) {
            Text(promotion.description, color = textColor, style = MaterialTheme.typography.body2)
        }
        Button(onClick = { optIn(promotion.promotionID.orEmpty(), promotion.bonusCode) }) {
            Text(stringResource(R.string.opt_in))
        }
    }
}

/**
 * The promotion view model's action behind the card tap: it toggles the view model's expanded
 * flag (the only state of the view model a card acts on).
 */
class ViewModelActionReference(private val viewModel: PromotionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.expanded.value = !viewModel.expanded.value
    }
}

/**
 * The featured promo card route with team logos (BottomNavGraph's featured_promo_card_screen;
 * [kind] 1): the same card as ComposableRouteContent case 0, with [teams].
 */
class RouteScreenContent(
    val promotion: PromotionInformation,
    val optIn: (Any?, Any?) -> Any?,
    val promotionViewModel: PromotionViewModel,
    val teams: List<String>,
    val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val onAction = remember(promotionViewModel) { ViewModelActionReference(promotionViewModel) }
        val onRestart = remember { MarqueeRestartAction(29) }
        ToasterComponents.PromotionToaster(promotion, optIn, onAction, teams, onRestart)
    }
}
