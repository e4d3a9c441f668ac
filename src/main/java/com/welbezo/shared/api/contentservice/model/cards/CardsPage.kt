package com.welbezo.shared.api.contentservice.model.cards

/** URL of the first logo in PNG format, or null if there is none. */
fun CardsTabResponse.getLogo(): String? = logo?.firstOrNull { it.format == "png" }?.url
