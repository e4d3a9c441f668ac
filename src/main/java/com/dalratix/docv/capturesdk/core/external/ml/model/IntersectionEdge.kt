/*
 * Holds four mutable, nullable Double lists keyed by corner: topLeft, topRight, bottomLeft and
 * bottomRight.
 */
package com.dalratix.docv.capturesdk.core.external.ml.model

data class IntersectionEdge(
    var topLeft: List<Double>?,
    var topRight: List<Double>?,
    var bottomLeft: List<Double>?,
    var bottomRight: List<Double>?
)
