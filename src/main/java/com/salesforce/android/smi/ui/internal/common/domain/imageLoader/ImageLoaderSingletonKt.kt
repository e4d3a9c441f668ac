package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import coil.h

/**
 * Extension property for obtaining a singleton image loader instance.
 */
internal val Context.imageLoader: h
    get() = ImageLoaderSingleton.getInstance(this)
