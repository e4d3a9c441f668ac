/*
 * Checks a market code against a fixed allow-list of colon-separated sport, period and market-type
 * codes, and returns true only for an exact, case-sensitive match.
 */
package com.welbezo.shared.mybets.domain.usecase

internal class DefaultIsValidMarketTypeSportingEventDataUseCase : IsValidMarketTypeSportingEventDataUseCase {
    /**
     * The backslash before each dollar sign stops Kotlin string templating, so the literal dollar
     * character is part of the stored code. Adding a code here is all it takes to make it valid.
     */
    private val myBetsMetadataMarketTypes = listOf(
    "AMERICAN_FOOTBALL:FTOT:ML",
    "AMERICAN_FOOTBALL:FTOT:SPRD",
    "AMERICAN_FOOTBALL:FTOT:OU",
    "AMERICAN_FOOTBALL:FT:AXB",
    "AMERICAN_FOOTBALL:FTOT:WM",
    "BASKETBALL:FTOT:ML",
    "BASKETBALL:FTOT:SPRD",
    "BASKETBALL:FTOT:OU",
    "BASKETBALL:FTOT:B:OU",
    "BASKETBALL:FTOT:A:OU",
    "BASKETBALL:FT:AXB\$OU",
    "BASKETBALL:FTOT:AXB\$OU",
    "BASKETBALL:FTOT:WM",
    "ICE_HOCKEY:FTOT:ML",
    "ICE_HOCKEY:FTOT:SPRD",
    "ICE_HOCKEY:FTOT:OU",
    "ICE_HOCKEY:FT:AXB",
    "ICE_HOCKEY:FTOT:A:OU",
    "ICE_HOCKEY:FTOT:B:OU",
    "BASEBALL:FTOT:ML",
    "BASEBALL:FTOT:SPRD",
    "BASEBALL:FTOT:OU",
    "BASEBALL:FTOT:A:OUEXSO",
    "BASEBALL:FTOT:B:OUEXSO",
    "BASEBALL:FTOT:OE",
    "BASEBALL:FTOT:OUEXACT",
    "BASEBALL:FT:BTOVER",
    "BASEBALL:FTOT:WM",
    "SOCCER:FT:AXB",
    "SOCCER:FT:OU",
    "SOCCER:FT:DNB",
    "SOCCER:FT:DBLC",
    "SOCCER:FT:CS",
    "SOCCER:FT:AHCP",
    "SOCCER:FT:SPRD",
    "SOCCER:FT:3HCP",
    "SOCCER:FT:A:OU",
    "SOCCER:FT:B:OU",
    "SOCCER:FT:AXBOU",
    "SOCCER:FT:AXB\$OU",
    "SOCCER:FT:AXBBTS",
    "SOCCER:FT:NDBTS",
    "SOCCER:FT:MBTSC",
    "SOCCER:FT:DBLCOU",
    "SOCCER:FT:DBLCBTS",
    "SOCCER:FT:AXBFTS",
    "SOCCER:P:AXBBTS",
    "TENNIS:FT:ML",
    "TENNIS:FT:OU",
    "TENNIS:FT:STOT",
    "TENNIS:FT:AHCP",
    "TENNIS:FT:SHCP",
    )

    /**
     * The code is not trimmed or normalised, so "soccer:ft:axb" returns false. Lookup is a linear
     * scan of the list on every call.
     */
    override fun invoke(marketCode: String): Boolean {
        return myBetsMetadataMarketTypes.contains(marketCode)
    }
}
