// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): a conversation participant, with the members its callers read.
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

interface Participant {
    val subject: String
    val role: String?
    val isLocal: Boolean

    /** The name shown for the participant. */
    val displayName: String

    /** The app the participant writes from, when the server names one. */
    val app: String? get() = null

    val context: String? get() = null

    /** The menu the participant offers the user, if any. */
    val clientMenu: ParticipantClientMenu? get() = null
}

/** The choices of a participant's menu. */
data class ParticipantClientMenu(val optionItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>)

/** A participant as the SDK reads it from the server: [me] is the local user. */
data class CoreParticipant(
    override val subject: String,
    val me: Boolean,
    override val app: String? = null,
    override val role: String?,
    override val context: String? = null,
    override val displayName: String = "",
    override val clientMenu: ParticipantClientMenu? = null,
) : Participant {
    override val isLocal: Boolean get() = me
}
