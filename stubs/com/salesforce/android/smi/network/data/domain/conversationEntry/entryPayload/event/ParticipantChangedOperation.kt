// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): whether a participant joined or left.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event

enum class ParticipantChangedOperation { Add, Remove, Unknown }
