/*
 * Carries one customer's segments and contact, notification and data-sharing preferences as a
 * serializable data class.
 */
package com.welbezo.shared.api.ats.model.user

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional. A missing
 * key decodes to null, or to an empty list for segments, and a null flag is not the same as false.
 */
@Serializable
data class CustomerConditionsResponse(
    val id: Long? = null,
    val segments: List<CustomerSegment> = emptyList(),
    val offersSms: Boolean? = null,
    val offersEmail: Boolean? = null,
    val offersSnailMail: Boolean? = null,
    val offersPhone: Boolean? = null,
    val infoNewsletter: Boolean? = null,
    val infoSms: Boolean? = null,
    val allExclusive: Boolean? = null,
    val allRegular: Boolean? = null,
    val offerPromotion: Boolean? = null,
    val loginAttemptNotification: Boolean? = null,
    val publicityOptIn: Boolean? = null,
    val pushNotifications: Boolean? = null,
    val marketingEmails: Boolean? = null,
    val emailFrequency: String? = null,
    val appLoginEmails: Boolean? = null,
    val realityCheckIntervalMinutes: Int? = null,
    val dataSharing: Boolean? = null,
)
