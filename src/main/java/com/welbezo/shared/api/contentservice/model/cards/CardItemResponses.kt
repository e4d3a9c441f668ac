/*
 * Returns the URL of the first league logo whose format is exactly png, or null.
 */
package com.welbezo.shared.api.contentservice.model.cards

fun LeagueBannerCardResponse.getLogoByPlatform(): String? {
    return this.leagueLogo.find { it.format == "png" }?.url
}
