package com.welbezo.shared.wallet.withdrawal

/** Maps any error to no message. */
internal class NewBankTrustlyErrorMapper : suspend (Unit) -> String? {
    /**
     * Every failure carries no detail, so all map to a null message.
     */
    override suspend fun invoke(error: Unit): String? = null
}
