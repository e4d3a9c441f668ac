/*
 * Returns a reference bound to the given interactor, so each call forwards its input action to
 * that interactor's itemSelected.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.KYCReviewInteractor
import com.welbezo.shared.kyc.handler.KYCReviewInputAction

fun uiKycReviewItemSelectorFactory(interactor: KYCReviewInteractor): (KYCReviewInputAction) -> Unit =
    interactor::itemSelected
