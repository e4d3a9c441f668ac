/*
 * Drives the chat feed screen by turning client streams (remote configuration, conversation,
 * typing, network status, business hours) into StateFlows that start eagerly in viewModelScope. It
 * also exposes actions that send messages, replies, attachments, forms and retries. The UI pushes
 * each paged snapshot in through updatePagingItems, and that one state feeds the typing indicator,
 * the attachment list, entry lookup and the loading-state resolver. ChatFeedStateManager combines
 * configuration, conversation, pre-chat status and paging state into a LoadingStateResult and
 * calls executeLoadingAction for it. Results of messages, replies, attachments and retries update
 * lastOutboundEntry, which only moves forward in time.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ChatFeedEntry.TypingIndicatorModel
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.conversationEntriesPagingData
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.message
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.openedTimestamp
import com.salesforce.android.smi.ui.internal.common.domain.extensions.remoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.extensions.throttled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.toInactive
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasUnreadInboundEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isOnlyHiddenPreChatEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isWithinBusinessHours
import com.salesforce.android.smi.ui.internal.common.domain.extensions.mutableStateIn
import com.salesforce.android.smi.ui.internal.common.domain.extensions.networkIndicatorState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.typingIndicator
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.PreChat.PreChatMode
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.LoadingStateResult
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Clients and navigation default to the ones held by globalState, and each can be replaced by
 * passing an argument.
 */
internal class ChatFeedViewModel(
    globalState: SMIGlobalState,
    private val coreClient: CoreClient = globalState.coreClient,
    internal val conversationClient: ConversationClient = globalState.conversationClient,
    private val onNavigate: (ChatFeedDestination) -> Unit = globalState::navigate,
    chatFeedStateManager: ChatFeedStateManager = ChatFeedStateManager(),
) : ViewModel(), ChatFeedSharedViewModel {

    companion object {
        private val TAG: String = ChatFeedViewModel::class.java.name
    }

    // Logging
    internal val logger: Logger = Logger.getLogger(TAG)

    /**
     * Read once at construction; executeLoadingAction uses it to decide whether submitting the
     * configuration starts a conversation.
     */
    private val createConversationOnSubmit = globalState.uiConfiguration.createConversationOnSubmit
    val openedTimestamp = conversationClient.openedTimestamp

    // Remote Configuration
    private val _remoteConfiguration = coreClient
        .remoteConfiguration
        .mutableStateIn(viewModelScope, Result.Loading)

    /**
     * The private flow stays mutable so updateRemoteConfiguration can overwrite it with a fresh
     * retrieval; this public view is re-shared eagerly and starts from Loading.
     */
    override val remoteConfiguration: StateFlow<Result<RemoteConfiguration>> = _remoteConfiguration
        .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading)

    // Pre-Chat Submission Status
    private val _preChatSubmissionStatus = MutableStateFlow<PreChatSubmissionStatus>(PreChatSubmissionStatus.Unsubmitted)
    /**
     * Starts as Unsubmitted and changes only through updatePreChatSubmissionStatus, which
     * onMidSessionStart, the ChatFeed loading action and callers of the shared interface use.
     */
    override val preChatSubmissionStatus: StateFlow<PreChatSubmissionStatus> = _preChatSubmissionStatus.asStateFlow()

    // Conversation
    override val conversation = conversationClient
        .conversation
        .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading)

    // Paging Items
    private val _pagedItems = MutableStateFlow(
        ChatFeedPagingState()
    )
    /**
     * Declared before typingIndicator, attachments and loadingStateResult because their
     * initializers read it, and Kotlin runs property initializers in declaration order.
     */
    override val pagedItems: StateFlow<ChatFeedPagingState> = _pagedItems.asStateFlow()

    // Network Indicator State
    val networkIndicatorState: StateFlow<NetworkIndicatorState> = coreClient
        .networkIndicatorState(viewModelScope)
        .stateIn(viewModelScope, SharingStarted.Eagerly, NetworkIndicatorState.None)

    // Business Hours
    val isWithinBusinessHours: StateFlow<Boolean> = coreClient
        .isWithinBusinessHours(openedTimestamp)
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    // Typing Indicator
    val typingIndicator: StateFlow<TypingIndicatorModel?> = combine(
        conversationClient.typingIndicator(viewModelScope),
        pagedItems
    ) { model, pagingState ->
        val topEntry = pagingState.itemSnapshotList?.firstOrNull()

        when {
            // The typing indicator passes through unchanged unless the first item in the paged
            // snapshot is an inbound composed entry. If that entry's timestamp is later than the
            // indicator's, the indicator is switched to inactive, because a message has arrived
            // since typing was reported. If toInactive were null, the original model would be
            // kept.
            topEntry !is InternalChatFeedEntry.ComposedEntryModel || topEntry.isOutboundEntry -> model
            // Example: a top entry at timestamp 200 and an indicator at 150 give the inactive
            // model; equal timestamps fall to the else branch and keep the indicator unchanged.
            topEntry.timestamp > model.timestamp -> model.toInactive ?: model
            else -> model
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Conversation Entries
    val conversationEntriesPagingData = conversationClient.conversationEntriesPagingData(
        conversation
    )

    // Notification Badge Indicator State
    val notificationBadgeState = combine(
        typingIndicator.map { it?.isActive == true },
        conversationClient.hasUnreadInboundEntry(conversation)
    ) { isTyping, hasUnread ->
        when {
            // Typing outranks unread: when both are true the badge shows Typing, and Message
            // appears only once typing stops.
            isTyping -> NotificationBadgeState.Typing
            hasUnread -> NotificationBadgeState.Message
            else -> NotificationBadgeState.None
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, NotificationBadgeState.None)

    /**
     * Collects attachments from composed entries in the current snapshot, newest entry first,
     * keeping each entry's own attachment order; a null snapshot or no attachment entries yields
     * an empty list.
     */
    override val attachments: Flow<List<FileAsset>> = pagedItems.map { state ->
        state.itemSnapshotList?.items
            ?.filterIsInstance<InternalChatFeedEntry.ComposedEntryModel>()
            ?.sortedByDescending { it.timestamp }
            ?.mapNotNull {
                // Entries whose content is not an attachments format give null here and are
                // dropped by mapNotNull.
                val format = it.messageContent as? StaticContentFormat.AttachmentsFormat
                format?.attachments
            }
            ?.flatten()
            ?: emptyList()
    }

    /**
     * [StateFlow] of the current loading state result.
     *
     * The [ChatFeedStateManager] resolves this state from the remote configuration, the conversation,
     * the pre-chat submission status and the paging state, and triggers [executeLoadingAction].
     */
    val loadingStateResult: StateFlow<LoadingStateResult> = chatFeedStateManager.chatFeedStateFlow(
        remoteConfigFlow = remoteConfiguration,
        conversationFlow = conversation,
        preChatSubmissionStatusFlow = preChatSubmissionStatus,
        pagingStateFlow = pagedItems,
        stateAction = ::executeLoadingAction
    ).stateIn(viewModelScope, SharingStarted.Eagerly, LoadingStateResult.Loading)

    // Last Outbound Entry
    private val _lastOutboundEntry = MutableStateFlow<ChatFeedEntry?>(null)
    /**
     * Holds the newest outbound entry seen from this ViewModel's sends and retries; it starts as
     * null.
     */
    val lastOutboundEntry = _lastOutboundEntry.asStateFlow()

    /**
     * The first value with data is stored, and later ones replace it only if strictly newer: with
     * 100 stored, an entry at 100 is ignored and one at 120 replaces it. When getData yields null,
     * nothing changes.
     */
    private fun updateLastOutboundEntry(result: Result<ConversationEntry>) = result.getData()?.let {
        val timestamp = _lastOutboundEntry.value?.timestamp
        when (timestamp) {
            null -> _lastOutboundEntry.value = it.asChatFeedEntry
            else -> if (it.timestamp > timestamp) _lastOutboundEntry.value = it.asChatFeedEntry
        }
    }

    /**
     * From a batch, keeps only successes and passes the one with the largest timestamp to the
     * single-result overload; a null list or one without successes leaves the state as it is.
     */
    private fun updateLastOutboundEntry(entryList: List<Result<ConversationEntry>>?) = entryList
        ?.filterIsInstance<Result.Success<ConversationEntry>>()
        ?.maxByOrNull { it.data.timestamp }
        ?.let(::updateLastOutboundEntry)

    /**
     * Lookup runs against the last snapshot pushed through updatePagingItems.
     */
    override fun getEntryById(entryId: String) = pagedItems.value.getEntryById(entryId)

    /**
     * Launched, not awaited, so executeLoadingAction returns before the new configuration arrives;
     * the result flows back through remoteConfiguration into the state manager.
     */
    private fun updateRemoteConfiguration() = viewModelScope.launch {
        // retrieve the Remote Configuration
        _remoteConfiguration.value = coreClient.retrieveRemoteConfiguration()
    }

    /**
     * Executes the action that belongs to the given loading state.
     */
    suspend fun executeLoadingAction(state: LoadingStateResult) {
        // Suspends until the chosen action returns, so the completion log below marks the end of
        // that action. Launched work such as updateRemoteConfiguration may still be running at
        // that point.
        logger.log(Level.INFO, "ExecuteLoadingAction for state: ${state.name}")

        // States without an action, such as Loading, fall to else and only produce the two log
        // lines.
        when (state) {
            // Display the pre-chat screen to gather user info.
            LoadingStateResult.PreChat -> onNavigate(
                ChatFeedDestination.PreChat(
                    PreChatMode.ConversationStart
                )
            )

            // Submit the remote configuration to start the conversation.
            LoadingStateResult.PreChatSubmitted -> remoteConfiguration.value.getData()?.let {
                // isConversationStart is true only when the UI configuration asks to create on
                // submit and the paged state has no mid-session pre-chat pending. Nothing is
                // submitted while the configuration has no data.
                conversationClient.submitRemoteConfiguration(
                    config = it,
                    isConversationStart = createConversationOnSubmit && !pagedItems.value.isMidSessionPreChatRequired,
                )
            }

            // Re-try the failed mid-session entry.
            LoadingStateResult.MidSessionPreChatSubmitted -> remoteConfiguration.value.getData()?.let {
                // Needs both loaded configuration data and a mid-session error entry in the paged
                // state; if either is missing, the chain ends in null and nothing is logged.
                pagedItems.value.midSessionErrorEntry?.let { entry ->
                    conversationClient.retryEntry(entry, it)
                }
            }?.let { response ->
                // Log the response of the mid-session retry.
                val status = response::class.java.simpleName
                // Example: an Error whose exception message is "timeout" logs
                // "Error<ConversationEntry>: timeout", while other results log only their class
                // name.
                val message = (response as? Result.Error)?.let { ": ${it.exception.message}" }.orEmpty()
                logger.log(Level.INFO, "$status<ConversationEntry>$message")
            }

            // Retrieve the remote configuration again.
            LoadingStateResult.MidSessionPreChatRequired -> updateRemoteConfiguration()

            // Reset the pre-chat submission status.
            LoadingStateResult.ChatFeed -> updatePreChatSubmissionStatus(PreChatSubmissionStatus.Unsubmitted)

            else -> Unit
        }

        logger.log(Level.INFO, "ExecuteLoadingAction complete for state: ${state.name}")
    }

    /**
     * Handles the start of a mid-session.
     *
     * Checks the remote configuration to see if only a hidden pre-chat is enabled.
     *
     * If it is not, it navigates to the pre-chat screen to collect user information for the new session.
     *
     * Otherwise it updates the pre-chat submission status to 'Submitted' without showing the pre-chat form.
     */
    fun onMidSessionStart() {
        // Null while the remote configuration has no data.
        val isOnlyHiddenPreChatEnabled = remoteConfiguration.value.getData()?.isOnlyHiddenPreChatEnabled
        logger.log(Level.INFO, "onMidSessionStart - isOnlyHiddenPreChatEnabled: $isOnlyHiddenPreChatEnabled")

        // Only an explicit false navigates to pre-chat; both true and null (no configuration yet)
        // mark the submission as Submitted directly.
        when (isOnlyHiddenPreChatEnabled) {
            false -> onNavigate(
                ChatFeedDestination.PreChat(
                    PreChatMode.SessionStart
                )
            )

            else -> updatePreChatSubmissionStatus(PreChatSubmissionStatus.Submitted)
        }
    }

    /**
     * Marks an entry read only if it is composed or automated, not already Read, not from a local
     * sender, and carries a message payload; otherwise nothing launches and nothing is logged.
     */
    fun readEntry(entry: ChatFeedEntry.ConversationEntryModel) {
        when {
            (entry is InternalChatFeedEntry.ComposedEntryModel || entry is InternalChatFeedEntry.AutomatedEntryModel) &&
                entry.status != ConversationEntryStatus.Read &&
                !entry.sender.isLocal &&
                entry.payload is EntryPayload.MessagePayload -> viewModelScope.launch {
                conversationClient.markAsRead(entry)
            }.also {
                // Logged as soon as the coroutine is launched, before markAsRead finishes.
                logger.log(Level.INFO, "Read Entry: ${entry.entryId} - ${entry.entryType}")
            }
        }
    }

    /**
     * Retry a failed message.
     *
     * @param includeRemoteConfiguration When true, forces the remote configuration to be included with the retry attempt.
     */
    fun retryEntry(entry: ChatFeedEntry, includeRemoteConfiguration: Boolean = false) = viewModelScope.launch {
        // Only composed entries are retried; any other entry, or a forced retry while the
        // configuration has no data, yields null and sends nothing, yet the log below still runs.
        val response = when (entry) {
            is InternalChatFeedEntry.ComposedEntryModel -> when (includeRemoteConfiguration) {
                false -> conversationClient.throttled.retryEntry(entry)
                true -> remoteConfiguration.value.getData()?.let {
                    conversationClient.throttled.retryEntry(entry, it)
                }
            }

            else -> null
        }

        // A successful retry may advance lastOutboundEntry under its only-newer rule.
        response?.let { updateLastOutboundEntry(it) }

        logger.log(Level.INFO, "Retry Entry: $entry")
    }

    /**
     * The data of the response is a list of per-attachment results, handled by the list overload
     * of updateLastOutboundEntry.
     */
    fun sendAttachments(context: Context, attachmentList: List<Uri>) = viewModelScope.launch {
        val response = conversationClient.throttled.sendAttachments(context, attachmentList)
        response.getData()?.let(::updateLastOutboundEntry)
    }.also {
        // Runs when the coroutine is launched, not after the upload completes.
        logger.log(Level.INFO, "Send Attachments: $attachmentList")
    }

    fun sendMessage(message: String) = viewModelScope.launch {
        // Empty or whitespace-only text is dropped without a send, but the log in the also block
        // still records it because that block runs outside the coroutine.
        when (message.isBlank()) {
            true -> return@launch
            else -> conversationClient.throttled.sendMessage(message).let(::updateLastOutboundEntry)
        }
    }.also {
        logger.log(Level.INFO, "Send Message: $message")
    }

    /**
     * Unlike the other send methods, this returns Unit rather than the launched Job.
     */
    override fun sendReply(optionItem: OptionItem) {
        viewModelScope.launch {
            conversationClient.throttled.sendReply(optionItem).let(::updateLastOutboundEntry)
        }
    }

    /**
     * Goes straight to the conversation client, without the throttled wrapper the send methods
     * use.
     */
    fun sendTypingEvent() = viewModelScope.launch {
        conversationClient.sendTypingEvent()
    }

    /**
     * Start the core client stream
     */
    fun start() {
        // The stream is started with viewModelScope; stop ends it through the core client.
        coreClient.start(viewModelScope)
        logger.log(Level.INFO, "Start Stream")
    }

    /**
     * Stop the core client stream
     */
    fun stop() {
        coreClient.stop()
        logger.log(Level.INFO, "Stop Stream")
    }

    /**
     * Sends only when the entry is a ConversationEntryModel whose message is a FormMessage,
     * returning the Job or null; the result is not recorded in lastOutboundEntry.
     */
    override fun submitForm(entry: ChatFeedEntry) = (entry as? ChatFeedEntry.ConversationEntryModel)?.message
        .let { it as? Message.FormMessage }
        ?.let {
            viewModelScope.launch {
                conversationClient.throttled.sendForm(it)
            }
        }

    /**
     * Sole writer of the paging state; the UI must call it with each new snapshot, since the
     * typing indicator, attachments, entry lookup and loading state all read from it.
     */
    fun updatePagingItems(pagingItems: ChatFeedPagingState) {
        _pagedItems.value = pagingItems
    }

    /**
     * Replaces the status outright; a later ChatFeed loading state resets it to Unsubmitted.
     */
    override fun updatePreChatSubmissionStatus(status: PreChatSubmissionStatus) {
        _preChatSubmissionStatus.value = status
    }
}
