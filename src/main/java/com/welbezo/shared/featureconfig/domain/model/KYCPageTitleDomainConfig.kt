/*
 * Holds the copy for a KYC page, decoded by kotlinx.serialization: a required title, optional
 * subtitles in HTML and Markdown form, a header and preview text for each identity field, and the
 * primary button text. Every field except the title defaults to null when its key is absent, and
 * the collapsed title is derived once at construction.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only "title" must be present in the input. Most keys are snake_case names mapped through
 * SerialName, while "subtitleHTML" and "subtitleMD" use the property names, "collapsedTitle" fills
 * the private backing field, and "kyc_primary_cta_copy" lands in kycPrimerButtonText. For example,
 * {"title":"Verify","dob_text_header":"Birthday"} decodes with collapsedTitle "Verify" and every
 * other text null.
 */
@Serializable
data class KYCPageTitleDomainConfig(
    val title: String,
    @SerialName("collapsedTitle") private val _collapsedTitle: String? = null,
    val subtitleHTML: String? = null,
    val subtitleMD: String? = null,
    @SerialName("legal_name_text_header") val legalNameTextHeader: String? = null,
    @SerialName("first_name_text_preview") val firstNameTextPreview: String? = null,
    @SerialName("last_name_text_preview") val lastNameTextPreview: String? = null,
    @SerialName("dob_text_header") val dobTextHeader: String? = null,
    @SerialName("dob_text_preview") val dobTextPreview: String? = null,
    @SerialName("ssn4_text_header") val ssn4TextHeader: String? = null,
    @SerialName("ssn4_text_preview") val ssn4TextPreview: String? = null,
    @SerialName("phone_text_header") val phoneTextHeader: String? = null,
    @SerialName("phone_text_preview") val phoneTextPreview: String? = null,
    @SerialName("address_text_header") val addressTextHeader: String? = null,
    @SerialName("address_text_preview") val addressTextPreview: String? = null,
    @SerialName("kyc_primary_cta_copy") val kycPrimerButtonText: String? = null,
    @SerialName("dob_month_text_header") val dobMonthTextHeader: String? = null,
    @SerialName("dob_month_text_preview") val dobMonthTextPreview: String? = null,
    @SerialName("dob_day_text_header") val dobDayTextHeader: String? = null,
    @SerialName("dob_day_text_preview") val dobDayTextPreview: String? = null,
    @SerialName("dob_year_text_header") val dobYearTextHeader: String? = null,
    @SerialName("dob_year_text_preview") val dobYearTextPreview: String? = null
) {
    // Falls back to the main title when no collapsed title is configured; never serialized.
    @Transient
    val collapsedTitle: String = _collapsedTitle ?: title
}
