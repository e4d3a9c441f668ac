/*
 * Wraps image and Lottie resources in the matching CoreAsset kinds.
 */
package com.welbezo.shared.casino.f2p.wheelspin.ext

import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.core.ui.Resources

internal fun Resources.Image.toCoreAsset() = CoreAsset.ResourceImage(this)

internal fun Resources.Lottie.toCoreAsset() = CoreAsset.ResourceLottie(this)
