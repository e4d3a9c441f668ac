// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): whether a participant started or stopped typing.
package com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing

enum class TypingIndicatorStatus { Started, Stopped }
