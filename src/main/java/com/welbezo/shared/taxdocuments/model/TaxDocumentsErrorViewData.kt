/*
 * Holds the view data for the tax documents error state: a title, a subtitle, and a navigation
 * button whose actions are TaxDocumentsScreenInputActions.
 */
package com.welbezo.shared.taxdocuments.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.taxdocuments.TaxDocumentsScreenInputActions

/**
 * Unlike EmptyTaxDocumentsViewData, it has no screen type and no support button.
 */
data class TaxDocumentsErrorViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val navigationButton: NavigationButtonViewData<TaxDocumentsScreenInputActions>
)
