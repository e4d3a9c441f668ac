/*
 * Turns an ID upload submission result into a UI effect. A banner result passes its message to
 * showBanner. Error and success results become KycUtils targets that are handed to onNavigate.
 * None does nothing.
 */
package com.welbezo.sportsbook.android.kyc.utils

import com.welbezo.shared.idupload.IdUploadError
import com.welbezo.shared.idupload.IdUploadSubmissionResult

fun handleSubmissionResult(
    result: IdUploadSubmissionResult,
    showBanner: (String)
    -> Unit,
    onNavigate: (KycUtils) -> Unit,
) {
    when (result) {
        is IdUploadSubmissionResult.None -> {}

        is IdUploadSubmissionResult.ShowBanner -> {
            showBanner(result.message)
        }

        is IdUploadSubmissionResult.NavigateToErrorScreen -> {
            val target =
                when (val error = result.error) {
                    is IdUploadError.DuplicateAccount -> KycDuplicateAccountError(error.email)
                    IdUploadError.ManualReview -> ManualReviewTarget
                    IdUploadError.StateExclusion -> StateExclusionTarget
                }
            onNavigate(target)
        }

        is IdUploadSubmissionResult.NavigateToSuccessScreen -> {
            onNavigate(SuccessTarget)
        }
    }
}
