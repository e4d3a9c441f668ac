/*
 * Lists the sources a bet's content can come from, each carrying the text sent as its content
 * type; OTHER sends "none", the same text as Global.NONE.
 */
package com.welbezo.shared.analytics.domain.constants

import kotlinx.serialization.Serializable

@Serializable
enum class BetContentType(val contentType: String) {
    MARQUEE("marquee"),
    TRENDING("trending"),
    TRENDING_CAROUSEL("trending_carousel"),
    BOOSTED_BET("boosted_bet"),
    BET_BET_WIDGET("bet_bet_widget"),
    PARLAY_WIDGET("prepack_parlay"),
    TOP_PROPS("top_props"),
    PARLAY_EDITOR("parlay_editor"),
    OTHER("none"),
}
