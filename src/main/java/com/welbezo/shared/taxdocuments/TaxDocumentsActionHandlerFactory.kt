/*
 * Each call builds a new default handler bound to the given consumer.
 */
package com.welbezo.shared.taxdocuments

class TaxDocumentsActionHandlerFactory {
    operator fun invoke(
        consumer: (TaxDocumentsScreenActions) -> Unit
    ): TaxDocumentsActionHandler = DefaultTaxDocumentsActionHandler(consumer)
}
