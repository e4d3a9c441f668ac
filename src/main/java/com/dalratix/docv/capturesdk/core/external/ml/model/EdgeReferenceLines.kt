/*
 * Holds four mutable three-level nested Double lists, one each for the left, top, right and bottom
 * regions.
 */
package com.dalratix.docv.capturesdk.core.external.ml.model

data class EdgeReferenceLines(
    var leftRegion: List<List<List<Double>>>,
    var topRegion: List<List<List<Double>>>,
    var rightRegion: List<List<List<Double>>>,
    var bottomRegion: List<List<List<Double>>>
)
