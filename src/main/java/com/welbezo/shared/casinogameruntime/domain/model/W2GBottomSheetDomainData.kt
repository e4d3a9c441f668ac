/*
 * Carries a bottom sheet's texts, where only the contact support text may be null.
 */
package com.welbezo.shared.casinogameruntime.domain.model

data class W2GBottomSheetDomainData(
    val title: String,
    val subtitle: String,
    val contactSupportText: String?,
    val primaryButton: String,
    val secondaryButton: String
)
