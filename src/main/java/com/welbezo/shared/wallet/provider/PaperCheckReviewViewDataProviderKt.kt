/*
 * Formats contact data as a multi-line postal address, skipping blank lines.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.accountdetails.domain.data.model.ContactSourceData

internal fun ContactSourceData.toAddress(): String = buildString {
    if (!addressLine1.isNullOrEmpty()) {
        append(addressLine1 + "\n")
    }
    if (!addressLine2.isNullOrEmpty()) {
        append(addressLine2 + "\n")
    }
    // City, state and postcode are checked only for null, so "Springfield", "IL" and "62701" give
    // "Springfield, IL 62701".
    city?.let { append("$it, ") }
    state?.let { append("$it ") }
    postcode?.let { append(it) }
}
