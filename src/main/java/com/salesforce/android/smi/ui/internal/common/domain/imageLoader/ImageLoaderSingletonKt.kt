package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import coil.ImageLoader

/**
 * Extension property for obtaining a singleton image loader instance.
 */
internal val Context.imageLoader: ImageLoader
    get() = ImageLoaderSingleton.getInstance(this)
