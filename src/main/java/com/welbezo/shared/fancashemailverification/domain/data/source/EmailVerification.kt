/*
 * Holds a single flag saying whether the email verification is linked.
 */
package com.welbezo.shared.fancashemailverification.domain.data.source

data class EmailVerification(val linked: Boolean)
