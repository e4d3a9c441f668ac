/*
 * Defines the closed set of KYC input events, all @Serializable, so kotlinx.serialization can
 * encode the sealed hierarchy polymorphically. Events without data are data objects; the others
 * carry a field id and text, a link destination, a search result id or replacement data.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.kyc.domain.model.KycDomainData
import kotlinx.serialization.Serializable

@Serializable
sealed class KYCInputAction {
    @Serializable
    data class TextChanged(val id: String, val text: String) : KYCInputAction()

    @Serializable
    data class FieldFocused(val id: String?) : KYCInputAction()

    @Serializable
    data object NextClicked : KYCInputAction()

    @Serializable
    data object BackPressed : KYCInputAction()

    @Serializable
    data class HyperLinkClicked(val type: HyperLinkDestination) : KYCInputAction()

    @Serializable
    data object ContinueIdentityVerificationClicked: KYCInputAction()

    @Serializable
    data object FinishLaterClicked: KYCInputAction()

    @Serializable
    data object GoToSportsbookClicked: KYCInputAction()

    @Serializable
    data class ReplaceData(val data: KycDomainData): KYCInputAction()

    @Serializable
    data class SearchResultClicked(val id: String): KYCInputAction()

    @Serializable
    data object ManualAddressEntryClicked: KYCInputAction()

    @Serializable
    data object ClearKYCData: KYCInputAction()
}
