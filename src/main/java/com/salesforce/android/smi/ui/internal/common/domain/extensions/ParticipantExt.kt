package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.data.domain.participant.Participant

// Convert a list of participants to their display names separated by a comma
internal fun List<Participant>.defaultJoinToString(): String {
    // Joined with a bare comma and no space, so names "A" and "B" give "A,B".
    return joinToString(",") {
        it.displayName
    }
}

// Return the participant role type represented by the participant's role string
internal val Participant.roleType: ParticipantRoleType get() {
    return ParticipantRoleType.enumValueOf(role)
}
