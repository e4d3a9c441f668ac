/*
 * Models a serializable marquee card background as either an image URL or a color string, and
 * supplies the single string each case contributes to its equality checks.
 */
package com.welbezo.shared.commondiscoverui.discover.marqueeCard

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
sealed class MarqueeBackground : StringifiedEquality {
    @Serializable
    class BackgroundUrl(
        val url: String
    ) : MarqueeBackground()

    @Serializable
    class SingleColorBackground(
        val color: String
    ) : MarqueeBackground()

    override fun provideEqualityChecks(): List<String> {
        /**
         * Only the raw string is added, not the subclass, so a URL and a color with the same text
         * produce identical check lists.
         */
        val checks = arrayListOf<String>()
        when (this) {
            is BackgroundUrl -> {
                checks.add(this.url)
            }

            is SingleColorBackground -> {
                checks.add(this.color)
            }
        }
        return checks
    }
}
