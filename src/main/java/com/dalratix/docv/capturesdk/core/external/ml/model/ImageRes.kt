/*
 * Holds two immutable Int values, w and h, compared by value as a data class.
 */
package com.dalratix.docv.capturesdk.core.external.ml.model

data class ImageRes(
    val w: Int,
    val h: Int
)
