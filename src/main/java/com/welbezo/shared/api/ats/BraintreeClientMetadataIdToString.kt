/*
 * Deferred string supplier returning the held throwable's toString output whenever it is invoked.
 */
package com.welbezo.shared.api.ats

import kotlin.jvm.functions.Function0

class BraintreeClientMetadataIdToString(private val ex: Throwable) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
