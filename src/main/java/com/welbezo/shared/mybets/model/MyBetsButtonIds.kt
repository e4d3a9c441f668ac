/*
 * Holds the identifier string used for the geo error button.
 */
package com.welbezo.shared.mybets.model

internal object MyBetsButtonIds {
    const val GEO_BTN = "geoErrorBtn"
}
