/*
 * Builds the "Are you sure?" bottom sheet shown when leaving identity verification. It comes in
 * two variants that differ only in the action types attached to the buttons. Both public methods
 * delegate to one generic builder, so texts, colors and typography are shared and a change there
 * reaches both flows.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction

class DefaultKYCBottomSheetViewDataProvider : KYCBottomSheetViewDataProvider {
    /**
     * Generic over the action type, so one layout serves both KYCInputAction and
     * KYCUnifiedInputAction. The primary button carries the continue action and the text-only
     * secondary button carries the finish-later action.
     */
    private fun <T> createKYCBottomSheetViewData(
        primaryAction: T,
        secondaryAction: T
    ): BottomSheetViewData<T, T> {
        return BottomSheetViewData(
            title = TextItemViewData(
                text = "Are you sure?",
                textColor = "#FFFFFF",
                typography = Typography.H5_Strong,
            ),
            subtitle = TextItemViewData(
                text = "You won\'t be able to place a bet until you complete " +
                    "identity verification",
                textColor = "#FFFFFF",
                typography = Typography.P2,
            ),
            primaryButton = ButtonTemplates().active(
                text = "Continue Identity Verification"
            ).withAction(primaryAction),
            secondaryButton = ButtonTemplates().textOnlyActive(
                text = "Finish later"
            ).withAction(secondaryAction),
        )
    }

    override fun createStepsBottomSheet(): BottomSheetViewData<KYCInputAction, KYCInputAction> {
        return createKYCBottomSheetViewData(
            primaryAction = KYCInputAction.ContinueIdentityVerificationClicked,
            secondaryAction = KYCInputAction.FinishLaterClicked
        )
    }

    /**
     * Uses the BottomSheet-scoped actions of the unified flow. The sheet contents match
     * createStepsBottomSheet.
     */
    override fun createUnifiedBottomSheet(): BottomSheetViewData<KYCUnifiedInputAction, KYCUnifiedInputAction> {
        return createKYCBottomSheetViewData(
            primaryAction = KYCUnifiedInputAction.BottomSheet.ContinueIdentityVerificationClicked,
            secondaryAction = KYCUnifiedInputAction.BottomSheet.FinishLaterClicked
        )
    }
}
