/*
 * Describes the timeout screen as an on/off flag plus a title, subtitle paragraphs, the checkbox
 * acknowledgement and the button text, each defaulted so that an instance built with no arguments
 * is complete.
 */
package com.welbezo.shared.limits.domain.config

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, any field missing from the decoded input takes its default here, so
 * enabled stays false unless the input sets it.
 */
@Serializable
data class TimeoutConfiguration(
    val enabled: Boolean = false,
    val title: String = "Timeout",
    val subtitle: List<String> = listOf(
        "If you need to take a break from playing for any reason, simply let us know how much time you need.",
        "Set a time between 3 and 365 days to temporarily disable your account. You will be able to contact support if you wish to withdraw funds from your wallet.",
        "Once your timeout has ended, no further steps are needed to log back into your account."
    ),
    val checkbox: String = "I understand that by setting this timeout, I will be restricted from placing any bets, depositing funds, and making changes to my account until the timeout period is over.",
    val button: String = "Set Timeout"
)
