/*
 * Draws one of four fixed pieces of wallet UI, chosen by the integer kind each instance keeps for
 * its whole life. invoke branches on kind: 0 builds a centred deposit-processing screen, 1 a
 * full-width divider, 2 a done label, and every other value a padded divider. The companion object
 * holds one shared instance per branch.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.camera.core.impl.utils.r
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.wallet.deposit.model.DepositStatusIcon
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography

// Each instance renders one piece of wallet content, selected by kind.
internal class WalletContentLambda2(
    private val kind: Int,
) {
    @Composable
    operator fun invoke(p1: Any) {
        // The else branch takes any kind outside 0 to 2, so an unexpected value still renders the
        // padded divider instead of failing.
        when (kind) {
            0 -> {
                // The outer column fills the screen, stays clear of the navigation bar and centres
                // its children; the weighted box below is its only child and takes all the
                // leftover height.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .navigationBarsPadding()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The box holds the block at a fixed 320 dp width whatever the screen width,
                    // and contentAlignment centres the inner column inside it.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .width(320.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // r.j receives a 72 dp modifier centred in the column together with
                            // the PROCESSING status icon value.
                            r.j(
                                Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .size(72.dp),
                                DepositStatusIcon.PROCESSING,
                            )
                            // The spacers leave gaps of 24, 16 and 32 dp, in that order, between
                            // the icon, title, subtitle and loading indicator.
                            Spacer(modifier = Modifier.height(24.dp))
                            // The title may wrap to at most two lines and fills the column width
                            // so that textAlign can centre it; the subtitle below is fixed at 300
                            // dp, narrower than the 320 dp box.
                            Text(
                                text = stringResource(R.string.deposit_processing_title),
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colors.secondary,
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                style = AppTypography.headlineLargeStyle,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = stringResource(R.string.deposit_processing_subtitle),
                                modifier = Modifier.width(300.dp),
                                color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
                                textAlign = TextAlign.Center,
                                style = AppTypography.labelSmallStyle,
                            )
                            Spacer(modifier = Modifier.height(32.dp))
                            LoadingIndicator()
                        }
                    }
                }
            }
            // Kind 1 draws a 1 dp full-width divider with no start indent, in the theme's
            // secondary colour.
            1 -> {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.getSecondaryColor(MaterialTheme.colors),
                    thickness = 1.dp,
                    startIndent = 0.dp,
                )
            }
            // Kind 2 uses the caption style as adjusted by withMinimumSize inside the
            // AppTypography scope.
            2 -> {
                Text(
                    text = stringResource(R.string.done),
                    style = with(AppTypography) { AppTypography.captionStyle.withMinimumSize() },
                )
            }
            else -> {
                // Thickness and indent stay at the Divider defaults, and the padding adds 32 dp
                // above and below.
                Divider(
                    modifier = Modifier.padding(vertical = 32.dp),
                    color = AppTheme.getSecondaryColor(MaterialTheme.colors),
                )
            }
        }
    }

    /**
     * SPACER_ITEM uses kind 3, which is handled by the else branch.
     */
    companion object {
        val SPACER_ITEM = WalletContentLambda2(kind = 3)
        val CONTENT_BOX = WalletContentLambda2(kind = 0)
        val POSITIVE_BUTTON = WalletContentLambda2(kind = 2)

        val DIVIDER_ITEM = WalletContentLambda2(kind = 1)
    }
}
