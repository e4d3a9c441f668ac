package com.salesforce.android.smi.ui.internal.navigation

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The chat screens. Each has a route and optional string arguments: [toRoutePath] is the pattern a screen is
 * registered under ("route?key={key}"), [toDestinationPath] the path that opens it with [argsValueMap]'s values.
 */
sealed class ChatFeedDestination(
    private val route: String,
    val argsValueMap: Map<String, Any?> = emptyMap(),
) {
    /** Every argument is an optional string. */
    val args: List<NamedNavArgument>
        get() = argsValueMap.keys.map { key ->
            navArgument(key) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        }

    val toRoutePath: String
        get() = if (argsValueMap.isEmpty()) route else argsValueMap.keys.joinToString("&", "$route?") { "$it={$it}" }

    /** Arguments without a value are left out, so the screen reads them as null. */
    val toDestinationPath: String
        get() = argsValueMap.filterValues { it != null }
            .takeIf { it.isNotEmpty() }
            ?.entries?.joinToString("&", "$route?") { (key, value) -> "$key=${Uri.encode(value.toString())}" }
            ?: route

    /** The chat feed opened afresh, as the first screen. */
    class Start : ChatFeedDestination(CHAT_FEED)

    /** Leaves the current screen. */
    object PopBackStack : ChatFeedDestination("popBackStack")

    /** The chat feed, scrolled to [entryId] when given. */
    class ChatFeed(entryId: String? = null) : ChatFeedDestination(CHAT_FEED, mapOf(ENTRY_ID to entryId))

    class PreChat(mode: PreChatMode = PreChatMode.ConversationStart) :
        ChatFeedDestination("preChat", mapOf(MODE to mode.name)) {

        enum class PreChatMode {
            /** The form shown before a new conversation starts. */
            ConversationStart,

            /** The form asked again for a new session of the conversation. */
            SessionStart,

            /** The submitted form, read-only. */
            SubmissionReceipt;

            companion object {
                /** An unknown or missing name gives [ConversationStart]. */
                fun fromString(value: String?): PreChatMode = entries.firstOrNull { it.name == value } ?: ConversationStart
            }
        }
    }

    /** The options graph: opening it shows [Options] first. */
    object OptionsDestination : ChatFeedDestination(OPTIONS) {
        class Options : ChatFeedDestination("$OPTIONS/menu")

        class TranscriptViewer : ChatFeedDestination("$OPTIONS/transcript")
    }

    /** The attachments viewer, opened on the attachment [assetId] when given. */
    class AttachmentViewer(assetId: String? = null) :
        ChatFeedDestination("attachmentViewer", mapOf(ATTACHMENT_ID to assetId))

    /** The form of the entry [entryId]. */
    class Form(entryId: String? = null) : ChatFeedDestination("form", mapOf(ENTRY_ID to entryId))

    private companion object {
        const val CHAT_FEED = "chatFeed"
        const val OPTIONS = "options"
        const val ENTRY_ID = "entryId"
        const val ATTACHMENT_ID = "attachmentId"
        const val MODE = "mode"
    }
}
