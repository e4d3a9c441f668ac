/*
 * Three display lengths for a banner; BannerData defaults to Short.
 */
package com.welbezo.shared.ui.components.banners

enum class BannerDuration {
    Short,
    Long,
    Indefinite
}
