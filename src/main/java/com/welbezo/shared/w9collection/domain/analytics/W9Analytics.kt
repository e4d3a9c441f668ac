/*
 * Declares the W9 analytics events the feature reports, each a call with no return value.
 */
package com.welbezo.shared.w9collection.domain.analytics

import com.welbezo.shared.w9collection.domain.data.W9SubmissionError

interface W9Analytics {
    fun trackNavigateToW9Form(page: W9Page, buttonText: String)

    /**
     * Callers that omit the reason report GENERIC_ERROR, even for a successful submission.
     */
    fun trackW9Submission(isSuccess: Boolean, error: W9SubmissionError = W9SubmissionError.GENERIC_ERROR)

    fun trackContactSupportTap(initiatedFrom: CSInitiatedFrom)

    /**
     * Omitting the type reports the prompt as a toast; the tapped variant below has the same
     * default.
     */
    fun trackW9NotificationViewed(isSportsbook: Boolean, type: W9NotificationType = W9NotificationType.TOAST)

    fun trackW9NotificationTapped(isSportsbook: Boolean, type: W9NotificationType = W9NotificationType.TOAST)

    fun trackW9RequiredLinkTapped(error: String, from: String, to: String)
}
