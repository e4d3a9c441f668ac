/*
 * Carries the arguments for a withdrawal screen: the screen type, a preformatted amount string, an
 * optional error and where the flow started. fromSource builds the opening arguments, which always
 * point at payment method selection.
 */
package com.welbezo.shared.wallet.withdrawal

data class WithdrawalArgs(
    val type: WithdrawalScreenType,
    val amount: String = "\$0.00",
    val error: String? = null,
    val startedFrom: WithdrawalInitiation? = null,
) {
    companion object {
        fun fromSource(source: String): WithdrawalArgs {
            // Unknown sources fall back to ACCOUNT, so "account" and any unlisted string produce
            // equal args.
            val startedFrom =
                when (source) {
                    "account" -> WithdrawalInitiation.ACCOUNT
                    "search" -> WithdrawalInitiation.SEARCH
                    "account_activity" -> WithdrawalInitiation.ACCOUNT_ACTIVITY
                    "deeplink" -> WithdrawalInitiation.DEEPLINK
                    else -> WithdrawalInitiation.ACCOUNT
                }
            return WithdrawalArgs(
                type = WithdrawalScreenType.PAYMENT_METHOD_SELECTION,
                startedFrom = startedFrom,
            )
        }
    }
}
