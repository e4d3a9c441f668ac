// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the fields of a pre-chat
// form: any form field (what the user enters, its validation), a deployment's pre-chat field, and one whose value is
// picked from a choice list (choicelist.ChoiceListField).
package com.salesforce.android.smi.network.data.domain.prechat

interface FormField {
    /** What the user (or, for a hidden field, the app) entered. */
    var userInput: String
    var errorType: PreChatErrorType
    var isEditable: Boolean
    var isHidden: Boolean

    /** Whether [userInput] passes [validate]. */
    val isValid: Boolean

    /** Checks [userInput]: the error it has, or [PreChatErrorType.None]. */
    fun validate(): PreChatErrorType
}

/** A field of the deployment's pre-chat form, named [name] and shown as [labels]. */
interface PreChatField : FormField {
    val name: String
    val order: Int
    val labels: PreChatLabels
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
}
