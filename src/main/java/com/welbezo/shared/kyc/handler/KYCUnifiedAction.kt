/*
 * Defines the closed set of results a KYC step can produce: do nothing, go to a navigation path,
 * show or close a bottom sheet, report a review outcome, or go to a fixed KYC destination. Because
 * the hierarchy is sealed, any exhaustive `when` over it must be updated whenever a subtype is
 * added.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class KYCUnifiedAction {

    @Serializable
    data object NoAction : KYCUnifiedAction()

    @Serializable
    data class NavigateToPath(val path: NavigationPath) : KYCUnifiedAction()

    @Serializable
    sealed class BottomSheet : KYCUnifiedAction() {
        data object CloseBottomSheet : BottomSheet()

        data class ShowBottomSheet(
            val viewData: BottomSheetViewData<KYCUnifiedInputAction, KYCUnifiedInputAction>
        ) :
            BottomSheet()
    }

    @Serializable
    sealed class ReviewResult : KYCUnifiedAction() {
        /**
         * A null follow-up carries no destination; otherwise it names one of the Navigate targets.
         */
        @Serializable
        data class Success(
            val followUpNav: Navigate? = null,
        ) : ReviewResult()

        @Serializable
        sealed class Failure(
            val shouldClearKycData: Boolean = false,
        ) : ReviewResult() {
            @Serializable
            data class Exception(val message: String?) : Failure()
            @Serializable
            data object Unknown : Failure()

            @Serializable
            data class DuplicateAccount(val emailMasked: String?) : Failure(shouldClearKycData = true)
            @Serializable
            data object DuplicateCellphone : Failure()
            @Serializable
            data object StateExcluded : Failure(shouldClearKycData = true)
            @Serializable
            data object Rejected : Failure(shouldClearKycData = true)
            @Serializable
            data object Resubmit : Failure()
            @Serializable
            data object DocumentScan : Failure(shouldClearKycData = true)
            @Serializable
            data object ManualReview : Failure(shouldClearKycData = true)
        }
    }

    @Serializable
    sealed class Navigate : KYCUnifiedAction() {
        data object CustomerSupport : Navigate()
        data object Verified : Navigate()
        data object KYCReview : Navigate()
        data object CloseKYC : Navigate()
    }
}
