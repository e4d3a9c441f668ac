/*
 * On invoke, gives the throwable's message; an empty message is still returned, only null falls
 * back to the stack trace.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class BraintreeClientMetadataIdMessage(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.message.takeIf { it != null } ?: ex.stackTraceToString()
}
