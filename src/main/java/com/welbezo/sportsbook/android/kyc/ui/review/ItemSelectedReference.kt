/*
 * Wraps the interactor's itemSelected as a bound function value that forwards every input action
 * unchanged.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction

fun itemSelectedReference(interactor: KYCUnifiedInteractor): (KYCUnifiedInputAction) -> Unit =
    interactor::itemSelected
