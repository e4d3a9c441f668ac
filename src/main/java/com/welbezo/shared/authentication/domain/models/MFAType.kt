/*
 * Factor kinds, each with a string; ANY and NONE share one.
 */
package com.welbezo.shared.authentication.domain.models

enum class MFAType(val type: String) {
    SMS("sms"), EMAIL("email"), ANY(""), NONE("")
}
