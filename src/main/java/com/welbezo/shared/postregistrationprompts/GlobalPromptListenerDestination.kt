/*
 * Lists where a finished prompt flow can lead: the KYC screen, a KYC bottom sheet, a loyalty tier
 * intro or promotion sheet, or nowhere.
 */
package com.welbezo.shared.postregistrationprompts

sealed class GlobalPromptListenerDestination {
    data object KYC : GlobalPromptListenerDestination()
    data object KYCBottomSheet : GlobalPromptListenerDestination()
    data object LoyaltyTierIntroBottomSheet : GlobalPromptListenerDestination()
    data object LoyaltyTierPromotionBottomSheet : GlobalPromptListenerDestination()
    data object None : GlobalPromptListenerDestination()
}
