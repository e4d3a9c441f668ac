/*
 * Couples nullable three-level nested Double lines with a nullable optimalPoint Double list; both
 * are mutable.
 */
package com.dalratix.docv.capturesdk.core.external.ml.model

data class RegionWisePair(
    var lines: List<List<List<Double>>>?,
    var optimalPoint:List<Double>?
)
