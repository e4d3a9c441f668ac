/*
 * Billing address and phone fields, all nullable, for serialization; street's default copies
 * street1, so street1 must stay declared before it.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * EncodeDefault is an experimental serialization API, so the class opts in.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class BillingDetails (
    val zip: String?,
    val country: String?,
    val city: String?,
    val phone: String?,
    @Deprecated("Deprecated")
    val street1: String? = null,
    // Always written, even when it only repeats street1
    @EncodeDefault
    val street: String? = street1,
    val street2: String?,
    val state: String?
)
