// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): one pre-chat
// form field, named by the deployment and filled with the user's (or the app's hidden) input.
package com.salesforce.android.smi.network.data.domain.prechat

class PreChatField(
    val name: String,
    val type: PreChatFieldType = PreChatFieldType.Text,
    val isHidden: Boolean = false,
) {
    var userInput: String = ""
        private set

    fun setUserInput(value: String) {
        userInput = value
    }
}
