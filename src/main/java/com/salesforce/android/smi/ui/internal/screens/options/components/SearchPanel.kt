package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.ChatFeedEntry.ConversationEntryModel
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.displayName
import com.salesforce.android.smi.ui.internal.common.domain.extensions.rawText
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.InboundFooter
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import kotlin.text.isBlank

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SearchPanelNoResultsPreview() {
    // Shown collapsed with no inactive content, so only the empty search bar is drawn.
    SMITheme {
        SearchPanel(
            recentQueries = listOf(), searchQuery = "",
            searchResults = listOf(), onQueryChanged = {}, onRemoveRecentQuery = {},
            onSelectSearchResult = {}, inactiveSearchContent = {}
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SearchPanelActiveRecentsPreview() {
    // This gives three entries, "Recent 0" to "Recent 2". With a blank query and the bar active,
    // they render through RecentQueries.
    val recentQueries = List(3) { "Recent $it" }
    SMITheme {
        SearchPanel(
            recentQueries = recentQueries, searchQuery = "",
            searchResults = listOf(), onQueryChanged = {}, onRemoveRecentQuery = {},
            onSelectSearchResult = {}, isActiveByDefault = true, inactiveSearchContent = {}
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SearchPanelActiveResultsPreview() {
    // A non-blank query together with non-empty results reaches the SearchResults branch.
    val searchResults = PreviewTestData.entryList.map { InternalChatFeedEntry.ComposedEntryModel(it) }
    SMITheme {
        SearchPanel(
            recentQueries = listOf(), searchQuery = "test query",
            searchResults = searchResults, onQueryChanged = {}, onRemoveRecentQuery = {},
            onSelectSearchResult = {}, isActiveByDefault = true, inactiveSearchContent = {}
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SearchPanelPreview() {
    SMITheme {
        SearchPanel(recentQueries = listOf(), searchQuery = "",
            searchResults = listOf(),
            onQueryChanged = {}, onRemoveRecentQuery = {}, onSelectSearchResult = {},
            inactiveSearchContent = {}
        )
    }
}

/**
 * A composable function that displays a search view with recent queries, search results, and an inactive search state.
 *
 * @param modifier The [Modifier] to be applied to the composable.
 * @param recentQueries The list of recent query strings.
 * @param searchQuery The current search query string.
 * @param searchResults The list of search result view models.
 * @param onQueryChanged Callback function triggered when the search query changes.
 * @param onRemoveRecentQuery Callback function triggered when a recent query is removed.
 * @param onSelectSearchResult Callback function triggered when a search result is selected.
 * @param isActiveByDefault Whether the search view is active by default.
 * @param inactiveSearchContent The composable function to display when the search view is not active.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchPanel(
    modifier: Modifier = Modifier,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ConversationEntryModel>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (ConversationEntryModel) -> Unit,
    isActiveByDefault: Boolean = false,
    inactiveSearchContent: @Composable () -> Unit,
) {
    val searchBarBackground = MaterialTheme.branding.chatFeed.receivedBubbleBackground
    // Alpha is forced to 1 so input text, cursor and icons are always fully opaque, whatever alpha
    // the branding color carries.
    val inputFieldTextColor = MaterialTheme.branding.options.messageSearchInputBar.copy(alpha = 1f)
    // The placeholder is also made fully opaque, even if the branding color is translucent.
    val placeholderTextColor = MaterialTheme.branding.common.inputPlaceholder.copy(alpha = 1f)

    // Seeded from isActiveByDefault only on first composition. remember has no key, so later
    // changes to that argument are ignored and the bar keeps its own open or closed state.
    var isSearchActive by remember { mutableStateOf(isActiveByDefault) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12)
    ) {
        // Remembered once so the SearchBar and the input field get the same lambda on every
        // recomposition. Both write the one isSearchActive flag, so opening from either place
        // stays in sync.
        val onActiveChange: (Boolean) -> Unit = remember { { active: Boolean -> isSearchActive = active } }
        val searchBarColors = SearchBarDefaults.colors(containerColor = searchBarBackground)
        val inputFieldColors = SearchBarDefaults.inputFieldColors(
            focusedTextColor = inputFieldTextColor,
            unfocusedTextColor = inputFieldTextColor,
            cursorColor = inputFieldTextColor,
            focusedLeadingIconColor = inputFieldTextColor,
            unfocusedLeadingIconColor = inputFieldTextColor,
            focusedTrailingIconColor = inputFieldTextColor,
            unfocusedTrailingIconColor = inputFieldTextColor,
            focusedPlaceholderColor = placeholderTextColor,
            unfocusedPlaceholderColor = placeholderTextColor
        )

        // The bar's expanded state is tied to isSearchActive. Horizontal padding drops to zero
        // while expanded so the open search fills the full width. When collapsed it keeps the 12dp
        // inset used by the content below.
        SearchBar(
            inputField = {
                SearchInputField(
                    searchQuery = searchQuery,
                    onQueryChanged = onQueryChanged,
                    isSearchActive = isSearchActive,
                    onActiveChange = onActiveChange,
                    inputFieldColors = inputFieldColors
                )
            },
            expanded = isSearchActive,
            onExpandedChange = onActiveChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = if (!isSearchActive) SMIDimens.Padding.dp12 else SMIDimens.zero),
            colors = searchBarColors
        ) {
            // This is a ColumnScope extension because the SearchBar content slot runs in a
            // ColumnScope.
            SearchContent(
                searchQuery = searchQuery,
                recentQueries = recentQueries,
                onQueryChanged = onQueryChanged,
                onRemoveRecentQuery = onRemoveRecentQuery,
                searchResults = searchResults,
                onSelectSearchResult = onSelectSearchResult
            )
        }

        // The inactive content is composed only while the bar is collapsed. When expanded, the
        // SearchBar's own content takes over the panel.
        if (!isSearchActive) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.branding.options.participantClientMenuBackground)
                    .padding(horizontal = SMIDimens.Padding.dp12)
            ) {
                inactiveSearchContent()
            }
        }
    }
}

/**
 * A composable function that displays a search content view with recent queries and search results.
 *
 * @param searchQuery The current search query string.
 * @param recentQueries The list of recent query strings.
 * @param onQueryChanged Callback function triggered when the search query changes.
 * @param onRemoveRecentQuery Callback function triggered when a recent query is removed.
 * @param searchResults The list of search result view models.
 * @param onSelectSearchResult Callback function triggered when a search result is selected.
 */
@Composable
private fun ColumnScope.SearchContent(
    searchQuery: String,
    recentQueries: List<String>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    searchResults: List<ConversationEntryModel>,
    onSelectSearchResult: (ConversationEntryModel) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.branding.options.participantClientMenuBackground)
    ) {
        // Order matters here. A blank query is checked first, so a query of only spaces shows
        // recents or the empty prompt even when searchResults is not empty. The "no matching
        // results" branch is reached only for a non-blank query.
        when {
            searchQuery.isBlank() -> {
                // With a blank query and no history there is nothing to list, so the "nothing
                // entered" placeholder is shown.
                if (recentQueries.isEmpty()) {
                    NoResultsPlaceholder(
                        R.string.smi_nothing_entered_in_search,
                        R.string.smi_no_recent_searches
                    )
                } else {
                    RecentQueries(
                        recentQueries = recentQueries,
                        onQueryChanged = onQueryChanged,
                        removeRecentQuery = onRemoveRecentQuery
                    )
                }
            }

            searchResults.isEmpty() -> NoResultsPlaceholder(
                R.string.smi_no_search_results, R.string.smi_no_matching_results)

            else -> SearchResults(
                results = searchResults,
                selectSearchResult = onSelectSearchResult
            )
        }
    }
}

/**
 * A composable function that displays an input field for search queries.
 *
 * @param searchQuery The current search query string.
 * @param onQueryChanged Callback function triggered when the search query changes.
 * @param isSearchActive Whether the search field is active.
 * @param onActiveChange Callback function triggered when the active state changes.
 * @param inputFieldColors The colors for the search bar input field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchInputField(
    searchQuery: String,
    onQueryChanged: (String) -> Unit,
    isSearchActive: Boolean,
    onActiveChange: (Boolean) -> Unit,
    inputFieldColors: TextFieldColors,
) {
    // onSearch does nothing, so the keyboard search action adds no step. Results depend only on
    // the query passed in through onQueryChanged.
    SearchBarDefaults.InputField(
        query = searchQuery,
        onQueryChange = onQueryChanged,
        onSearch = {},
        expanded = isSearchActive,
        onExpandedChange = onActiveChange,
        enabled = true,
        placeholder = {
            Text(
                text = stringResource(R.string.smi_search_text),
                style = MaterialTheme.typography.bodyMedium
            )
        },
        leadingIcon = {
            Icon(
                painter = MaterialTheme.icons.search,
                contentDescription = null
            )
        },
        trailingIcon = if (isSearchActive) {
            {
                // The clear button exists only while the bar is active. It empties the query
                // through onQueryChanged("") but leaves the bar expanded, so the recents view is
                // shown next.
                IconButton(
                    onClick = { onQueryChanged("") }
                ) {
                    Icon(
                        painter = MaterialTheme.icons.cancel,
                        contentDescription = null
                    )
                }
            }
        } else {
            null
        },
        colors = inputFieldColors,
        interactionSource = null
    )
}

/**
 * A composable function that displays search results in a lazy column.
 *
 * @param results The list of search result view models.
 * @param selectSearchResult Callback function triggered when a search result is selected.
 */
@Composable
private fun SearchResults(
    results: List<ConversationEntryModel>,
    selectSearchResult: (ConversationEntryModel) -> Unit
) {
    val searchPanelText = stringResource(R.string.smi_search_placeholder_text)
    LazyColumn(
        modifier = Modifier
            .padding(SMIDimens.Padding.dp12)
            .semantics {
                // The results list is marked as a heading and described by the placeholder string,
                // so screen readers announce it as one labelled section.
                heading()
                contentDescription = searchPanelText
            },
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp16)
    ) {
        items(results) { entry ->
            SearchResultItem(entry, selectSearchResult)
        }
    }
}

/**
 * A composable function that displays a list of recent queries.
 *
 * @param recentQueries The list of recent query strings.
 * @param onQueryChanged Callback function triggered when a recent query is selected.
 * @param removeRecentQuery Callback function triggered when a recent query is removed.
 */
@Composable
private fun RecentQueries(
    recentQueries: List<String>,
    onQueryChanged: (String) -> Unit,
    removeRecentQuery: (Int) -> Unit
) {

    // Read once so every recent query row uses the same color as the header above them.
    val itemColor = MaterialTheme.branding.chatFeed.receivedBubbleText

    LazyColumn(
        modifier = Modifier.padding(SMIDimens.Padding.dp12),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4)
    ) {
        // The header is the first item of the lazy list rather than a separate view, so it scrolls
        // away with the queries.
        item {
            Text(
                stringResource(R.string.smi_recent_searches),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = SMIDimens.Padding.dp16)
                    .semantics { heading() },
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.branding.chatFeed.receivedBubbleText
            )
        }
        // Items are addressed by position with no key, so removing one shifts every later query up
        // by one index.
        items(recentQueries.size) {
            RecentQueriesItem(recentQueries, itemColor, onQueryChanged, removeRecentQuery, it)
        }
    }

}

/**
 * A composable function that displays a placeholder when there are no results.
 *
 * @param title The resource ID for the title text.
 * @param subTitle The resource ID for the subtitle text.
 */
@Composable
private fun NoResultsPlaceholder(
    title: Int,
    subTitle: Int
) {
    // Fills all the space it is given and centres the icon and text block inside it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SMIDimens.Padding.dp64, vertical = SMIDimens.Padding.dp16),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val textColor = MaterialTheme.branding.chatFeed.receivedBubbleText
            Icon(
                painter = MaterialTheme.icons.noSearch,
                contentDescription = null,
                tint = MaterialTheme.icons.noSearch.tintable(textColor)
            )
            Text(
                text = stringResource(id = title),
                color = textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(id = subTitle),
                color = textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

}

@Composable
internal fun SearchResultItem(
    model: ConversationEntryModel,
    selectSearchResult: (ConversationEntryModel) -> Unit
) {
    // An entry whose raw text is null composes nothing, so it gets no row and cannot be selected.
    model.rawText?.let {
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                selectSearchResult(model)
            }
            .clearAndSetSemantics {},
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.Bottom) {

            ParticipantAvatar(
                model.displayName,
                model.sender.roleType
            )
            Column(verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4)) {
                Text(it,
                    modifier = Modifier.padding(vertical = SMIDimens.Padding.dp2),
                    style = MaterialTheme.typography.bodyMedium)
                // The display name appears twice, once for the avatar and once in the footer
                // beside the timestamp.
                InboundFooter(model.displayName, model.timestamp)
            }
        }
    }
}
