/*
 * Turns a wallet registration response into the user's saved payment methods, plus the merchant
 * account id used for debit cards. Each registration becomes one WalletMethod subtype chosen by
 * its type string, and unrecognised types are dropped. A non-empty merchant id passed in is kept.
 * Otherwise, if a card is among the mapped methods, the id is fetched from the ATS API using that
 * card's gateway, which is why invoke suspends.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.WalletRegistration
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.extensions.isCardDateValid
import com.welbezo.shared.wallet.domain.model.DebitCardType
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.SavedPaymentsDomainData
import com.welbezo.shared.wallet.domain.model.WalletMethod

internal class SavedMethodsMapper(private val debitMerchantId: String?, private val source: DefaultWalletDataSource) {
    suspend operator fun invoke(walletRegistration: WalletRegistration): SavedPaymentsDomainData {
        // A null registrations list is treated as empty, which yields no methods and skips the
        // merchant lookup below.
        val sharedMethods = walletRegistration.registrations.orEmpty().mapNotNull {
            // Null and false both count as not default; only an explicit true marks the method as
            // the withdrawal default.
            val isDefault = it.defaultForWithdrawals == true
            // Matching is exact and case-sensitive, and any type outside these eight literals
            // yields null, which mapNotNull discards. For CARD the brand must equal a
            // DebitCardType name, otherwise it is UNKNOWN. The card is enabled only when an expiry
            // exists and isCardDateValid returns true.
            when (it.type) {
                "CASHATCAGE" -> {
                    // The id is the literal type string, not the registration's id, so every
                    // cash-at-retail entry gets the same id.
                    WalletMethod.CashAtRetail(
                        id = "CASHATCAGE",
                        type = PaymentMethodType.CASH_AT_RETAIL,
                        gateway = it.gateway,
                        hidden = it.hidden,
                        typeString = it.type,
                        isDefault = isDefault,
                        quickDeposit = it.quickDeposit
                    )
                }
                "PAPERCHECK" -> {
                    WalletMethod.Check(
                        id = it.id,
                        type = PaymentMethodType.PAPERCHECK,
                        gateway = it.gateway,
                        hidden = it.hidden,
                        typeString = it.type,
                        isDefault = isDefault,
                        quickDeposit = it.quickDeposit
                    )
                }
                "TRUSTLY" -> {
                    // When this entry is the withdrawal default, its id is replaced by the TRUSTLY
                    // type id instead of the registration id. A missing icon URL becomes an empty
                    // string.
                    WalletMethod.Trustly(
                        id = if (it.defaultForWithdrawals == true) PaymentMethodType.TRUSTLY.id else it.id,
                        type = PaymentMethodType.TRUSTLY,
                        displayName = it.displayName,
                        gateway = it.gateway,
                        typeString = it.type,
                        isDefault = isDefault,
                        iconUrl = it.iconUrl.orEmpty(),
                        quickDeposit = it.quickDeposit,
                        hidden = it.hidden,
                    )
                }
                "PAYPAL" -> {
                    WalletMethod.Paypal(
                        id = it.id,
                        type = PaymentMethodType.PAYPAL,
                        email = it.paymentMethodEmail,
                        username = it.paymentMethodUsername,
                        gateway = it.gateway,
                        typeString = it.type,
                        quickDeposit = it.quickDeposit,
                        hidden = it.hidden,
                    )
                }
                "SKRILL" -> {
                    WalletMethod.Skrill(
                        id = it.id,
                        type = PaymentMethodType.SKRILL,
                        gateway = it.gateway,
                        hidden = it.hidden,
                        typeString = it.type,
                        quickDeposit = it.quickDeposit
                    )
                }
                "VENMO" -> {
                    WalletMethod.Venmo(
                        id = it.id,
                        type = PaymentMethodType.VENMO,
                        username = it.paymentMethodUsername,
                        gateway = it.gateway,
                        typeString = it.type,
                        quickDeposit = it.quickDeposit,
                        hidden = it.hidden
                    )
                }
                "CARD" -> WalletMethod.DebitCard(
                    id = it.id,
                    cardNumber = it.displayName,
                    expiration = it.expiry.orEmpty(),
                    gateway = it.gateway,
                    cardType = DebitCardType.entries.firstOrNull { brand ->
                        brand.name == it.paymentCardType
                    } ?: DebitCardType.UNKNOWN,
                    type = PaymentMethodType.DEBIT,
                    enabled = it.expiry?.isCardDateValid() == true,
                    typeString = it.type,
                    hidden = it.hidden,
                    quickDeposit = it.quickDeposit
                )
                "MAZOOMA" -> {
                    WalletMethod.BankAccount(
                        id = it.id,
                        type = PaymentMethodType.BANK_TRANSFER,
                        displayName = it.displayName,
                        gateway = it.gateway,
                        typeString = it.type,
                        quickDeposit = it.quickDeposit,
                        hidden = it.hidden,
                    )
                }
                else -> null
            }
        }
        // Only the CARD branch sets PaymentMethodType.DEBIT, so this picks the first card in
        // registration order, and its gateway drives the lookup.
        val debitMethod = sharedMethods.firstOrNull { it.type == PaymentMethodType.DEBIT }
        // With debitMerchantId "" and a card on gateway G, this requests ("CARD", G). With "abc",
        // that id is kept and no call is made. The fetched value goes through getOrNull, so the
        // result may be null.
        val debitMethodMerchantId = if (debitMerchantId.isNullOrEmpty() && debitMethod != null) {
            source.atsApi.getMerchantAccountId(
                "CARD",
                debitMethod.gateway
            ).getOrNull()
        } else debitMerchantId

        return SavedPaymentsDomainData(
            sharedMethods, debitMethodMerchantId
        )
    }
}
