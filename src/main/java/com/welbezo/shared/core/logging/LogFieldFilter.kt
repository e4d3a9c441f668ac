/*
 * Adapts one key and callback into a one-argument function chosen by kind: 0 passes them and a
 * Koin module to logbookModuleInit, and any other value normalizes a string for that key before
 * handing it to callback.
 */
package com.welbezo.shared.core.logging

import com.welbezo.shared.kyc.model.KYCField
import org.koin.core.module.Module

internal class LogFieldFilter
    internal constructor(
        private val kind: Int,
        private val key: String,
        private val callback: (Any?) -> Any?,
    ) : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            when (kind) {
                0 -> return logbookModuleInit(key, callback, p1 as Module)
                else -> {
                    // Normalizes KYC field content before handing it to the callback
                    val content = p1 as String
                    when {
                        // For example, "+15551234567" becomes "5551234567"; numbers without "+1"
                        // pass unchanged.
                        key == KYCField.PHONE_NUMBER.id -> callback(content.removePrefix("+1"))
                        // For example, "12345-6789" becomes "12345"; split never returns an empty
                        // list, so [0] never throws.
                        key == KYCField.ZIP_CODE.id -> callback(content.split("-")[0])
                        else -> callback(content)
                    }
                    return Unit
                }
            }
        }
    }
