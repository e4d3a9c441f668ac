/*
 * Builds the footer shared by the KYC input pages. It has an optional manual-address button and a
 * Next button that is always present. The Next button's look switches between active and inactive,
 * while its click action stays NextClicked.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.model.KYCFooterViewData

internal class DefaultKYCFooterViewDataProvider : KYCFooterViewDataProvider {

    companion object {
        private const val MANUAL_ADDRESS_ENTRY_ID = "manual_address_entry_id"
        private const val NEXT_BUTTON_ID = "next_id"
    }

    override fun invoke(
        nextEnabled: Boolean,
        addressButtonEnabled: Boolean,
    ): KYCFooterViewData = KYCFooterViewData(
        manualAddressEntryButton = if (addressButtonEnabled) {
            // Built only when addressButtonEnabled is true; the null branch below drops the button
            // from the footer entirely.
            ButtonWithAction(
                button = ButtonViewData(
                    id = MANUAL_ADDRESS_ENTRY_ID,
                    primary = "Enter address manually",
                    isActive = true,
                    backgroundColor = "#00FFFFFF",
                    primaryColor = "#8CFFFFFF"
                ),
                action = KYCInputAction.ManualAddressEntryClicked,
            )
        } else {
            null
        },
        nextButton = ButtonWithAction(
            button = if (nextEnabled) {
                // Both branches use the same id and text, so nextEnabled changes only the template
                // state, not which action fires.
                ButtonTemplates(NEXT_BUTTON_ID).active(
                    text = "Next",
                )
            } else {
                ButtonTemplates(NEXT_BUTTON_ID).inactive(
                    text = "Next",
                )
            },
            action = KYCInputAction.NextClicked,
        )
    )
}
