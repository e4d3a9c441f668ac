/*
 * Defines wire transfer settings as one serializable value: payee and bank identifiers, a
 * reference, numbered instruction lines and the minimum deposit and withdrawal amounts. The
 * minimum amounts are display strings that include a currency sign, so code that compares them
 * must parse them first.
 */
package com.welbezo.shared.wallet.domain.config

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and fills
 * absent ones from these values, and a no-argument call builds a complete config.
 */
@Serializable
data class WireTransferConfig(
    val accountName: String = "Sample Holdings Co",
    val bankName: String = "Wells Fargo Bank, NA",
    val bankNumber: String = "0000000000",
    val reference: String = "",
    val routingNumber: String = "121000248",
    val additionalInfo: List<String> = listOf(
        "1. Wire must originate from a personal bank account, and the name on your bank account must match the name on your Sample Wagering account.",
        "2. Proof of funds or other documentation for high-value deposits may be required; if you are unable to provide the requested information then your wire will be returned and you will be liable for any associated cost(s).",
        "3. Wired funds are not immediately available and Wire Transfers are only available during regular banking hours. Please deposit by 12:00pm ET on Fridays to ensure funds are available for the weekend.",
        "4. Wire Transfers under $5,000 will be returned to the originating account."
    ),
    val minimumDeposit: String = "$5000",
    val minimumWithdrawl: String = "$10000"
)
