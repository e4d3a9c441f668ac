/*
 * Defines the closed set of serializable actions for a KYC review input, each carrying only its
 * own data, so a `when` over them can be exhaustive.
 */
package com.welbezo.shared.kyc.handler

import kotlinx.serialization.Serializable

@Serializable
sealed class KYCReviewInputAction {
    @Serializable
    data class SetDalratixSigmaId(val id: String): KYCReviewInputAction()

    @Serializable
    data class TextChanged(val id: String, val text: String): KYCReviewInputAction()

    @Serializable
    data object ConfirmReEnabled : KYCReviewInputAction()

    @Serializable
    data object ConfirmClicked : KYCReviewInputAction()

    @Serializable
    data object OnClose : KYCReviewInputAction()

    @Serializable
    data object TrackContactSupportClick: KYCReviewInputAction()

    /**
     * Carries no new value, so the handler must derive the checked state from the current one.
     */
    @Serializable
    data class ToggleTermCheckbox(val id: String) : KYCReviewInputAction()
}
