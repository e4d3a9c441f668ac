/*
 * Holds the text shown on a bottom sheet about tax withheld from a casino win.
 */
package com.welbezo.shared.w9collection.domain.config

import kotlinx.serialization.Serializable

/**
 * Defaults fill any key missing when decoding; only contactSupportText may be null.
 */
@Serializable
data class W2GBottomSheetCasinoData(
    val title: String = "Congrats on your big win!",
    val subtitle: String = "This one is taxable, so we have to withhold some of it. With a W-9 on file, you could pay less in the future.",
    val contactSupportText: String? = "Contact us for help",
    val primaryButtonText: String = "Fill out W9",
    val secondaryButtonText: String = "Ok, got it",
)
