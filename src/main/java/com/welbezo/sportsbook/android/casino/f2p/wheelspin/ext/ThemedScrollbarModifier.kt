package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ext

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.cards.verticalScrollbar
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinThemeHolder
import org.slf4j.helpers.n

/**
 * Applies the wheel-spin scrollbar to a modifier. It is a composable extension lambda, so it fits
 * wherever a Modifier.() -> Modifier is expected.
 */
class ThemedScrollbarModifier(
    private val listState: LazyListState,
    private val color: Color,
) : @Composable Modifier.() -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Reading the composition local is why invoke must be @Composable.
        val theme = WheelSpinThemeHolder.themeLocal.current
        // A color set in the theme replaces the given default
        val themeColor = theme.scrollbar.color
        val scrollbarColor = if (themeColor != null) n.F(themeColor, color) else color
        return modifier.verticalScrollbar(
            listState,
            scrollbarColor
        )
    }
}
