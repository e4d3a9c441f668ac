// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the app's
// provider of hidden pre-chat values, asked to fill the fields before a conversation is created.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

interface PreChatValuesProvider {
    suspend fun setValues(list: List<PreChatField>): List<PreChatField>
}
