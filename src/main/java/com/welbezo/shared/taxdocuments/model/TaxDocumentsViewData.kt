/*
 * Models the tax documents screen as a sealed hierarchy with two states, empty and standard. Both
 * states share a screen type, a title and a navigation button. Because the class is sealed, a when
 * over its subclasses can be exhaustive without an else branch. Only the empty state adds a
 * subtitle and an optional support button.
 */
package com.welbezo.shared.taxdocuments.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.taxdocuments.TaxDocumentsScreenInputActions

sealed class TaxDocumentsViewData {
    /**
     * Each subclass defaults this to its own enum value, but a caller can pass a different one
     * because it is a constructor parameter.
     */
    abstract val screenType: TaxDocumentScreenType
    abstract val title: TextItemViewData
    abstract val navigationButton: NavigationButtonViewData<TaxDocumentsScreenInputActions>

    /**
     * The subtitle is required, while supportButton may be null.
     */
    data class EmptyTaxDocumentsViewData(
        override val screenType: TaxDocumentScreenType = TaxDocumentScreenType.EMPTY_TAX_DOCUMENTS,
        override val title: TextItemViewData,
        override val navigationButton: NavigationButtonViewData<TaxDocumentsScreenInputActions>,
        val subtitle: TextItemViewData,
        val supportButton: ButtonWithAction<TaxDocumentsScreenInputActions>?,
    ): TaxDocumentsViewData()

    /**
     * Carries only the shared fields, and its screenType defaults to STANDARD_TAX_DOCUMENTS.
     */
    data class StandardTaxDocumentsViewData(
        override val screenType: TaxDocumentScreenType = TaxDocumentScreenType.STANDARD_TAX_DOCUMENTS,
        override val title: TextItemViewData,
        override val navigationButton: NavigationButtonViewData<TaxDocumentsScreenInputActions>,
    ): TaxDocumentsViewData()
}
