/*
 * Maps wallet API responses into the app's wallet domain models. The central path is
 * mapToDomainData, which sorts and converts the deposit and withdrawal options, drops any whose
 * code maps to UNKNOWN, and fetches merchant account ids from the API for CARD and APPLEPAY
 * deposits; it also bundles the billing and profile data. The other methods are stateless
 * conversions of refund, deposit, retail location, payment and establish-data responses. Two
 * top-level helpers support them: a prefix strip with an optional case rule, used for venue
 * display names, and the code-to-type translation used by both option lists.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.PaymentMethodCode
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.model.wallet.AvailablePaymentOptions
import com.welbezo.shared.api.ats.model.wallet.BillingDetails
import com.welbezo.shared.api.ats.model.wallet.BraintreeMetadataIdResponse
import com.welbezo.shared.api.ats.model.wallet.CashAtRetailSportsbookLocationResponse
import com.welbezo.shared.api.ats.model.wallet.DepositOption
import com.welbezo.shared.api.ats.model.wallet.DepositOptionRestrictionState
import com.welbezo.shared.api.ats.model.wallet.DepositResponse
import com.welbezo.shared.api.ats.model.wallet.DepositResponseV2
import com.welbezo.shared.api.ats.model.wallet.PaymentResponse
import com.welbezo.shared.api.ats.model.wallet.RefundCardType
import com.welbezo.shared.api.ats.model.wallet.RefundResponse
import com.welbezo.shared.api.ats.model.wallet.TrustlyInitializationResponse
import com.welbezo.shared.api.ats.model.wallet.WithdrawalOption
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.wallet.domain.model.Address
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.BraintreeMetadataId
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookLocation
import com.welbezo.shared.wallet.domain.model.CustomerInfo
import com.welbezo.shared.wallet.domain.model.DebitCardType
import com.welbezo.shared.wallet.domain.model.DepositRestrictionState
import com.welbezo.shared.wallet.domain.model.DepositSourceData
import com.welbezo.shared.wallet.domain.model.DomainBadgeInfo
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentSourceData
import com.welbezo.shared.wallet.domain.model.RefundData
import com.welbezo.shared.wallet.domain.model.RefundDomainStatus
import com.welbezo.shared.wallet.domain.model.TrustlyEstablishData
import com.welbezo.shared.wallet.domain.model.WalletDomainData
import com.welbezo.shared.wallet.domain.model.WebViewProfileData
import com.welbezo.shared.wallet.domain.model.WebViewProfileDateOfBirth
import io.ktor.http.encodeURLParameter
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json

/**
 * Overload of removePrefix with an ignoreCase flag. When the string starts with prefix under the
 * chosen case rule, it drops exactly prefix.length characters; otherwise it returns the receiver
 * itself. Example: "ABCdef".removePrefix("abc", ignoreCase = true) gives "def", while with
 * ignoreCase false it returns "ABCdef" unchanged.
 */
internal fun String.removePrefix(prefix: CharSequence, ignoreCase: Boolean = false): String {
  return if (startsWith(prefix, ignoreCase)) {
    substring(prefix.length)
  } else {
    this
  }
}

/**
 * Translates an API code into the domain type, for example CARD to DEBIT and CASHATCAGE to
 * CASH_AT_RETAIL. The when has no else branch, so it must list every PaymentMethodCode, and a new
 * code will not compile until it is mapped here. UNKNOWN maps to UNKNOWN, which mapToDomainData
 * then drops from both option lists.
 */
internal fun PaymentMethodCode.toPaymentMethodType(): PaymentMethodType {
  return when(this) {
    PaymentMethodCode.CARD -> PaymentMethodType.DEBIT
    PaymentMethodCode.PAYPAL -> PaymentMethodType.PAYPAL
    PaymentMethodCode.WIRETRANSFER -> PaymentMethodType.WIRE_TRANSFER
    PaymentMethodCode.PAYSAFECASH -> PaymentMethodType.PAYSAFE
    PaymentMethodCode.APPLEPAY -> PaymentMethodType.APPLE_PAY
    PaymentMethodCode.CASHATCAGE -> PaymentMethodType.CASH_AT_RETAIL
    PaymentMethodCode.MAZOOMA -> PaymentMethodType.BANK_TRANSFER
    PaymentMethodCode.PAPERCHECK -> PaymentMethodType.PAPERCHECK
    PaymentMethodCode.SKRILL -> PaymentMethodType.SKRILL
    PaymentMethodCode.TRUSTLY -> PaymentMethodType.TRUSTLY
    PaymentMethodCode.VENMO -> PaymentMethodType.VENMO
    PaymentMethodCode.UNKNOWN -> PaymentMethodType.UNKNOWN
  }
}

/**
 * The logger is the only state held, and it is used just to note filtered unknown methods; each
 * mapping method builds new domain objects from its argument alone.
 */
class DefaultWalletDataSourceMappings(private val logbook: Logbook) {
    /**
     * Suspends because each CARD or APPLEPAY deposit option calls repository for a merchant id,
     * one call after another inside map. Deposits sort first on whether the exclusion state is
     * exactly NONE (false sorts before true, so NONE leads and a missing exclusion sorts with the
     * restricted ones), then recommended before not, then by ascending ranking; the sort is
     * stable, so full ties keep server order. The state is matched to DepositRestrictionState by
     * name, with a missing or unmatched one becoming NONE, and coolDownTime is read as epoch
     * milliseconds.
     */
    suspend fun mapToDomainData(
        options: AvailablePaymentOptions,
        repository: AtsApi,
    ): WalletDomainData {
        // Unrestricted options first, then recommended ones, then by ranking
        val availableDepositData = options.paymentOptions.depositOptions
            .sortedWith(
                compareBy<DepositOption> { it.paymentMethodExclusion?.state != DepositOptionRestrictionState.NONE }
                    .thenByDescending { it.isRecommended }
                    .thenBy { it.ranking },
            ).map { option ->
                AvailablePaymentMethod.AvailableDepositMethod(
                    code = option.paymentMethodCode.name,
                    state = DepositRestrictionState.entries.find { it.name == option.paymentMethodExclusion?.state?.name }
                        ?: DepositRestrictionState.NONE,
                    cooldownExpiration = option.paymentMethodExclusion?.coolDownTime?.let { Instant.fromEpochMilliseconds(it) },
                    name = option.paymentMethodLabel,
                    minLimit = option.minLimit,
                    maxLimit = option.maxLimit,
                    gateway = option.gateway,
                    type = option.paymentMethodCode.toPaymentMethodType(),
                    merchantId = if (option.paymentMethod == "CARD" || option.paymentMethod == "APPLEPAY") {
                        // The lookup is chosen by the paymentMethod string, not by the code, and
                        // its result passes through getOrNull, so it can be null. Every other
                        // option gets "", so consumers see three cases: an id, null, or the empty
                        // string. The lookup runs before UNKNOWN options are filtered out.
                        repository.getMerchantAccountId(option.paymentMethodCode.name, option.gateway).getOrNull()
                    } else {
                        ""
                    },
                    isAllowed = option.isAllowed,
                    badgeInfo = option.badgeInfo?.let {
                        // A badge is built only when the option carries one; a missing icon or
                        // description becomes "" and a missing text colour defaults to "#FFFFFF".
                        DomainBadgeInfo(
                            icon = it.icon ?: "",
                            description = it.description ?: "",
                            textColor = it.textColor ?: "#FFFFFF",
                        )
                    },
                )
            }.also { list ->
                if (list.any { option -> option.type == PaymentMethodType.UNKNOWN }) {
                    // Logged once per call no matter how many unknown options there are, and the
                    // filter right after removes exactly those entries.
                    logbook.d { "Unknown deposit method received and filtered" }
                }
            }.filter { option -> option.type != PaymentMethodType.UNKNOWN }

        // Withdrawal options have no restriction sort key, only recommended first and then
        // ascending ranking. Their merchant id is always "", their badge is always null, and no
        // API call is made for them.
        val availableWithDrawalData = options.paymentOptions.withdrawalOptions
            .sortedWith(
                compareByDescending<WithdrawalOption> { it.isRecommended }
                    .thenBy { it.ranking },
            ).map { option ->
                AvailablePaymentMethod.AvailableWithdrawalMethod(
                    name = option.paymentMethodLabel,
                    minLimit = option.minLimit,
                    maxLimit = option.maxLimit,
                    gateway = option.gateway,
                    type = option.paymentMethodCode.toPaymentMethodType(),
                    merchantId = "",
                    isAllowed = option.isAllowed,
                    badgeInfo = null,
                )
            }.also { list ->
                if (list.any { option -> option.type == PaymentMethodType.UNKNOWN }) {
                    // Same single debug line as for deposits, with the UNKNOWN entries dropped
                    // right after.
                    logbook.d { "Unknown withdrawal method received and filtered" }
                }
            }.filter { option -> option.type != PaymentMethodType.UNKNOWN }

        // Serialized with the default Json settings and then URL-encoded, so the string can sit in
        // a query parameter; readers must undo both layers.
        val remoteBillingDetails = options.billingDetails.let {
            Json.encodeToString(
                BillingDetails.serializer(),
                it,
            ).encodeURLParameter()
        }

        // A straight field copy, including the nested date of birth, with no defaults or checks.
        val profileData = options.profileData.let { remoteData ->
            WebViewProfileData(
                firstName = remoteData.firstName,
                lastName = remoteData.lastName,
                phone = remoteData.phone,
                dob = remoteData.dob.let { remoteDob ->
                    WebViewProfileDateOfBirth(
                        month = remoteDob.month,
                        year = remoteDob.year,
                        day = remoteDob.day,
                    )
                },
                email = remoteData.email,
            )
        }

        // debitMerchantAccountId takes the merchant id of the first DEBIT entry in the sorted,
        // filtered list, so the sort above decides which card option wins. Example: with one
        // restricted CARD option and one whose state is NONE, the NONE one sorts first and
        // supplies the id. The value is null when no DEBIT entry remains or its lookup gave null,
        // and it is "" when that entry's paymentMethod string was neither CARD nor APPLEPAY.
        return WalletDomainData(
            depositMethods = availableDepositData,
            withdrawalMethods = availableWithDrawalData,
            billingDetails = remoteBillingDetails,
            profileData = profileData,
            debitMerchantAccountId = availableDepositData.firstOrNull { it.type == PaymentMethodType.DEBIT }?.merchantId,
        )
    }

    /**
     * A one-to-one field copy; errType is the only field renamed, becoming errorType.
     */
    fun toDepositSourceData(response: DepositResponse): DepositSourceData =
        DepositSourceData(
            amount = response.amount,
            brands = response.brands,
            currencyCode = response.currencyCode,
            digest = response.digest,
            error = response.error,
            formFields = response.formFields,
            formFieldsPrefill = response.formFieldsPrefill,
            merchantId = response.merchantId,
            merchantPublicKey = response.merchantPublicKey,
            merchantRef = response.merchantRef,
            productName = response.productName,
            punterEmail = response.punterEmail,
            punterId = response.punterId,
            requestKey = response.requestKey,
            responseUrl = response.responseUrl,
            sandbox = response.sandbox,
            status = response.status,
            url = response.url,
            errorType = response.errType,
            singleUseCustomerToken = response.singleUseCustomerToken,
            paymentTokenFrom = response.paymentTokenFrom,
        )

    /**
     * The V2 response fills only four fields: transRef is carried as merchantRef and
     * errorDescription as error. Every other DepositSourceData field keeps its constructor
     * default.
     */
    fun toDepositSourceDataV2(response: DepositResponseV2): DepositSourceData =
        DepositSourceData(
            amount = response.amount,
            error = response.errorDescription,
            merchantRef = response.transRef,
            status = response.status,
        )

    /**
     * Passes the client metadata id and the error through as received.
     */
    fun toBraintreeMetadataIdDomainData(response: BraintreeMetadataIdResponse): BraintreeMetadataId =
        BraintreeMetadataId(
            clientMetadataId = response.clientMetadataId,
            error = response.error,
        )

    /**
     * Refunds are ordered by descending lastUpdatedDate before mapping. Status, type and brand are
     * each found by an exact, case-sensitive name match, falling back to UNKNOWN, DEBIT and CARD
     * respectively. Example: paymentMethod "PAYPAL" gives type PAYPAL, while a name with no
     * matching PaymentMethodType becomes DEBIT. Missing display options give an empty name.
     */
    fun toRefundsDomainData(response: List<RefundResponse>): List<RefundData> =
        response
            .sortedByDescending { it.lastUpdatedDate }
            .map { item ->
                RefundData(
                    id = item.transRef,
                    name = item.displayRefundPaymentOptions?.displayName ?: "",
                    status = RefundDomainStatus.entries.firstOrNull { it.name == item.status.name } ?: RefundDomainStatus.UNKNOWN,
                    type = PaymentMethodType.entries.firstOrNull { it.name == item.paymentMethod } ?: PaymentMethodType.DEBIT,
                    cardType = when (item.displayRefundPaymentOptions?.displayIcon) {
                        // A refund with no display options or icon gets the same UNKNOWN card type
                        // as an unrecognised icon.
                        null -> DebitCardType.UNKNOWN
                        RefundCardType.MC -> DebitCardType.MASTERCARD
                        RefundCardType.VI -> DebitCardType.VISA
                        RefundCardType.DI -> DebitCardType.DISCOVER
                        RefundCardType.UNKNOWN -> DebitCardType.UNKNOWN
                    },
                    amount = item.refundableAmount,
                    gateway = item.gateway,
                    brand = PaymentBrand.entries.firstOrNull { it.name == item.paymentMethod } ?: PaymentBrand.CARD,
                )
            }

    /**
     * Every field is read null-safely: missing text becomes "", missing limits become 0.0, missing
     * flags become false, and a day with no data counts as closed. Each day's opening and closing
     * times come only from the first hours entry, so split hours show just the first range.
     * Latitude and longitude arrive as strings, and an unparsable value also becomes 0.0. For
     * displayName, the longer prefix ending in "at " is stripped before the shorter one; in the
     * other order, the shorter prefix would match first and leave a leading "at ".
     */
    fun toCashAtRetailSportsbookLocationDomainData(locationResponse: CashAtRetailSportsbookLocationResponse): CashAtRetailSportsbookLocation =
        CashAtRetailSportsbookLocation(
            id = locationResponse.retailVenue?.id?.toString() ?: "",
            name = locationResponse.retailInformation?.locationName ?: "",
            address = locationResponse.retailInformation?.companyAddress ?: "",
            state = locationResponse.jurisdiction?.jurisdictionCode ?: "",
            isMondayClosed = locationResponse.retailInformation?.operatingHours?.monday?.isClosed ?: true,
            openAtMonday = locationResponse.retailInformation?.operatingHours?.monday?.hours
                ?.firstOrNull()
                ?.opening ?: "",
            closeAtMonday = locationResponse.retailInformation?.operatingHours?.monday?.hours
                ?.firstOrNull()
                ?.closing ?: "",
            isTuesdayClosed = locationResponse.retailInformation?.operatingHours?.tuesday?.isClosed ?: true,
            openAtTuesday = locationResponse.retailInformation?.operatingHours?.tuesday?.hours
                ?.firstOrNull()
                ?.opening ?: "",
            closeAtTuesday = locationResponse.retailInformation?.operatingHours?.tuesday?.hours
                ?.firstOrNull()
                ?.closing ?: "",
            isWednesdayClosed = locationResponse.retailInformation?.operatingHours?.wednesday?.isClosed ?: true,
            openAtWednesday = locationResponse.retailInformation?.operatingHours?.wednesday?.hours
                ?.firstOrNull()
                ?.opening ?: "",
            closeAtWednesday = locationResponse.retailInformation?.operatingHours?.wednesday?.hours
                ?.firstOrNull()
                ?.closing ?: "",
            isThursdayClosed = locationResponse.retailInformation?.operatingHours?.thursday?.isClosed ?: true,
            openAtThursday = locationResponse.retailInformation?.operatingHours?.thursday?.hours
                ?.firstOrNull()
                ?.opening ?: "",
            closeAtThursday = locationResponse.retailInformation?.operatingHours?.thursday?.hours
                ?.firstOrNull()
                ?.closing ?: "",
            isFridayClosed = locationResponse.retailInformation?.operatingHours?.friday?.isClosed ?: true,
            openAtFriday = locationResponse.retailInformation?.operatingHours?.friday?.hours
                ?.firstOrNull()
                ?.opening ?: "",
            closeAtFriday = locationResponse.retailInformation?.operatingHours?.friday?.hours
                ?.firstOrNull()
                ?.closing ?: "",
            isSaturdayClosed = locationResponse.retailInformation?.operatingHours?.saturday?.isClosed ?: true,
            openAtSaturday = locationResponse.retailInformation?.operatingHours?.saturday?.hours
                ?.firstOrNull()
                ?.opening ?: "",
            closeAtSaturday = locationResponse.retailInformation?.operatingHours?.saturday?.hours
                ?.firstOrNull()
                ?.closing ?: "",
            isSundayClosed = locationResponse.retailInformation?.operatingHours?.sunday?.isClosed ?: true,
            openAtSunday = locationResponse.retailInformation?.operatingHours?.sunday?.hours
                ?.firstOrNull()
                ?.opening ?: "",
            closeAtSunday = locationResponse.retailInformation?.operatingHours?.sunday?.hours
                ?.firstOrNull()
                ?.closing ?: "",
            isGameDay = locationResponse.retailInformation?.gameDayHours ?: false,
            depositMin = locationResponse.retailInformation?.minDepositLimit ?: 0.0,
            depositMax = locationResponse.retailInformation?.maxDepositLimit ?: 0.0,
            withdrawMin = locationResponse.retailInformation?.minWithdrawLimit ?: 0.0,
            withdrawMax = locationResponse.retailInformation?.maxWithdrawLimit ?: 0.0,
            latitude = locationResponse.retailInformation?.latitude?.toDoubleOrNull() ?: 0.0,
            longitude = locationResponse.retailInformation?.longitude?.toDoubleOrNull() ?: 0.0,
            isCashAtFanaticsVenueAvailable = locationResponse.retailInformation?.isCashAtFanaticsVenueAvailable ?: false,
            // Strips the brand prefix from the venue name, case-insensitively
            displayName = locationResponse.retailInformation?.locationName
                ?.removePrefix(
                    prefix = "Example Bookmaker at ",
                    ignoreCase = true,
                )?.removePrefix(
                    prefix = "Example Bookmaker ",
                    ignoreCase = true,
                ) ?: "",
        )

    /**
     * Keeps only the response status.
     */
    fun toPaymentSourceData(response: PaymentResponse): PaymentSourceData =
        PaymentSourceData(
            status = response.status,
        )

    /**
     * Rebuilds the nested customer and address as domain objects. establishData, customer, address
     * and verification are read without null checks, so they must be present. vip is the only
     * value converted, to its string form, and it stays null when absent.
     */
    fun toEstablishDataDomainModel(response: TrustlyInitializationResponse): TrustlyEstablishData =
        TrustlyEstablishData(
            accessId = response.establishData.accessId,
            merchantId = response.establishData.merchantId,
            requestSignature = response.establishData.requestSignature,
            merchantReference = response.establishData.merchantReference,
            currency = response.establishData.currency,
            customer = CustomerInfo(
                externalId = response.establishData.customer.externalId,
                name = response.establishData.customer.name,
                address = Address(
                    address1 = response.establishData.customer.address.address1,
                    address2 = response.establishData.customer.address.address2,
                    city = response.establishData.customer.address.city,
                    state = response.establishData.customer.address.state,
                    zip = response.establishData.customer.address.zip,
                    country = response.establishData.customer.address.country,
                ),
                phone = response.establishData.customer.phone,
                email = response.establishData.customer.email,
                enrollDate = response.establishData.customer.enrollDate,
                dateOfBirth = response.establishData.customer.dateOfBirth,
                taxId = response.establishData.customer.taxId,
                vip = response.establishData.customer.vip?.toString(),
            ),
            description = response.establishData.description,
            paymentType = response.establishData.paymentType,
            notificationUrl = response.establishData.notificationUrl,
            verifyCustomer = response.establishData.verification.verifyCustomer,
            env = response.establishData.env,
        )
}
