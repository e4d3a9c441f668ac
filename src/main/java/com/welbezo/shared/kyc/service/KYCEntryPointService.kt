/*
 * Chooses which KYC flow to open and records when KYC starts. getDestination reads the cached KYC
 * data and, if there is an authenticated user with cached cross-sell customer info, fills the
 * blank KYC fields from that info and writes the merged result back to the cache. The merged data
 * then goes to the entry point provider. The single-screen flag, when on, overrides everything
 * else; otherwise the entry point decides, except that complete cross-sell info always sends the
 * user to review.
 */
package com.welbezo.shared.kyc.service

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.provider.KYCEntryPoint
import com.welbezo.shared.kyc.provider.KYCEntryPointProvider
import com.welbezo.shared.phonenumber.domain.actions.PhoneNumberDomainActions
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerAddressDetails
import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo

class KYCEntryPointService(
    private val entryPointProvider: KYCEntryPointProvider,
    private val kycDomainActions: KycDomainActions,
    private val authDomainActions: AuthenticationDomainActions,
    private val phoneNumberDomainActions: PhoneNumberDomainActions,
    private val xSellDomainActions: XSellPromotionDomainActions,
) : CoreInteractor() {
    /**
     * Complete means non-blank first name, last name and phone plus a complete address; a phone of
     * only spaces fails.
     */
    private fun isComplete(customerInfo: CustomerInfo): Boolean =
        !customerInfo.firstName.isNullOrBlank() &&
            !customerInfo.lastName.isNullOrBlank() &&
            !customerInfo.phone.isNullOrBlank() &&
            isComplete(customerInfo.address)

    /**
     * A null address gives null from every safe call, and null counts as blank, so the result is
     * false.
     */
    private fun isComplete(customerAddressDetails: CustomerAddressDetails?): Boolean =
        !customerAddressDetails?.addressLine1.isNullOrBlank() &&
            !customerAddressDetails?.city.isNullOrBlank() &&
            !customerAddressDetails?.state.isNullOrBlank() &&
            !customerAddressDetails?.postalCode.isNullOrBlank()

    /**
     * Existing KYC values always win; only blank fields take the cross-sell value, and a new copy
     * is returned.
     */
    private fun applyXSellCustomerInfo(
        kycDomainData: KycDomainData,
        customerInfo: CustomerInfo,
    ): KycDomainData {
        // With no cross-sell address the KYC address is kept. The zip code is cut to five
        // characters: an existing "12345-6789" becomes "12345", and a blank one takes the first
        // five characters of the postal code.
        val address =
            customerInfo.address?.let { details ->
                kycDomainData.address.copy(
                    line1 = kycDomainData.address.line1.ifBlank { details.addressLine1.orEmpty() },
                    line2 = kycDomainData.address.line2.ifBlank { details.addressLine2.orEmpty() },
                    city = kycDomainData.address.city.ifBlank { details.city.orEmpty() },
                    state = kycDomainData.address.state.ifBlank { details.state.orEmpty() },
                    zipCode = kycDomainData.address.zipCode.take(5).ifBlank { details.postalCode.orEmpty().take(5) },
                )
            } ?: kycDomainData.address
        // An empty phone passes through unchanged; otherwise it becomes the parsed national
        // number, or null if parsing fails.
        val normalizedXSellPhone =
            customerInfo.phone?.let { phoneNumber ->
                if (phoneNumber.isEmpty()) {
                    phoneNumber
                } else {
                    phoneNumberDomainActions.parsePhoneNumber(phoneNumber)?.nationalNumber?.toString()
                }
            }

        return kycDomainData.copy(
            firstName = kycDomainData.firstName.ifBlank { customerInfo.firstName.orEmpty() },
            lastName = kycDomainData.lastName.ifBlank { customerInfo.lastName.orEmpty() },
            phoneNumber =
                kycDomainData.phoneNumber.ifBlank {
                    // A failed parse or a missing phone leaves the phone number empty.
                    normalizedXSellPhone
                        ?: ""
                },
            address = address,
        )
    }

    fun getDestination(): KYCDestination {
        var kycDomainData = kycDomainActions.cachedKycDomainData

        // Fill missing KYC fields from the cached cross-sell customer info
        val customerInfo =
            authDomainActions.authenticatedUser?.let { authUser ->
                xSellDomainActions.getCachedCustomerInfo(authUser.accountId)
            }

        // False when there is no authenticated user or no cached customer info.
        val isXSellFallback =
            customerInfo?.let {
                kycDomainData = applyXSellCustomerInfo(kycDomainData, it)
                kycDomainActions.cacheKycDomainData(kycDomainData)
                isComplete(it)
            } ?: false

        val entryPoint = entryPointProvider(kycDomainData)

        // This check runs after the merge and the cache write, so the merged data is cached even
        // when the unified flow is returned.
        if (kycDomainActions.isSingleScreenKycEnabled) {
            return KYCDestination.KMUnified
        }

        return when {
            entryPoint == KYCEntryPoint.Review -> KYCDestination.KMReview
            // Complete cross-sell info skips the steps flow even when the provider returned Steps.
            isXSellFallback -> KYCDestination.KMReview
            entryPoint is KYCEntryPoint.Steps -> KYCDestination.KMSteps(entryPoint)
            else -> KYCDestination.KMReview
        }
    }

    /**
     * Tracks KYC started event with the specified KYC variant.
     *
     * @param type The KYC variant type.
     */
    fun trackKYCStarted(type: ClientKycVariant) = kycDomainActions.trackKycStarted(type.value)

    companion object : CoreInteractorProvider<KYCEntryPointService>(KYCEntryPointService::class)
}
