/*
 * Serializable footer for a KYC step: a required next button and an optional manual-address
 * button, each typed by its action.
 */
package com.welbezo.shared.kyc.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.kyc.handler.KYCInputAction
import kotlinx.serialization.Serializable

@Serializable
data class KYCFooterViewData(
    val manualAddressEntryButton: ButtonWithAction<KYCInputAction.ManualAddressEntryClicked>?,
    val nextButton: ButtonWithAction<KYCInputAction.NextClicked>
)
