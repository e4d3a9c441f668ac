/*
 * Composable function object that draws a prize-table row title as text with 5dp vertical padding.
 * StyleableText gets the theme's heading style, the same one renderHeading passes to
 * StyledContent, along with the shared heading text style. The BoxScope argument is not used.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.WheelSpinTextStyles
import com.welbezo.sportsbook.android.common.ui.StyleableText

class PrizeTableHeadingContent(
    private val title: String,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        val heading = LocalWheelSpinTheme.current.prizeTable.heading
        StyleableText(
            title,
            heading,
            Modifier.padding(vertical = 5.dp),
            style = WheelSpinTextStyles.headingStyle,
        )
    }
}
