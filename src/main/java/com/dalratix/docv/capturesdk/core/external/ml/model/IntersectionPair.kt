/*
 * Uses the same four corner names as IntersectionEdge, but each is a mutable, nullable String
 * list.
 */
package com.dalratix.docv.capturesdk.core.external.ml.model

data class IntersectionPair(
    var topLeft: List<String>?,
    var topRight: List<String>?,
    var bottomLeft: List<String>?,
    var bottomRight: List<String>?
)
