/*
 * Draws one row of a lazy list of V2 geolocation error items, found by position in a list the
 * implementation holds.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.location.error.GeoLocationErrorV2ErrorListItem

private fun interface ErrorV2ListItemContent {
    @Composable
    operator fun LazyItemScope.invoke(index: Int)
}

private class ErrorV2ListItemContentImpl(
    private val items: List<Any>,
) : ErrorV2ListItemContent {

    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        // Throws ClassCastException unless the element is a GeoLocationErrorV2ErrorListItem.
        val item = items[index] as GeoLocationErrorV2ErrorListItem
        // Spacing goes above every row but the first: index 0 gets none, and index 1 onward gets
        // 24dp.
        if (index > 0) Spacer(Modifier.height(24.dp))

        ErrorListItem(
            item = item,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
