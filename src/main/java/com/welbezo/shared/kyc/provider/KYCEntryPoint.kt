package com.welbezo.shared.kyc.provider

/**
 * Represents the different starting points for the KYC (Know Your Customer) flow.
 * This determines which screen the user sees when they begin or resume the KYC process.
 */
sealed class KYCEntryPoint {
    /**
     * Indicates that the user should start at a specific KYC step.
     */
    sealed class Steps : KYCEntryPoint() {
        /** The SSN input page. */
        data object SSN : Steps()
        /** The name input page. */
        data object Name : Steps()
        /** The phone number input page. */
        data object PhoneNumber : Steps()
        /** The date of birth input page. */
        data object DateOfBirth : Steps()
        /** The address input page. */
        data object Address : Steps()
    }
    /** Indicates that the user should start at the KYC review page. */
    data object Review : KYCEntryPoint()
}
