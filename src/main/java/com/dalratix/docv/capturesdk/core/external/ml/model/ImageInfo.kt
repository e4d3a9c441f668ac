/*
 * Pairs an image type string with a nullable ImageRes; error is nullable and defaults to null when
 * omitted.
 */
package com.dalratix.docv.capturesdk.core.external.ml.model

data class ImageInfo(
    val imageType: String,
    val imageRes: ImageRes?,
    val error: String? = null
)
