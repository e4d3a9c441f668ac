package com.welbezo.shared.ui.components.banners

/**
 * An individual instance of data that will be displayed to the user one at a time.
 *
 * @property id The id that the [Banner] is intended to carry, so it can be
 * identified amongst other [Banner]s.
 * @property title The title of the [Banner].
 * @property subtitle An optional secondary text to display below the [title].
 * @property duration The [BannerDuration] that determines how long [Banner] is displayed.
 * @property icon The [BannerIcon] assigned to the [Banner].
 * @property actionStyle The [BannerActionStyle] this [Banner] will display.
 * @property elevation The elevation of the [Banner], by default it is set to [BannerElevation.Elevated].
 */

class BannerData(
    val id: Any? = null,
    val title: String?,
    val subtitle: String? = null,
    val duration: BannerDuration = BannerDuration.Short,
    val icon: BannerIcon = BannerIcon.Error,
    val actionStyle: BannerActionStyle = BannerActionStyle.Close,
    val elevation: BannerElevation = BannerElevation.Elevated,
)
