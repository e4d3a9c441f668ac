/*
 * An immutable snapshot of the page. Its defaults describe an unlinked page where resend is off.
 */
package com.welbezo.shared.fancashemailverification

class FanCashEmailVerificationPageViewData(
    val linked: Boolean = false,
    val userEmail: String = "",
    val canResend: Boolean = false,
)
