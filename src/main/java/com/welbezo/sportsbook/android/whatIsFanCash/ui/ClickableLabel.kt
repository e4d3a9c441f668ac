/*
 * Shows underlined, clickable text whose click handler is built by TermsOfServiceAction from this
 * interactor, and forwards the interactor's action events to onTermsOfUse while the label is in
 * composition. The click starts work on the interactor, and the collector started here delivers
 * the resulting navigation paths.
 */
package com.welbezo.sportsbook.android.whatIsFanCash.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.sportsbook.android.fancash.marketplace.TermsOfServiceAction
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.AppTheme

@Composable
fun FanCashMarketplaceFeedInteractor.ClickableLabel(
    onTermsOfUse: (NavigationPath) -> Unit,
    modifier: Modifier,
    text: String
) {
    // The effect is keyed on the actionEvents flow, so collection is cancelled and restarted only
    // when that flow instance changes, and it stops when the label leaves composition.
    LaunchedEffect(actionEvents) {
        TermsOfUseActionCollector(onTermsOfUse)
    }

    Column(
        modifier = modifier.padding(vertical = 4.dp),
    ) {
        Text(
            text = text,
            modifier = Modifier.clickable(
                onClick = remember(this@ClickableLabel) {
                    // This is built inside remember keyed on the interactor, so recomposition
                    // reuses the same handler until the interactor changes.
                    TermsOfServiceAction(this@ClickableLabel, 1)
                }
            ),
            color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
            textDecoration = TextDecoration.Underline,
            style = AppTypography.baseTextStyle
        )
    }
}
