/*
 * Renders one row of a recent-queries list inside a lazy list. Tapping the query text passes that
 * string to onQueryChanged. The trailing delete icon passes the row's index to removeRecentQuery,
 * so the caller can drop that entry.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun LazyItemScope.RecentQueriesItem(
    recentQueries: List<String>,
    itemColor: Color,
    onQueryChanged: (String) -> Unit,
    removeRecentQuery: (Int) -> Unit,
    index: Int
) {
    // Throws IndexOutOfBoundsException when index is outside recentQueries, so callers must pass a
    // valid position, for example 0 to 2 for a three-item list.
    val recentQuery = recentQueries[index]
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1 lets the text button fill all width the icon button leaves free, which pushes
        // the icon to the row's end.
        TextButton(
            onClick = { onQueryChanged(recentQuery) },
            modifier = Modifier.weight(1F),
            colors = ButtonDefaults.textButtonColors(contentColor = itemColor),
        ) {
            Text(
                text = recentQuery,
                modifier = Modifier.weight(1F),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Start,
            )
        }
        // Removal reports the position, not the string, so duplicate queries in the list can still
        // be removed one at a time.
        IconButton(
            onClick = { removeRecentQuery(index) },
        ) {
            Icon(
                painter = MaterialTheme.icons.delete,
                contentDescription = stringResource(
                    id = R.string.smi_message_search_clear_search_text_accessibility,
                ),
                tint = itemColor.tintable(MaterialTheme.icons.delete),
            )
        }
    }
}
