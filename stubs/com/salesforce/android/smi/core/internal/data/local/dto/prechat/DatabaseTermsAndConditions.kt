// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): a
// conversation's stored terms-and-conditions pre-chat state.
package com.salesforce.android.smi.core.internal.data.local.dto.prechat

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

data class DatabaseTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String?,
    val isChecked: Boolean,
    val errorType: PreChatErrorType
)
