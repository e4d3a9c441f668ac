package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ext

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.cards.verticalScrollbar
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.LocalWheelSpinTheme
import com.welbezo.shared.ui.extensions.colorOfOrDefault

/**
 * Applies the wheel-spin scrollbar to a modifier, as a composable Modifier.() -> Modifier.
 */
class ThemedScrollbarModifier(
    private val listState: LazyListState,
    private val color: Color,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Reading the composition local is why invoke must be @Composable.
        val theme = LocalWheelSpinTheme.current
        // A color set in the theme replaces the given default
        val themeColor = theme.scrollbar.color
        val scrollbarColor = if (themeColor != null) colorOfOrDefault(themeColor, color) else color
        return modifier.verticalScrollbar(
            listState,
            scrollbarColor
        )
    }
}
