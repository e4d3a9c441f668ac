/*
 * Builds the FanCash explainer screen from view data supplied by an interactor.
 * renderWhatIsFanCashScreen resolves a SingleViewModel through Koin, attaches its interactor to
 * the lifecycle, and collects the interactor's screenViewData. It renders only when that state is
 * ViewState.Loaded. From there the data flows through renderBannerImage into
 * renderScreenWithBackground, which draws the header (icon, texts, reasons to love) followed by
 * the how-to-spend sections. A single padded modifier created in renderBannerImage is passed down
 * and applied to each of these blocks, and the CTA callback is threaded through to every spend
 * section's button.
 */
package com.welbezo.sportsbook.android.fancash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractor
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractorArgs
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.cardSubtitleStyle
import com.welbezo.sportsbook.android.viewmodels.LifecycleInteractorObserver
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.core.ui.components.text.BulletedList
import com.welbezo.sportsbook.core.ui.components.text.BulletedListItem
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

// --- How To Spend section ---

@Composable
fun renderHowToSpend(spend: WhatIsFanCashViewData.HowToSpend, modifier: Modifier, onCtaClick: (WhatIsFanCashClientInput?) -> Unit) {
    // fillMaxWidth comes first, so the caller's modifier (the padding from renderBannerImage) is
    // applied inside the full width.
    Column(modifier = Modifier.fillMaxWidth().then(modifier)) {
        // Section title
        CommonTextItemComponent(data = spend.title)

        Spacer(modifier = Modifier.height(8.dp))

        // Sections
        for ((index, section) in spend.sections.withIndex()) {
            // Dividers go only between sections, so three sections give two dividers and an empty
            // or single list gives none.
            if (index > 0) {
                Divider()
            }
            renderSpendSection(section, onCtaClick = onCtaClick)
        }
    }
}

/**
 * The title row is always drawn, but steps, the CTA and the trailing spacer appear only when steps
 * is non-null, so a cta on a section without steps is never shown.
 */
@Composable
fun renderSpendSection(section: WhatIsFanCashViewData.HowToSpend.SectionViewData, modifier: Modifier = Modifier, onCtaClick: (WhatIsFanCashClientInput?) -> Unit) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
            // weight(1f) gives the title all of the row's remaining width.
            CommonTextItemComponent(data = section.title, modifier = Modifier.weight(1f))
        }

        // When steps is null this whole block is skipped, including the 16dp bottom gap.
        section.steps?.let { steps ->
            BulletedList(steps, dimensionResource(R.dimen.margin_medium))

            // CTA button
            section.cta?.let { cta ->

                Spacer(modifier = Modifier.height(28.dp))

                // The click forwards cta.action unchanged, which may be null because the callback
                // accepts a nullable input.
                CommonButtonViewDataComponent(
                    item = cta.button,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onCtaClick(cta.action) }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

// --- Full Screen ---

@Composable
@NonRestartableComposable
fun renderScreenWithBackground(section: WhatIsFanCashViewData, modifier: Modifier, onCtaClick: (WhatIsFanCashClientInput?) -> Unit) {
    // Puts the header and the how-to-spend block in one Column over the FanCash background and
    // gives both the same modifier; being non-restartable, it recomposes only together with its
    // caller.
    CommonBackgroundBoxComponent(
        screenBackground = ScreenBackground.WHAT_IS_FAN_CASH
    ) {
        Column {
            renderHeaderSection(section, modifier)

            renderHowToSpend(section.howToSpend, modifier, onCtaClick)
        }
    }
}

/**
 * The modifier goes on each child rather than on the Column, so the icon, both texts and the
 * reasons box each get the caller's padding separately, while the spacers stay unpadded.
 */
@Composable
@NonRestartableComposable
fun renderHeaderSection(section: WhatIsFanCashViewData, modifier: Modifier){
    Column {
        Spacer(modifier = Modifier.height(24.dp))

        section.headerIcon.render(modifier = modifier)

        Spacer(modifier = Modifier.height(32.dp))

        CommonTextItemComponent(data = section.title, modifier = modifier)

        Spacer(modifier = Modifier.height(8.dp))

        CommonTextItemComponent(data = section.subtitle, modifier = modifier)

        Spacer(modifier = Modifier.height(24.dp))

        renderReasonsToLove(section.reasonsToLove, modifier)

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * The header texts use headerModifier, while the cards sit in a Box whose background image is
 * sized to the cards' Column rather than to the header.
 */
@Composable
fun renderHowToEarn(earn: WhatIsFanCashViewData.HowToEarn, modifier: Modifier, headerModifier: Modifier) {
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier)
    ) {
        Column(modifier = headerModifier) {
            // Header
            CommonTextItemComponent(
                data = earn.title
            )

            Spacer(modifier = Modifier.height(8.dp))

            CommonTextItemComponent(
                data = earn.subtitle
            )

            Spacer(modifier = Modifier.height(20.dp))
        }
        Box {
            // matchParentSize makes the image follow the Box size set by the Column without
            // affecting measurement, and FillWidth scales it to that width, centred.
            Image(
                painter = painterResource(R.drawable.what_is_fancash_v2_earn_card_background),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )
            Column {
                // Cards
                for ((index, card) in earn.cards.withIndex()) {
                    // The 14dp gap is added only between cards, never before the first one.
                    if (index > 0) {
                        Spacer(modifier = Modifier.height(14.dp))
                    }
                    // Each card gets its own 16dp horizontal inset and ignores the outer modifier.
                    renderEarnCard(card, modifier = Modifier.padding(horizontal = 16.dp))
                }

                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Composable
fun renderEarnCard(card: WhatIsFanCashViewData.HowToEarn.CardViewData, modifier: Modifier) {
    // The background and border are applied before padding, so they cover the whole card, and the
    // 8dp/12dp padding insets only the content; the fill is translucent white with a fainter
    // translucent white border.
    Box(
        modifier = modifier
            .background(
                color = Color(android.graphics.Color.parseColor("#26FFFFFF")),
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 1.dp,
                color = Color(android.graphics.Color.parseColor("#1AFFFFFF")),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 8.dp, vertical = 12.dp)
    ) {
        Column {
            // This adds 8dp on top of the card's 8dp padding, so the texts sit 16dp in while the
            // Divider spans the wider 8dp inset.
            val contentModifier = Modifier.padding(horizontal = 8.dp)
            Row {
                BulletedListItem(card.header, modifier = contentModifier)
            }

            Spacer(modifier = Modifier.height(12.dp))

            Divider()

            Spacer(modifier = Modifier.height(8.dp))

            Row(modifier = contentModifier) {
                // The title takes the remaining width, so the odds stay at their natural width
                // against the right edge.
                CommonTextItemComponent(data = card.title, modifier = Modifier.weight(1f))
                CommonTextItemComponent(data = card.odds)
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The subtitle is rendered from its HTML text with the card subtitle style instead of
            // as a plain text item.
            CommonHtmlTextComponent(card.subtitle.htmlText, contentModifier, style = cardSubtitleStyle)

            Spacer(modifier = Modifier.height(8.dp))

            CommonTextGroupComponent(
                data = card.fancash,
                modifier = contentModifier
            )
        }
    }
}

// --- Reasons To Love section ---

@Composable
fun renderReasonsToLove(love: WhatIsFanCashViewData.ReasonsToLove, modifier: Modifier) {
    // Uses the same translucent fill as the earn cards, but with 8dp corners and no border, with
    // the padding applied inside the background.
    Box(
        modifier = modifier
            .background(
                color = Color(android.graphics.Color.parseColor("#26FFFFFF")),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        Column {
            CommonTextItemComponent(data = love.title)
            val subtitle = love.subtitle
            // The gap and subtitle are drawn only for a non-null subtitle with non-empty text, so
            // an empty string leaves the title followed directly by the 20dp gap.
            if (subtitle != null && subtitle.text.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                CommonTextItemComponent(
                    data = subtitle
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // Reasons are separated by 24dp with no gap before the first.
            for ((index, reason) in love.reasons.withIndex()) {
                if (index > 0) {
                    Spacer(modifier = Modifier.height(24.dp))
                }
                renderReasonItem(reason)
            }
        }
    }
}

@Composable
fun renderReasonItem(reason: WhatIsFanCashViewData.ReasonsToLove.ReasonViewData, modifier: Modifier = Modifier) {
    // Full width is applied first, and any caller modifier is layered after it.
    Column(modifier = Modifier.fillMaxWidth().then(modifier)) {
        CommonTextItemComponent(data = reason.title)
        Spacer(modifier = Modifier.height(8.dp))
        CommonTextGroupComponent(
            data = reason.subtitle
        )
    }
}

/**
 * Both branches wrap the screen in a single-item LazyColumn so it can scroll; only the logged-in
 * branch paints black behind the list, outside the caller's modifier.
 */
@Composable
fun renderBannerImage(bannerData: WhatIsFanCashViewData, modifier: Modifier, isLoggedOut: Boolean, onCtaClick: (WhatIsFanCashClientInput?) -> Unit) {
    // Every section reuses this one modifier, which gives each block the same 16dp horizontal
    // padding.
    val itemModifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)
    if (isLoggedOut) {
        LazyColumn(modifier = modifier) {
            item {
                renderScreenWithBackground(bannerData, itemModifier, onCtaClick)
            }
        }
    } else {
        LazyColumn(modifier = Modifier.background(Color.Black).then(modifier)) {
            item {
                renderScreenWithBackground(bannerData, itemModifier, onCtaClick)
            }
        }
    }
}

// ============================================================
// MAIN SCREEN
// ============================================================

@Composable
fun renderWhatIsFanCashScreen(
    modifier: Modifier = Modifier,
    isLoggedOut: Boolean = false,
    onCtaClick: (WhatIsFanCashClientInput?) -> Unit = {}
) {
    // Collects screenViewData as Compose state and draws nothing for any state other than
    // ViewState.Loaded, so the screen stays blank until the data loads.
    val content: @Composable (WhatIsFanCashInteractor) -> Unit = { interactor ->
        val viewState by interactor.screenViewData.collectAsState()
        (viewState as? ViewState.Loaded)?.viewData?.let {
            renderBannerImage(it, modifier, isLoggedOut, onCtaClick)
        }
    }

    // The interactor args receive the negation of isLoggedOut, so they get false when the user is
    // logged out.
    val args = arrayOf<Any?>(WhatIsFanCashInteractorArgs(!isLoggedOut))
    // parameters is a lambda, so Koin builds the parameter holder only when it actually creates
    // the view model.
    val parameters = remember(args) { { parametersOf(*args) } }

    // The view model is resolved through Koin, keyed by the interactor type
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(WhatIsFanCashInteractor::class),
        parameters = parameters
    ) as SingleViewModel<WhatIsFanCashInteractor>

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val interactor = viewModel.interactor

    // Ties the interactor to the screen's lifecycle
    DisposableEffect(interactor, lifecycle) {
        val observer = LifecycleInteractorObserver(interactor, 0)
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // The content is rendered after the effect is declared, using the same interactor the observer
    // tracks.
    content(interactor)
}
