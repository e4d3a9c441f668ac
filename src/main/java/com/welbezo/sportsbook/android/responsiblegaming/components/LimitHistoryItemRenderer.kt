/*
 * Draws one row of a limits history list and, unless it is the final row, a full-width divider in
 * the theme's surface colour below it. LimitsHistoryContent creates one of these per row and
 * passes the same history list as both items and viewData.limitsHistory, so the index lookup and
 * the last-index test refer to the same list.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.ui.LimitHistoryItem
import com.welbezo.shared.limitshistory.model.LimitHistoryItemViewData
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.sportsbook.android.theme.AppTheme

class LimitHistoryItemRenderer(
    private val items: List<LimitHistoryItemViewData>,
    private val viewData: LimitsHistoryScreenData
) {
    
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        LimitHistoryItem(item)
        
        // No divider after the last history entry
        if (index != viewData.limitsHistory.lastIndex) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.getSurfaceColor(MaterialTheme.colors)
            )
        }
    }
}
