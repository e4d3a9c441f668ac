/*
 * Builds the conversation options screen, where the user can search the conversation, open the
 * transcript and pick client menu items. The route creates a view model from the shared view
 * model's conversation, paged items and reply sender plus a navigation callback, then collects its
 * state flows as Compose state. It passes that state and the view model's action methods into a
 * stateless screen. The screen lays out a scaffold holding a search panel, whose extra content is
 * an optional transcript button above the client menu. A preview renders the screen with sample
 * data.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.options.components.ClientMenu
import com.salesforce.android.smi.ui.internal.screens.options.components.SearchPanel
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.createRippleTheme

/**
 * Connects the view model to the screen. The navigation callback defaults to the global state's
 * navigator, and the same callback is given to both the view model and the close and transcript
 * actions.
 */
@Composable
internal fun ConversationOptionsRoute(
    globalState: SMIGlobalState,
    sharedViewModel: ConversationOptionsRouteShared,
    onNavigate: (ChatFeedDestination) -> Unit = { globalState.navigate(it) },
    viewModel: ConversationOptionsViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // Ignores the requested class and always builds ConversationOptionsViewModel, casting
            // it to T. Compose's viewModel() only calls this factory when no instance exists yet
            // for the owner, so later sharedViewModel or onNavigate values do not reach an
            // existing view model.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ConversationOptionsViewModel(
                    sharedViewModel.conversation,
                    sharedViewModel.pagedItems,
                    sharedViewModel::sendReply,
                    onNavigate,
                ) as T
            }
        }
    )
) {
    // Each collected flow triggers recomposition when it emits, so the screen always receives the
    // view model's latest queries, results and menu items.
    val recentQueries by viewModel.recentQueries.collectAsState()
    val query by viewModel.query.collectAsState()
    val searchResults by viewModel.searchResults.collectAsState()
    val menuItems by viewModel.menuItems.collectAsState()
    // Read from the global configuration on each composition rather than collected from a flow, so
    // it only changes when this composable recomposes.
    val allowTranscriptDownload = globalState.uiConfiguration.transcriptConfiguration.allowTranscriptDownload

    // Keyed on onNavigate so the lambda keeps the same identity across recompositions, and is
    // recreated only when the navigation callback changes.
    val onNavigateToTranscriptViewer = remember(onNavigate) {
        {
            onNavigate(ChatFeedDestination.OptionsDestination.TranscriptViewer())
        }
    }
    val onClose = remember(onNavigate) {
        {
            // Closing navigates to the chat feed destination with a null argument. The scaffold's
            // back action uses this too.
            onNavigate(ChatFeedDestination.ChatFeed(null))
        }
    }

    ConversationOptionsScreen(
        allowTranscriptDownload,
        recentQueries, query, searchResults, viewModel::submitQuery,
        viewModel::removeRecentQuery, viewModel::selectSearchResult, menuItems, viewModel::selectMenuItem,
        onNavigateToTranscriptViewer, onClose
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConversationOptionsScreen(
    transcriptButtonEnabled: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatFeedEntry.ConversationEntryModel>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onClose: () -> Unit
) {
    // The content lambda's parameter is unused; the search panel is padded with the lambda's
    // receiver, this, instead.
    ScreenScaffold(
        title = stringResource(R.string.smi_participant_client_menu_title),
        onBack = onClose,
        containerColor = MaterialTheme.branding.options.participantClientMenuBackground,
    ) { _ ->
        SearchPanel(
            modifier = Modifier
                .padding(this)
                .fillMaxSize(),
            recentQueries = recentQueries,
            searchQuery = searchQuery,
            searchResults = searchResults,
            onQueryChanged = onQueryChanged,
            onRemoveRecentQuery = onRemoveRecentQuery,
            onSelectSearchResult = onSelectSearchResult,
        ) {
            // Stacks the optional transcript button above the client menu with 12dp between them.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12)
            ) {

                // The button appears only when the UI configuration allows transcript download;
                // otherwise the menu is the column's only child.
                if (transcriptButtonEnabled) {
                    // Supplies a ripple built from the branding's selected colour, so the press
                    // feedback inside this provider matches the option buttons' branding.
                    CompositionLocalProvider(
                        LocalRippleConfiguration provides createRippleTheme(
                            MaterialTheme.branding.options.participantClientMenuButtonSelected
                        )
                    ) {
                        ActionButton(
                            onClick = onNavigateToTranscriptViewer,
                            contentPadding = PaddingValues(SMIDimens.Padding.dp8),
                            text = stringResource(R.string.smi_transcript_request_button),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.branding.options.participantClientMenuButton,
                            textColor = MaterialTheme.branding.options.participantClientMenuButtonText,
                            shape = RoundedCornerShape(SMIDimens.Radius.dp16),
                            border = BorderStroke(
                                SMIDimens.Stroke.dp1,
                                MaterialTheme.branding.options.participantClientMenuButtonBorder
                            ),
                        )
                    }
                }

                // Selecting an item calls back with the OptionItem; in the route this is the view
                // model's selectMenuItem.
                ClientMenu(menuItems = menuItems, onSelectMenuItem = onSelectMenuItem)
            }
        }
    }
}

/**
 * Renders the screen inside SMITheme with every callback set to a no-op, so it needs no view model
 * or global state.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ConversationOptionsScreenPreview() {
    SMITheme {
        ConversationOptionsScreen(
            transcriptButtonEnabled = true,
            recentQueries = (0..<3).map { "Recent $it" },
            searchQuery = "test",
            searchResults = PreviewTestData.entryList
                .map { InternalChatFeedEntry.ComposedEntryModel(it) },
            onSelectSearchResult = {},
            onQueryChanged = {},
            onRemoveRecentQuery = {},
            menuItems = (0..<3).map {
                // Builds items "item0" to "item2" titled "Title 0" to "Title 2", each with null as
                // its second argument.
                OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                    "item$it",
                    null,
                    "Title $it"
                )
            },
            onSelectMenuItem = {},
            onNavigateToTranscriptViewer = {},
            onClose = {},
        )
    }
}
