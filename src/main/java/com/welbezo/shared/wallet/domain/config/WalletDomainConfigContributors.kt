/*
 * Private string constants holding wire-transfer account details, minimum amounts and numbered
 * customer notes, with every amount kept as formatted text rather than a number.
 */
package com.welbezo.shared.wallet.domain.config

private const val ACCOUNT_NAME = "Acme Holdings Co"
private const val BANK_NAME = "Wells Fargo Bank, NA"
private const val BANK_NUMBER = "BANK_ACCOUNT_NUMBER_PLACEHOLDER"
private const val ROUTING_NUMBER = "ROUTING_NUMBER_PLACEHOLDER"
/**
 * Amounts are display text with a dollar sign and no thousands separator, unlike the "$5,000"
 * written in ADDITIONAL_INFO4.
 */
private const val MINIMUM_DEPOSIT = "$5000"
private const val MINIMUM_WITHDRAWAL = "$10000"
/**
 * Each note carries its own leading number in the text, so adding or reordering notes means
 * editing the strings.
 */
private const val ADDITIONAL_INFO1 =
    "1. Wire must originate from a personal bank account, and the name on your bank account must match the name on your Acme Wagering account."
private const val ADDITIONAL_INFO2 =
    "2. Proof of funds or other documentation for high-value deposits may be required; if you are unable to provide the requested information then your wire will be returned and you will be liable for any associated cost(s)."
private const val ADDITIONAL_INFO3 =
    "3. Wired funds are not immediately available and Wire Transfers are only available during regular banking hours. Please deposit by 12:00pm ET on Fridays to ensure funds are available for the weekend."
/**
 * Repeats the deposit minimum as a separate literal, so changing MINIMUM_DEPOSIT leaves this text
 * unchanged.
 */
private const val ADDITIONAL_INFO4 =
    "4. Wire Transfers under $5,000 will be returned to the originating account."
