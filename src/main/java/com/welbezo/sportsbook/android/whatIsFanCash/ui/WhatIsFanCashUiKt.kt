/*
 * Renders an explanation screen from a view model's state as a vertical list of sections.
 * WhatIsFanCashScreen collects the state and walks its sections in order. It draws each SectionRow
 * through FancashSectionRow and each HeaderItem as BodyText, and it shows the optional title only
 * above a header at index 0 when scrolling is enabled. FancashSection puts a translucent circle
 * behind one of three things: a remote image loaded with SVG support, a rate with a smaller
 * percent sign, or a bundled logo. The screen also writes its scrolling flag into the shared
 * ProgramDetailsState on every recomposition.
 */
package com.welbezo.sportsbook.android.whatIsFanCash.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import com.welbezo.sportsbook.android.viewmodels.SectionIcon
import coil.compose.AsyncImage
import coil.ImageLoader
import coil.decode.SvgDecoder
import com.welbezo.shared.utils.resize
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.FancashSectionRow
import com.welbezo.sportsbook.android.viewmodels.ImageUrlIcon
import com.welbezo.sportsbook.android.viewmodels.RateIcon
import com.welbezo.sportsbook.android.viewmodels.SectionRow
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.HeaderItem
import com.welbezo.sportsbook.android.utils.textSizeResource
import com.welbezo.sportsbook.android.theme.AppTypography.captionStyle
import com.welbezo.sportsbook.android.theme.percentSignStyle
import com.welbezo.sportsbook.android.theme.percentValueStyle
import com.welbezo.sportsbook.android.theme.sectionTitleColor
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.ProgramDetailsState

/**
 * Diameter of the circular backdrop in FancashSection, which also sizes the Box that a full-size
 * icon fills.
 */
val ItemSize = 64.dp

@Composable
fun WhatIsFanCashScreen(
    modifier: Modifier = Modifier,
    whatIsFanCashViewModel: FanCashTransactionsViewModel,
    scrollable: Boolean,
) {
    val margin = dimensionResource(R.dimen.margin_medium)
    val textSize = textSizeResource(R.dimen.sub_header_text_fancash)
    // The screen recomposes on each new state. While data is null, there is no title and the
    // section list is empty, so the Column draws nothing.
    val state by whatIsFanCashViewModel.state.collectAsState()
    val title = state.data?.title
    val sections = state.data?.sections.orEmpty()
    // The scroll position is remembered across recompositions. With scrollable false, the content
    // is still laid out but ignores scroll gestures.
    val scrollState = rememberScrollState()
    // Publishes whether this list is currently being scrolled.
    ProgramDetailsState.isScrolling.value = scrollState.isScrollInProgress
    Column(
        modifier = modifier
            .verticalScroll(scrollState, enabled = scrollable),
    ) {
        // Items that are neither SectionRow nor HeaderItem draw nothing, but they still count
        // toward the index. A non-matching last item still gets the bottom spacer.
        sections.forEachIndexed { index, section ->
            when (section) {
                is SectionRow -> {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_small)))
                    FancashSectionRow(section.icon, section.description)
                }

                is HeaderItem -> {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.section_header_top_margin)))

                    // The title appears only when the first section is a header and the screen
                    // scrolls; if index 0 is a SectionRow, the title is never shown. A null title
                    // still leaves the spacer below.
                    if (index == 0 && scrollable) {
                        title?.let {
                            Text(text = it, color = MaterialTheme.colors.sectionTitleColor, style = captionStyle)
                        }
                        Spacer(modifier = Modifier.height(margin))
                    }
                    BodyText(
                        section.text,
                        margin,
                        textSize
                    )
                }

                else -> {}
            }

            // Adds bottom spacing once, after the last item; for an empty list lastIndex is -1, so
            // this never runs.
            if (index == sections.lastIndex) {
                Spacer(modifier = Modifier.height(margin))
            }
        }
    }

}


@Composable
fun BodyText(text: String, paddingEnd: Dp, fontSize: TextUnit) {
    // Text fills the width with padding only on the end side. It takes the theme's h4 style with
    // the size overridden and the weight forced to normal.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = paddingEnd),
        color = Color.White,
        textAlign = TextAlign.Left,
        style = MaterialTheme.typography.h4.copy(fontSize = fontSize, fontWeight = FontWeight.Normal)
    )
}


@Composable
fun PercentageValue(text: String) {
    // Builds two spans with the same color, so "5" renders as "5%": the number in
    // percentValueStyle's size and family, and the sign in percentSignStyle's.
    Text(
        text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = percentValueStyle.fontSize,
                    fontFamily = percentValueStyle.fontFamily
                )
            ) {
                append(text)
            }
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = percentSignStyle.fontSize,
                    fontFamily = percentSignStyle.fontFamily
                )
            ) {
                append("%")
            }
        })

}

@Composable
fun FancashSection(icon: SectionIcon?, contentScale: ContentScale, description: String) {
    // The circle is drawn first, so the icon or text from the when below is stacked centered on
    // top of it.
    Box(
        contentAlignment = Alignment.Center
    ){
        Box(
            Modifier
                .size(ItemSize)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.15f))
        )
        when (icon) {
            is ImageUrlIcon -> {
                // Only an exact match on this description string shrinks the image to 24dp.
                // Otherwise matchParentSize fills the 64dp area set by the circle without
                // enlarging the Box.
                FancashSectionIcon(modifier = if (description == "Redeem for Bonus Bets") Modifier.size(24.dp) else Modifier.matchParentSize(), url = icon.url, contentScale = contentScale)
            }
            is RateIcon -> {
                PercentageValue(icon.rate)
            }
            // With no icon at all, the bundled logo is shown instead.
            null -> {
                FanaticsLogo()
            }
        }
    }
}

@Composable
fun FanaticsLogo() {
    // Shows the bundled logo drawable, scaled to fit a square of resize(22f) dp.
    Image(
        painter = painterResource(id = R.drawable.ic_fanatics),
        contentDescription = "background",
        modifier = Modifier.size(resize(22f).dp),
        contentScale = ContentScale.Fit,
    )

}

@Composable
fun FancashSectionIcon(modifier: Modifier, url: String?, contentScale: ContentScale) {
    val context = LocalContext.current
    // A new loader with the extra SVG decoder is built on every recomposition of this call.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // Adds SVG decoding so SVG urls render, alongside the loader's default decoders.
            add(SvgDecoder.Factory())
        }
        .build()
    // The same bundled drawable serves as both placeholder and error image, so a slow or failed
    // load shows the logo.
    AsyncImage(
        model = url,
        contentDescription = "What Is Fancash Section Icon",
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = painterResource(id = R.drawable.ic_fanatics),
        error = painterResource(id = R.drawable.ic_fanatics),
        contentScale = contentScale,
    )
}
