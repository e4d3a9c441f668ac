/*
 * Holds the title settings for each page of the KYC flow, one KYCPageTitleDomainConfig per step,
 * decoded with kotlinx.serialization from keys such as KYC_LEGAL_NAME.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All seven properties are non-null and have no default, so decoding fails with a
 * SerializationException if any of the seven keys is absent.
 */
@Serializable
data class KYCTitleDomainConfigs(
    @SerialName("KYC_LEGAL_NAME")
    val legalNamePageConfig: KYCPageTitleDomainConfig,
    @SerialName("KYC_DOB")
    val dobPageConfig: KYCPageTitleDomainConfig,
    @SerialName("KYC_PHONE_NUMBER")
    val phoneNumberPageConfig: KYCPageTitleDomainConfig,
    @SerialName("KYC_ADDRESS")
    val addressPageConfig: KYCPageTitleDomainConfig,
    @SerialName("KYC_SSN")
    val ssnPageConfig: KYCPageTitleDomainConfig,
    @SerialName("KYC_REVIEW")
    val reviewPageConfig: KYCPageTitleDomainConfig,
    @SerialName("KYC_UNIFIED")
    val unifiedPageConfig: KYCPageTitleDomainConfig,
)
