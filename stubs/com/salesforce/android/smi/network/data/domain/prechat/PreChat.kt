// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): pre-chat field types the chat's Room DAOs store.
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatFieldType { Text, Email, Phone, Number, Checkbox, ChoiceList }

enum class PreChatErrorType { EmailFormat, NumberFormat, PhoneFormat, RequiredField, MaxLength, RequiresTermsAccepted, None }

/** The labels shown for a pre-chat field. */
data class PreChatLabels(val display: String)
