/*
 * Builds the lazy-list body for a teaser section, and an instance is itself a function of
 * LazyListScope, so it can be passed where list content is expected. Each call emits one row per
 * display item of the section, drawn by TeaserItemContent, then appends the header as a final item
 * if one was given. Every row gets the same state holders, callbacks, scope and list state, so
 * expanded, focus, keyboard and hint state is shared by all rows.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.welbezo.shared.betslip.TeaserDisplayItem
import com.welbezo.shared.betslip.TeaserSection
import kotlinx.coroutines.CoroutineScope

/**
 * Holds a function that writes teaser [TeaserDisplayItem] rows into a [LazyListScope],
 * followed by the optional [header] item.
 */
class TeaserListContent(
    private val section: TeaserSection,
    private val header: (@Composable () -> Unit)?,
    private val onDismiss: () -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val onSelect: (TeaserDisplayItem) -> Unit,
    private val onRemove: (TeaserDisplayItem) -> Unit,
    private val focusRequester: FocusRequester,
    private val focusedItem: MutableState<TeaserDisplayItem?>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val onToggle: (TeaserDisplayItem) -> Unit,
    private val itemContent: @Composable () -> Unit,
    private val onFocusChange: (TeaserDisplayItem?) -> Unit,
    private val onInputChange: (TeaserDisplayItem) -> Unit,
    private val keyboardVisible: MutableState<Boolean>,
    private val showHints: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // The list is read once per call, so the row count and each row's index lookup come from
        // the same snapshot.
        val items = section.displayItems
        // With key null, rows are identified by position, and contentType groups rows by runtime
        // class; for example, two items of the same subclass can reuse each other's composition.
        lazyListScope.items(
            count = items.size,
            key = null,
            contentType = { index -> items[index]::class },
            itemContent = { index ->
                TeaserItemContent(
                    items = items,
                    item = items[index],
                    onToggle = onToggle,
                    expandedState = expandedState,
                    onRemove = onRemove,
                    onFocusChange = onFocusChange,
                    onInputChange = onInputChange,
                    onSelect = onSelect,
                    focusedItem = focusedItem,
                    keyboardVisible = keyboardVisible,
                    scope = scope,
                    focusRequester = focusRequester,
                    showHints = showHints,
                    listState = listState,
                    onDismiss = onDismiss,
                    itemContent = itemContent,
                )
            },
        )
        // The header goes after the rows, so with three display items it is the fourth entry; when
        // it is null, the list holds only the rows.
        if (header != null) {
            lazyListScope.item {
                header()
            }
        }
    }
}
