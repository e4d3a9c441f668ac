/*
 * Section icon variant that refers to its image by a URL string.
 */
package com.welbezo.sportsbook.android.viewmodels

data class ImageUrlIcon(
    val url: String
): SectionIcon()
