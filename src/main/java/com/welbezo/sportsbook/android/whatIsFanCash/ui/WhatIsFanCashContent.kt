/*
 * Builds a header box sized from the screen width. A background image fills the box and is cropped
 * to fit. A padded column on top holds the logo, the title and the explanation screen, and a
 * terms-of-use button is pinned to the bottom-left corner. The caller supplies every size used
 * here, so this composable only arranges them.
 */
package com.welbezo.sportsbook.android.whatIsFanCash.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.welbezo.shared.utils.resize
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.shared.commonui.navigation.NavigationPath

@Composable
fun ColumnScope.WhatIsFanCashContent(
    screenWidth: Int,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    onClose: (NavigationPath) -> Unit,
    viewModel: FanCashTransactionsViewModel,
    heightFraction: Float,
    titleFontSize: TextUnit
) {
    // The Int width is used directly as a dp count and scaled by 0.99; for example, screenWidth
    // 400 gives a height of 396.0 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height((screenWidth * 0.99).dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the image until it covers the whole box, keeping its aspect ratio, and clips
        // whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.fancash_transactions_background),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Padding is applied on the start, top and end sides only, so the content can run down to
        // the bottom edge of the box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = horizontalPadding,
                    top = verticalPadding,
                    end = horizontalPadding
                )
        ) {

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(1f)
            ) {
                // heightFraction is a share of the maximum height the enclosing column allows.
                // Color.Unspecified leaves the drawable's own colours untinted.
                Icon(
                    painter = painterResource(R.drawable.ic_fanatics),
                    contentDescription = "Fanatics Logo",
                    modifier = Modifier
                        .fillMaxHeight(heightFraction)
                        .padding(start = dimensionResource(R.dimen.two_dp)),
                    tint = Color.Unspecified
                )
                Spacer(Modifier.height(10f.dp.resize()))
                // A Color.Unspecified text colour falls back to the h1 style's colour. Turning off
                // includeFontPadding removes the extra space above and below the glyphs, so the
                // gap after the logo comes only from the spacer.
                Text(
                    text = stringResource(R.string.fan_cash),
                    color = Color.Unspecified,
                    textAlign = TextAlign.Left,
                    style = MaterialTheme.typography.h1.copy(
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.W400,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // weight(1f) gives this screen all the height left under the header column. It is
            // passed scrollable = false.
            WhatIsFanCashScreen(
                modifier = Modifier.weight(1f),
                whatIsFanCashViewModel = viewModel, scrollable = false
            )
        }
        // Because it is a later child of the Box, the button is drawn on top of the column. It is
        // anchored to the bottom-start corner, given no text, and passes the onClose navigation
        // callback straight through.
        TermsOfUseButton(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp),
            text = null,
            onClick = onClose
        )
    }
}
