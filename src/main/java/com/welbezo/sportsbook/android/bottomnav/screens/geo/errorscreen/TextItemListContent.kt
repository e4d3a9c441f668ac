/*
 * Draws one numbered fix step in a lazy list, taken by position from a list of TextItemViewData.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.TextItemViewData

private fun interface TextItemListContent {
    @Composable
    operator fun LazyItemScope.invoke(index: Int)
}

private class TextItemListContentImpl(
    val items: List<Any>
) : TextItemListContent {

    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        // Throws ClassCastException when the element is any other type.
        val item = items[index] as TextItemViewData
        // Every step after the first gets 16dp above it.
        if (index > 0) Spacer(Modifier.height(16.dp))

        // number receives the raw zero-based index, so the first step is passed 0 and the third is
        // passed 2.
        FixStepItem(
            modifier = Modifier.fillMaxWidth(),
            text = item,
            number = index
        )
    }
}
