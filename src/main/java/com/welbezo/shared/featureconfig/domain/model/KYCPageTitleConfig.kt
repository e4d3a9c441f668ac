/*
 * Immutable title text for one page, with either subtitle allowed to be null.
 */
package com.welbezo.shared.featureconfig.domain.model

data class KYCPageTitleConfig(
    val title: String,
    val collapsedTitle: String,
    val subtitleHTML: String?,
    val subtitleMD: String?
)
