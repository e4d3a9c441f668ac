/*
 * Holds a ready-made empty-state view data for the tax documents screen, built only from literal
 * strings, with a close button and a support button that each dispatch a screen input action.
 */
package com.welbezo.shared.taxdocuments.model.mock

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.taxdocuments.TaxDocumentsScreenInputActions
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData

object TaxDocumentsMocks {
    /**
     * Unlike the provider's result, this uses a Close rather than Back navigation button, and its
     * texts set no explicit typography or color.
     */
    val emptyViewData = TaxDocumentsViewData.EmptyTaxDocumentsViewData(
        title = "No Tax Documents".asTextItemViewData(),
        navigationButton = NavigationButtonViewData.Close(TaxDocumentsScreenInputActions.Close),
        subtitle = "You have no tax documents issued at the moment. For customer support, please contact us here.".asTextItemViewData(),
        supportButton = ButtonTemplates().active(text = "Chat with us", buttonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT)
            .withAction(TaxDocumentsScreenInputActions.ContactSupportPressed)
    )
}
