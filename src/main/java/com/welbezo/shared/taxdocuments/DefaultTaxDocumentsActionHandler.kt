/*
 * Maps each screen input to exactly one outgoing screen action and passes it to emitAction with
 * the injected consumer.
 */
package com.welbezo.shared.taxdocuments

class DefaultTaxDocumentsActionHandler(
    override val consumer: (TaxDocumentsScreenActions) -> Unit,
) : TaxDocumentsActionHandler {

    /**
     * The when is exhaustive over the sealed input type, so a new input needs a branch here.
     */
    override fun handleAction(input: TaxDocumentsScreenInputActions) = when (input) {
        TaxDocumentsScreenInputActions.Close ->
            emitAction(TaxDocumentsScreenActions.CloseScreen)

        TaxDocumentsScreenInputActions.ContactSupportPressed ->
            emitAction(TaxDocumentsScreenActions.GoToCustomerSupport)
    }
}
