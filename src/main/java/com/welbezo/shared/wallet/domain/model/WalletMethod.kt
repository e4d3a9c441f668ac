/*
 * Models the payment methods a wallet can hold as a closed set of immutable variants, each
 * carrying the shared id, type, gateway and visibility flags plus its own details. Because the
 * class is sealed, a `when` over WalletMethod that names every subclass needs no else branch, and
 * adding a variant makes each such exhaustive `when` fail to compile until it handles the new
 * case. Parameter order differs between variants and hidden has no default, so named arguments
 * keep construction readable and correct.
 */
package com.welbezo.shared.wallet.domain.model

sealed class WalletMethod {
    abstract val id: String
    abstract val type: PaymentMethodType
    abstract val typeString: String
    abstract val quickDeposit: Boolean
    abstract val enabled: Boolean
    /**
     * Paypal, Venmo, Skrill, DebitCard and BankAccount never override this, so they always report
     * false; Check, CashAtRetail and Trustly override it as a constructor property defaulting to
     * true.
     */
    open val isDefault: Boolean = false
    abstract val gateway: String
    abstract val hidden: Boolean

    /**
     * As with every variant here, equals, hashCode and copy are generated from the constructor
     * properties only, so two Check values with the same fields compare equal.
     */
    data class Check(
            override val id: String,
            override val type: PaymentMethodType,
            override val enabled: Boolean = true,
            override val gateway: String,
            override val hidden: Boolean,
            override val typeString: String = "",
            override val isDefault: Boolean = true,
            override val quickDeposit: Boolean = false
    ) : WalletMethod()

    data class CashAtRetail(
            override val id: String,
            override val type: PaymentMethodType,
            override val enabled: Boolean = true,
            override val gateway: String,
            override val hidden: Boolean,
            override val typeString: String = "",
            override val isDefault: Boolean = true,
            override val quickDeposit: Boolean = false
    ) : WalletMethod()

    /**
     * isDefault is not a constructor property here, so it stays false, takes no part in equals and
     * cannot be changed through copy; email and username may each be null.
     */
    data class Paypal(
            override val id: String,
            override val type: PaymentMethodType,
            val email: String? = null,
            val username: String? = null,
            override val enabled: Boolean = true,
            override val gateway: String,
            override val typeString: String = "",
            override val quickDeposit: Boolean = false,
            override val hidden: Boolean
    ) : WalletMethod()

    /**
     * isAvailable is part of equality, so the same account listed with different availability
     * yields two unequal values.
     */
    data class Venmo(
            override val id: String,
            override val type: PaymentMethodType,
            val username: String? = null,
            override val enabled: Boolean = true,
            override val gateway: String,
            override val typeString: String = "",
            override val quickDeposit: Boolean = false,
            override val hidden: Boolean,
            // Whether Venmo can be used on this device; set by the use cases that list methods.
            val isAvailable: Boolean = true,
    ) : WalletMethod()

    data class Skrill(
            override val id: String,
            override val type: PaymentMethodType,
            override val enabled: Boolean = true,
            override val gateway: String,
            override val hidden: Boolean,
            override val typeString: String = "",
            override val quickDeposit: Boolean = false
    ) : WalletMethod()

    /**
     * No format is checked on cardNumber or expiration; whatever strings are passed are kept as
     * given.
     */
    data class DebitCard(
            override val id: String,
            val cardNumber: String,
            val expiration: String,
            val cardType: DebitCardType,
            override val type: PaymentMethodType,
            override val enabled: Boolean = true,
            override val gateway: String,
            override val hidden: Boolean,
            override val typeString: String = "",
            override val quickDeposit: Boolean = false
    ) : WalletMethod()

    data class BankAccount(
            override val id: String,
            override val type: PaymentMethodType,
            val displayName: String,
            override val enabled: Boolean = true,
            override val gateway: String,
            override val typeString: String = "",
            override val quickDeposit: Boolean = false,
            override val hidden: Boolean
    ) : WalletMethod()

    /**
     * Unlike the optional fields of Paypal and Venmo, iconUrl must always be supplied and is
     * non-null.
     */
    data class Trustly(
            override val id: String,
            override val type: PaymentMethodType,
            val displayName: String,
            override val enabled: Boolean = true,
            override val gateway: String,
            override val typeString: String = "",
            override val isDefault: Boolean = true,
            val iconUrl: String,
            override val quickDeposit: Boolean = false,
            override val hidden: Boolean
    ) : WalletMethod()
}
