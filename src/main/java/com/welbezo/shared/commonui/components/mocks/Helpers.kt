/*
 * Top-level image URL strings for mocks: single logo constants plus two lists built from them or
 * written inline.
 */
package com.welbezo.shared.commonui.components.mocks

val fanaticsLogo = "https://mock-assets.example/participant.png"

val mlbLogo = "https://mock-assets.example/mlb.png"
val nbaLogo = "https://mock-assets.example/nba.png"
val nflLogo = "https://mock-assets.example/NFL.png"

/**
 * Lists NFL, MLB and NBA in that order, not the order the constants are declared.
 */
val leagueLogos = listOf(
    nflLogo,
    mlbLogo,
    nbaLogo
)

val mockTeamLogos = listOf(
    "https://mock-assets.example/Buccaneers.png",
    "https://mock-assets.example/Cowboys.png",
    "https://mock-assets.example/oak.png",
    "https://mock-assets.example/PHI.png"
)
