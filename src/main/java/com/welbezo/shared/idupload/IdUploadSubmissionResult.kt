package com.welbezo.shared.idupload

import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so each subtype's properties, including IdUploadError and
 * IdUploadNetworkError, must also be serializable, and a when over results can be exhaustive.
 */
@Serializable
sealed class IdUploadSubmissionResult {
    /**
     * No action to be taken.
     */
    data object None : IdUploadSubmissionResult()

    /**
     * Indicates should navigate to the ID Upload error screen.
     *
     * @property error The error to pass on to the error screen.
     */
    data class NavigateToErrorScreen(val error: IdUploadError) : IdUploadSubmissionResult()

    /**
     * Indicates should navigate to the ID Upload success screen.
     */
    data object NavigateToSuccessScreen : IdUploadSubmissionResult()

    /**
     * Indicates should show a banner.
     *
     * @property message The message to display on the banner.
     * @property networkError The network error that caused the banner.
     */
    data class ShowBanner(
        val message: String,
        val networkError: IdUploadNetworkError
    ) : IdUploadSubmissionResult()
}
