/*
 * Declares a parameterless marker annotation that is kept at runtime for reflection.
 */
package com.welbezo.shared.ui.components.preview

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class FontScalePreview
