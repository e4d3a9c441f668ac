/*
 * Source of promotion page states, invoked like a function to get a flow of view states.
 */
package com.welbezo.shared.xsellpromotion

import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

interface XSellPromotionDataProvider {
    operator fun invoke() : Flow<ViewState<XSellPromotionPageViewData, XSellError>>
}
