package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ChatFeedEntry.TypingIndicatorModel
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

private const val PAGE_SIZE = 25

/** This client wrapped so that calls fired in quick succession reach the server once. */
internal val ConversationClient.throttled: ThrottledConversationClient
    get() = ThrottledConversationClient.getInstance(this)

/** When the conversation's screen was opened: now, as the view model asks once on its creation. */
internal val ConversationClient.openedTimestamp: Long
    get() = System.currentTimeMillis()

/**
 * Who is typing in the conversation: each participant's latest typing-started entry until their typing-stopped one.
 * Emits once the first typing event arrives, shared in [scope].
 */
internal fun ConversationClient.typingIndicator(scope: CoroutineScope): Flow<TypingIndicatorModel> = events
    .filterIsInstance<CoreEvent.ConversationEvent.TypingIndicator>()
    .runningFold(null as Pair<ConversationEntry, Map<String, ConversationEntry>>?) { state, event ->
        val typing = state?.second.orEmpty()
        val entry = event.conversationEntry
        val updated = when (event.status) {
            TypingIndicatorStatus.Started -> typing + (entry.sender.subject to entry)
            TypingIndicatorStatus.Stopped -> typing - entry.sender.subject
        }
        entry to updated
    }
    .filterNotNull()
    .map { (latest, typing) -> TypingIndicatorModel(latest, typing.values.sortedBy { it.timestamp }) }
    .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

/** Whether the conversation's newest received entry is still unread. */
internal fun ConversationClient.hasUnreadInboundEntry(conversation: Flow<Result<Conversation>>): Flow<Boolean> = channelFlow {
    suspend fun check() {
        val newestInbound = (conversationEntries(PAGE_SIZE) as? Result.Success)?.data?.firstOrNull { !it.sender.isLocal }
        send(newestInbound != null && newestInbound.status != ConversationEntryStatus.Read)
    }
    launch { conversation.collect { check() } }
    launch { events.filterIsInstance<CoreEvent.ConversationEvent.Entry>().collect { check() } }
}.distinctUntilChanged()

/**
 * The conversation's entries as the chat feed shows them, newest first, a page at a time; reloaded when an entry
 * arrives or the conversation comes to exist. Each composed entry knows whether it ends a run of the same sender's
 * messages.
 */
internal fun ConversationClient.conversationEntriesPagingData(
    conversation: Flow<Result<Conversation>>,
): Flow<PagingData<ChatFeedEntry>> = channelFlow {
    var source: ConversationEntriesPagingSource? = null
    val pager = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
        ConversationEntriesPagingSource(this@conversationEntriesPagingData).also { source = it }
    }
    launch { conversation.map { it::class }.distinctUntilChanged().collect { source?.invalidate() } }
    launch { events.filterIsInstance<CoreEvent.ConversationEvent.Entry>().collect { source?.invalidate() } }
    pager.flow.collect { pagingData ->
        send(
            pagingData
                .map { it.asChatFeedEntry }
                .insertSeparatorsReversed { older, newer ->
                    (older as? InternalChatFeedEntry.ComposedEntryModel)?.lastInGroup =
                        newer !is InternalChatFeedEntry.ComposedEntryModel || newer.sender.subject != older.sender.subject
                    null
                },
        )
    }
}

/** Pages the conversation's entries, newest first: each page's key is the oldest entry of the page before. */
private class ConversationEntriesPagingSource(
    private val client: ConversationClient,
) : PagingSource<ConversationEntry, ConversationEntry>() {
    override fun getRefreshKey(state: PagingState<ConversationEntry, ConversationEntry>): ConversationEntry? = null

    override suspend fun load(params: LoadParams<ConversationEntry>): LoadResult<ConversationEntry, ConversationEntry> =
        when (val result = client.conversationEntries(params.loadSize, params.key)) {
            is Result.Success -> LoadResult.Page(
                data = result.data,
                prevKey = null,
                nextKey = result.data.lastOrNull()?.takeIf { result.data.size >= params.loadSize },
            )
            is Result.Error -> LoadResult.Error(result.exception)
            else -> LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
        }
}

/**
 * Copies the content [uri] names into a file of the app's cache, under its display name (or a name with the
 * extension of its MIME type), so it can be sent; null when it can't be read.
 */
internal fun Context.writeToFile(uri: Uri): File? = try {
    val displayName = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    }
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeTypeOf(uri))
    val name = displayName ?: "attachment${extension?.let { ".$it" }.orEmpty()}"
    val file = File(File(cacheDir, "smi_attachments").apply { mkdirs() }, name)
    contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }?.let { file }
} catch (e: IOException) {
    null
} catch (e: SecurityException) {
    null
}

/** Writes [input] into the file [fileName] of the app's cache (replacing it); null when it can't be written. */
internal fun Context.writeToFile(input: InputStream, fileName: String): File? = try {
    val file = File(File(cacheDir, "smi_attachments").apply { mkdirs() }, fileName)
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    file
} catch (e: IOException) {
    null
}
