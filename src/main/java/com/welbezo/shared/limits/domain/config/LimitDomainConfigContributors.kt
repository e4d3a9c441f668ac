/*
 * Holds the timeout screen's English copy as private compile-time constants: three subtitle
 * paragraphs, an acknowledgement, the button label and the title.
 */
package com.welbezo.shared.limits.domain.config

private const val TIMEOUT_SUB1 = "If you need to take a break from playing for any reason, simply let us know how much time you need."

/**
 * The 3 to 365 day range exists only in this sentence; no constant here holds those bounds as
 * numbers.
 */
private const val TIMEOUT_SUB2 = "Set a time between 3 and 365 days to temporarily disable your account. You will be able to contact support if you wish to withdraw funds from your wallet."

private const val TIMEOUT_SUB3 = "Once your timeout has ended, no further steps are needed to log back into your account."

private const val TIMEOUT_ACKNOWLEDGEMENT = "I understand that by setting this timeout, I will be restricted from placing any bets, depositing funds, and making changes to my account until the timeout period is over."

private const val TIMEOUT_BUTTON_TEXT: String = "Set Timeout"

private const val TIMEOUT: String = "Timeout"
