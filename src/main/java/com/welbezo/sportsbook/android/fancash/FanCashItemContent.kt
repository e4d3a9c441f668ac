/*
 * Renders the FanCash screen as a lazy-list item and chooses the backdrop from the main field.
 * Both branches make the same renderScreenWithBackground call with the same data, modifier and
 * callback; only the surrounding container differs.
 */
package com.welbezo.sportsbook.android.fancash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData

class FanCashItemContent(
    val data: WhatIsFanCashViewData,
    val modifier: Modifier,
    val onItemSelected: (WhatIsFanCashClientInput?) -> Unit,
    val main: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        // Any value other than 0 draws the screen with no wrapping Box and so no black fill. For
        // example, main = 1 takes the else branch.
        when (main) {
            // Variant 0 draws the screen on a black background
            0 -> Box(modifier = Modifier.background(Color.Black, shape = RectangleShape)) {
                renderScreenWithBackground(data, modifier, onItemSelected)
            }
            else ->
                renderScreenWithBackground(data, modifier, onItemSelected)
        }
    }
}
