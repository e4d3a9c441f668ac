package com.salesforce.android.smi.ui.internal.common.domain.extensions

/**
 * The kind of participant the UI draws: the local end user, a human agent, a chatbot, or the system (routing and any
 * role the SDK does not name).
 */
internal enum class ParticipantRoleType {
    EndUser,
    Agent,
    Chatbot,
    System;

    companion object {
        /** The role type named [role]; an unknown or missing role is the system's. */
        fun enumValueOf(role: String?): ParticipantRoleType = entries.firstOrNull { it.name == role } ?: System
    }
}
