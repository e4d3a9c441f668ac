package com.welbezo.shared.kyc.provider

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction

/**
 * Interface for providing bottom sheet view data for KYC actions.
 */
interface KYCBottomSheetViewDataProvider {

    /**
     * Creates the [BottomSheetViewData] for the KYC steps input action.
     *
     * Use this for the steps-based KYC flow.
     *
     * @return A [BottomSheetViewData] instance for rendering.
     */
    fun createStepsBottomSheet(): BottomSheetViewData<KYCInputAction, KYCInputAction>

    /**
     * Creates the [BottomSheetViewData] for the unified KYC input action.
     *
     * Use this for the unified KYC flow.
     *
     * @return A [BottomSheetViewData] instance for rendering.
     */
    fun createUnifiedBottomSheet(): BottomSheetViewData<KYCUnifiedInputAction, KYCUnifiedInputAction>
}
