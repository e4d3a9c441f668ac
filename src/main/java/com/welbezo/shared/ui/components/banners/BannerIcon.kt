/*
 * Seven icon kinds for a banner; BannerData defaults to Error.
 */
package com.welbezo.shared.ui.components.banners

enum class BannerIcon {
    Success,
    Caution,
    Error,
    Positive,
    Neutral,
    Location,
    Refund,
}
