/*
 * Wraps a ConversationClient so that each outgoing operation (reply, message, form, transcript,
 * attachments, retry) runs through its own Throttle.first instance built with one shared interval.
 * The public suspend functions pack their arguments into the single value each throttle accepts,
 * using a Pair when there are two, and await the throttle's async result. The companion keeps one
 * wrapper per client. Attachments are sent concurrently, each copied to a file and routed to the
 * PDF or image send.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.net.Uri
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * A wrapper for [ConversationClient] to throttle network calls for when they fire rapidly.
 */
class ThrottledConversationClient private constructor(
    private val conversationClient: ConversationClient
) {

    /**
     * The constructor is private, so instances come only from this holder's factory lambda.
     */
    companion object : SingletonHolder<ThrottledConversationClient, ConversationClient>({
        ThrottledConversationClient(it)
    }) {
        // All six throttles use this one interval.
        const val THROTTLE_INTERVAL = 100L
    }

    private val sendReply = Throttle.first(THROTTLE_INTERVAL) { reply: OptionItem ->
        conversationClient.sendReply(reply)
    }

    private val sendMessage = Throttle.first(THROTTLE_INTERVAL) { message: String ->
        conversationClient.sendMessage(message)
    }

    private val sendForm = Throttle.first(THROTTLE_INTERVAL) { form: Message.FormMessage ->
        conversationClient.sendForm(form)
    }

    private val retrieveTranscript = Throttle.first(THROTTLE_INTERVAL) { _: Unit ->
        conversationClient.retrieveTranscript()
    }

    /**
     * The outer Success only wraps the list; a failed attachment shows up as a Result.Error entry
     * inside it. The file work itself moves to IO inside sendAttachment.
     */
    private val sendAttachments = Throttle.first(THROTTLE_INTERVAL) { (context, attachmentList): Pair<Context, List<Uri>> ->

        val result = withContext(Dispatchers.Main) {

            // Send every attachment concurrently and wait for all of them.
            attachmentList.map { uri ->
                async { sendAttachment(context, uri) }
            }.awaitAll()
        }

        return@first Result.Success(result)
    }

    /**
     * A null remoteConfig falls through to the one-argument retryEntry overload.
     */
    private val retryEntry = Throttle.first(THROTTLE_INTERVAL) { (conversationEntry, remoteConfig): Pair<ConversationEntry, RemoteConfiguration?> ->
        remoteConfig?.let { conversationClient.retryEntry(conversationEntry, it) }
            ?: conversationClient.retryEntry(conversationEntry)
    }

    internal suspend fun sendAttachment(context: Context, uri: Uri): Result<ConversationEntry> =
        withContext(Dispatchers.IO) {

            // Converting a Uri to a File is an IO operation, send the content off of main.
            val file = context.writeToFile(uri)

            // This is null only when file is null. For example, "scan.pdf" becomes "PDF" and is
            // sent as a PDF, while "photo.jpg" or a name with no extension goes to sendImage.
            val isPdf = file?.extension?.uppercase()?.contains("PDF")

            return@withContext if (file != null && isPdf != null) {
                if (isPdf) {
                    conversationClient.sendPdf(file)
                } else {
                    conversationClient.sendImage(file)
                }
            } else {
                // Reached when writeToFile returns null, so nothing is sent.
                Result.Error(Exception("File not found"))
            }
        }

    /**
     * Unit fills the single argument the throttle lambda requires.
     */
    suspend fun retrieveTranscript(): Result<InputStream> =
        retrieveTranscript.async(Unit)

    suspend fun retryEntry(conversationEntry: ConversationEntry, remoteConfig: RemoteConfiguration? = null): Result<ConversationEntry> =
        retryEntry.async(Pair(conversationEntry, remoteConfig))

    suspend fun sendAttachments(context: Context, attachmentList: List<Uri>): Result<List<Result<ConversationEntry>>> =
        sendAttachments.async(Pair(context, attachmentList))

    suspend fun sendForm(form: Message.FormMessage): Result<ConversationEntry> =
        sendForm.async(form)

    suspend fun sendMessage(message: String): Result<ConversationEntry> =
        sendMessage.async(message)

    suspend fun sendReply(reply: OptionItem): Result<ConversationEntry> =
        sendReply.async(reply)
}
