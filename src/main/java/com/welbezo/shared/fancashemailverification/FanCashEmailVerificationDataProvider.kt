/*
 * Declares the single call that yields the page's view states as a flow, invoked like a function.
 */
package com.welbezo.shared.fancashemailverification

import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

interface FanCashEmailVerificationDataProvider {
    operator fun invoke(): Flow<ViewState<FanCashEmailVerificationPageViewData, FanCashEmailVerificationFeatureDisabled>>
}
