/*
 * Holds a customer's boolean preference flags and an optional id, serializable through
 * kotlinx.serialization.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default decoder settings every field must be present; only id
 * accepts null.
 */
@Serializable
data class CustomerConditions(
    val allExclusive: Boolean,
    val allRegular : Boolean,
    val id: String?,
    val infoNewsletter : Boolean,
    val infoSms: Boolean,
    val loginAttemptNotification: Boolean,
    val offerPromotion: Boolean,
    val offersEmail: Boolean ,
    val offersPhone : Boolean,
    val offersSms : Boolean,
    val offersSnailMail: Boolean,
    val publicityOptIn : Boolean
)
