/*
 * Serializable UI asset: an image or Lottie animation, each given by a URI string or a Resources
 * entry.
 */
package com.welbezo.shared.commonui.style

import com.welbezo.shared.core.ui.Resources
import kotlinx.serialization.Serializable

@Serializable
sealed class CoreAsset {
    @Serializable
    data class UriImage(val uri: String) : Image()

    @Serializable
    data class ResourceImage(val resource: Resources.Image) : Image()

    @Serializable
    data class UriLottie(val uri: String) : Lottie()

    @Serializable
    data class ResourceLottie(val resource: Resources.Lottie) : Lottie()

    /**
     * Groups the two image variants so a when over Image needs only those cases.
     */
    @Serializable
    sealed class Image : CoreAsset()

    @Serializable
    sealed class Lottie : CoreAsset()
}
