/*
 * Models a discovery background as exactly one of four cases: none, an image URL, a single color,
 * or a start-to-end two-color gradient, all colors held as plain strings.
 */
package com.welbezo.shared.eventpreview.model.featured

sealed class DiscoveryBackground {
    data object None : DiscoveryBackground()

    data class BackgroundUrl(
        val url: String
    ) : DiscoveryBackground()

    data class SingleColorBackground(
        val color: String
    ) : DiscoveryBackground()

    data class Gradient(
        val startColor: String,
        val endColor: String
    ) : DiscoveryBackground()
}
