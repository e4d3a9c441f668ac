/*
 * Builds the URL of the hosted card or Apple Pay deposit page for the current environment, or
 * returns null when no account number is found for the deposit type. invoke picks a host from the
 * environment and a versioned path and page name from the deposit type. It then appends query
 * parameters: the account number and billing address from the wallet domain actions, a LIVE or
 * TEST flag, the saved-card flag and the background color.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

class DefaultGetPaysafeUrlUseCase(
    private val appConfig: AppConfig,
    private val walletDomainActions: WalletDomainActions,
) : GetPaysafeUrlUseCase {

    override fun invoke(depositType: PaymentMethodType, isSavedCard: Boolean, backgroundColor: String): String? {
        // Apple Pay pages live under the v2 path, and every other deposit type uses v3.
        val walletBasePath = when (depositType) {
            PaymentMethodType.APPLE_PAY -> V2
            else -> V3
        }

        // The environments are listed with no else branch, so a new AppConfigEnvironment value
        // must be mapped here before this compiles.
        val fileSystem = when (appConfig.environment) {
            AppConfigEnvironment.INF_DEV, AppConfigEnvironment.DEV -> "https://sportsbook-wallet-static.dev1.wallet.example"
            AppConfigEnvironment.TEST -> "https://sportsbook-wallet-static.test1.wallet.example"
            AppConfigEnvironment.CERT, AppConfigEnvironment.DGE -> "https://sportsbook-wallet-static.cert1.wallet.example"
            AppConfigEnvironment.PROD, AppConfigEnvironment.PREVIEW -> "https://sportsbook-wallet-static.1.wallet.example"
        }

        val pageName = when (depositType) {
            PaymentMethodType.APPLE_PAY -> "apple-pay"
            else -> "card"
        }

        // For example, APPLE_PAY gives "/v2/apple-pay/index.html?" and any other type gives
        // "/v3/card/index.html?", so query parameters can be appended directly after it.
        val iframePath = "$walletBasePath$pageName$SUFFIX"
        val accountNumber = getAccountNumber(depositType)
        val billingAddressJSON = walletDomainActions.getBillingAddress()

        // Only PROD and PREVIEW run the page in LIVE mode; every other environment uses TEST.
        val env = when (appConfig.environment) {
            AppConfigEnvironment.PROD, AppConfigEnvironment.PREVIEW -> LIVE
            else -> TEST
        }

        // A missing account number is the only case that yields null; otherwise the URL is built
        // from the other values as they are.
        if (accountNumber != null) {
            return "$fileSystem$iframePath" +
                    "accountNumber=" + accountNumber +
                    "&billingAddress=" + billingAddressJSON +
                    "&env=$env" +
                    "&isSavedCard=$isSavedCard" +
                    "&backgroundColor=${backgroundColor}"
        } else return null
    }

    /**
     * SAVED reads the saved debit merchant account. Any other type takes the merchantId of the
     * first available deposit method (fetched with false) whose type matches, and gives null when
     * none matches or its merchantId is null.
     */
    private fun getAccountNumber(depositType: PaymentMethodType): String? = when (depositType) {
        PaymentMethodType.SAVED -> walletDomainActions.getSavedDebitMerchantAccount()
        else ->
            walletDomainActions.getAvailableDepositMethods(false)
                .find { it.type == depositType }
                ?.merchantId
    }

    companion object {
        const val V2 = "/v2/"
        const val V3 = "/v3/"
        const val LIVE = "LIVE"
        const val TEST = "TEST"
        const val COLOR = "121212"
        const val WEB_COLOR = "191919"
        const val SUFFIX = "/index.html?"
    }
}
