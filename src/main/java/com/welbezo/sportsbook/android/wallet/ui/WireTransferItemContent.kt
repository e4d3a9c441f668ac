/*
 * Lazy-list item content. For a given index, it passes that wire transfer entry and the shared
 * onAction callback to G.t.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.work.G
import com.welbezo.shared.wallet.model.WireTransferInfoItemViewData

class WireTransferItemContent(
    private val items: List<WireTransferInfoItemViewData>,
    private val onAction: (Any?) -> Unit
) : @Composable ((LazyItemScope, Int) -> Unit) {
    @Composable
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items; otherwise the list lookup throws IndexOutOfBoundsException.
        G.t(items[index], onAction)
    }
}
