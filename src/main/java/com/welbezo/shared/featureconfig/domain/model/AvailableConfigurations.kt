package com.welbezo.shared.featureconfig.domain.model

/**
 * Converts each of the six KYC page configs through its own toFeatureConfig mapping.
 */
fun KYCTitleDomainConfigs.toFeatureConfig(): KYCTitleConfigs =
    KYCTitleConfigs(
        legalNamePageConfig = legalNamePageConfig.toFeatureConfig(),
        dobPageConfig = dobPageConfig.toFeatureConfig(),
        phoneNumberPageConfig = phoneNumberPageConfig.toFeatureConfig(),
        addressPageConfig = addressPageConfig.toFeatureConfig(),
        ssnPageConfig = ssnPageConfig.toFeatureConfig(),
        reviewPageConfig = reviewPageConfig.toFeatureConfig(),
    )

/**
 * Copies all four text fields unchanged, keeping both the HTML and Markdown subtitles.
 */
fun KYCPageTitleDomainConfig.toFeatureConfig(): KYCPageTitleConfig =
    KYCPageTitleConfig(
        title = title,
        collapsedTitle = collapsedTitle,
        subtitleHTML = subtitleHTML,
        subtitleMD = subtitleMD,
    )
