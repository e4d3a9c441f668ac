/*
 * Groups six non-null KYCPageTitleConfig values, one per page, so building it needs a title config
 * for every page.
 */
package com.welbezo.shared.featureconfig.domain.model

data class KYCTitleConfigs(
    val legalNamePageConfig: KYCPageTitleConfig,
    val dobPageConfig: KYCPageTitleConfig,
    val phoneNumberPageConfig: KYCPageTitleConfig,
    val addressPageConfig: KYCPageTitleConfig,
    val ssnPageConfig: KYCPageTitleConfig,
    val reviewPageConfig: KYCPageTitleConfig
)
