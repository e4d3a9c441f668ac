/*
 * User inputs from the screen, each mapped by the handler to one outgoing action.
 */
package com.welbezo.shared.taxdocuments

sealed class TaxDocumentsScreenInputActions {
    data object Close : TaxDocumentsScreenInputActions()
    data object ContactSupportPressed : TaxDocumentsScreenInputActions()
}
