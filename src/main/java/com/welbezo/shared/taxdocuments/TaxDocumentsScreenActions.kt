/*
 * Outgoing actions that the handler emits in response to user input.
 */
package com.welbezo.shared.taxdocuments

sealed class TaxDocumentsScreenActions {
    data object CloseScreen : TaxDocumentsScreenActions()
    data object GoToCustomerSupport : TaxDocumentsScreenActions()
}
