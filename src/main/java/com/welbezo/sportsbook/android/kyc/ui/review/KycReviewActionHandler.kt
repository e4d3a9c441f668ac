/*
 * Sends each KYC review action either to the caller's onAction callback or to an error banner.
 * Success and failures that lead elsewhere go to onAction. Failures the user can retry from this
 * screen show a banner through launchErrorBanner. NoAction does nothing.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.handler.KYCReviewAction
import com.welbezo.shared.kyc.handler.KYCReviewAction.KycReviewEvent.Failure
import com.welbezo.shared.kyc.handler.KYCReviewAction.KycReviewEvent.Success
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.CoroutineScope

suspend fun handleKycReviewActionHandler(
    action: KYCReviewAction,
    onAction: (KYCReviewAction) -> Unit,
    alertTitle: String,
    alertDescription: String,
    alertDuplicateCellphone: String,
    alertUnknownTitle: String,
    alertUnknownDescription: String,
    coroutineScope: CoroutineScope,
    bannerHostState: BannerHostState,
) {
    when (action) {
        KYCReviewAction.NoAction -> { }
        is KYCReviewAction.KycReviewEvent -> when (action) {
            is Success -> onAction(action)
            is Failure -> when (action) {
                // DuplicateAccount is matched by type with is, so any instance is forwarded; the
                // other cases match single values.
                Failure.Rejected,
                Failure.ManualReview,
                Failure.DocumentScan,
                Failure.StateExcluded,
                is Failure.DuplicateAccount -> onAction(action)

                // Unlike the other banners, Resubmit uses fixed English text instead of
                // caller-supplied strings.
                Failure.Resubmit -> launchErrorBanner(coroutineScope, bannerHostState, "That didn't work.", "Please confirm your information is correct and try again.")
                Failure.Exception -> launchErrorBanner(coroutineScope, bannerHostState, alertTitle, alertDescription)
                // Pairs the general alertTitle with the duplicate-cellphone description.
                Failure.DuplicateCellphone -> launchErrorBanner(coroutineScope, bannerHostState, alertTitle, alertDuplicateCellphone)
                Failure.Unknown -> launchErrorBanner(coroutineScope, bannerHostState, alertUnknownTitle, alertUnknownDescription)
            }
        }
    }
}
