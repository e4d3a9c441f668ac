// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the Room type converters its DAOs call
// directly (through INSTANCE or statically). Values are stored by name, maps as JSON text, URLs as text.
package com.salesforce.android.smi.core.internal.data.local.converters

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import org.json.JSONObject
import java.net.URL

object FormatTypeConverter {
    @JvmStatic
    fun typeToString(type: MessageFormat.FormatType): String = type.name

    @JvmStatic
    fun stringToType(value: String): MessageFormat.FormatType = MessageFormat.FormatType.valueOf(value)
}

object PreChatErrorTypeConverter {
    @JvmStatic
    fun statusToString(status: PreChatErrorType): String = status.name

    @JvmStatic
    fun stringToStatus(value: String): PreChatErrorType = PreChatErrorType.valueOf(value)
}

object ConversationEntryStatusConverter {
    @JvmStatic
    fun statusToInt(status: ConversationEntryStatus): Int = status.ordinal

    @JvmStatic
    fun intToStatus(value: Int): ConversationEntryStatus =
        ConversationEntryStatus.entries.getOrElse(value) { ConversationEntryStatus.Unknown }
}

object UrlConverter {
    @JvmStatic
    fun urlToString(url: URL?): String? = url?.toString()

    @JvmStatic
    fun stringToUrl(value: String?): URL? = value?.let { URL(it) }
}

object MapConverter {
    @JvmStatic
    fun mapToString(map: Map<String, String>): String = JSONObject(map).toString()

    @JvmStatic
    fun stringToMap(value: String): Map<String, String> {
        val json = JSONObject(value)
        return json.keys().asSequence().associateWith { json.getString(it) }
    }
}
