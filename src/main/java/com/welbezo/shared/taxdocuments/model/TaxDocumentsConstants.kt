/*
 * Holds fixed English strings for the tax documents screen as compile-time constants, so they are
 * inlined where used.
 */
package com.welbezo.shared.taxdocuments.model

object TaxDocumentsConstants {
    const val TAX_DOCUMENTS = "Tax documents"
    const val CHAT_WITH_US = "Chat with us"
    /**
     * Joining two string literals with plus still gives a compile-time constant, so const val is
     * allowed here.
     */
    const val EMPTY_DOCUMENTS_SUBTITLE = "You have no tax documents issued at the moment. For customer " +
            "support, please contact us here."
}
