/*
 * Serializable KYC actions, each passing an eventType string equal to its own name; only
 * ShowBottomSheet carries data.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.commonui.components.BottomSheetViewData

import kotlinx.serialization.Serializable

@Serializable
sealed class KYCAction(val eventType: String) {
    /**
     * Both type arguments of the bottom sheet view data are KYCInputAction.
     */
    @Serializable
    data class ShowBottomSheet(val viewData: BottomSheetViewData<KYCInputAction, KYCInputAction>) : KYCAction("ShowBottomSheet")

    @Serializable
    data object CloseKYC : KYCAction("CloseKYC") {
        /**
         * The bare name returned here matches the eventType passed to the parent.
         */
        override fun toString(): String = "CloseKYC"
    }

    @Serializable
    data object NoAction : KYCAction("NoAction") {
        override fun toString(): String = "NoAction"
    }

    @Serializable
    data object CloseBottomSheet : KYCAction("CloseBottomSheet") {
        override fun toString(): String = "CloseBottomSheet"
    }

    @Serializable
    data object GoToKYCReview : KYCAction("GoToKYCReview") {
        override fun toString(): String = "GoToKYCReview"
    }
}
