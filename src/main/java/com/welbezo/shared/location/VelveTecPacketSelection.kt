/*
 * Lists every mock scenario that can be picked, each with a display title and the state code used
 * to sort the list. GeoLocationService maps these entries to and from MockedGeoPacket, so entry
 * names here are not always packet names.
 */
package com.welbezo.shared.location

import kotlinx.serialization.Serializable

@Serializable
enum class VelveTecPacketSelection(
    val title: String,
    val stateCode: String?,
) {
    /**
     * NONE is the only entry with a null stateCode, which makes sortedBy place it ahead of every
     * other entry.
     */
    NONE(title = "None", stateCode = null),
    SUCCESS_VA(title = "VA Success Mock", stateCode = "VA"),
    SUCCESS_TN(title = "TN Success Mock", stateCode = "TN"),
    /**
     * The name ends in OHIO while its packet is SUCCESS_OH, so setJsMockScenario needs
     * "SUCCESS_OH" to select it.
     */
    SUCCESS_OHIO(title = "OH Success Mock", stateCode = "OH"),
    SUCCESS_MI(title = "MI Success Mock", stateCode = "MI"),
    SUCCESS_KY(title = "KY Success Mock", stateCode = "KY"),
    SUCCESS_MA(title = "MA Success Mock", stateCode = "MA"),
    SUCCESS_MD(title = "MD Success Mock", stateCode = "MD"),
    SUCCESS_PA(title = "PA Success Mock", stateCode = "PA"),
    SUCCESS_NJ(title = "NJ Success Mock", stateCode = "NJ"),
    SUCCESS_WV(title = "WV Success Mock", stateCode = "WV"),
    SUCCESS_CO(title = "CO Success Mock", stateCode = "CO"),
    SUCCESS_CT(title = "CT Success Mock", stateCode = "CT"),
    SUCCESS_NY(title = "NY Success Mock", stateCode = "NY"),
    SUCCESS_NC(title = "NC Success Mock", stateCode = "NC"),
    SUCCESS_VT(title = "VT Success Mock", stateCode = "VT"),
    SUCCESS_AZ(title = "AZ Success Mock", stateCode = "AZ"),
    SUCCESS_IA(title = "IA Success Mock", stateCode = "IA"),
    SUCCESS_IL(title = "IL Success Mock", stateCode = "IL"),
    SUCCESS_KS(title = "KS Success Mock", stateCode = "KS"),
    SUCCESS_IN(title = "IN Success Mock", stateCode = "IN"),
    SUCCESS_WY(title = "WY Success Mock", stateCode = "WY"),
    SUCCESS_LA(title = "LA Success Mock", stateCode = "LA"),
    SUCCESS_DC(title = "DC Success Mock", stateCode = "DC"),

    OVERRIDE_PA(title = "PA Override", stateCode = "PA"),
    OVERRIDE_NJ(title = "NJ Override", stateCode = "NJ"),
    OVERRIDE_KY(title = "KY Override", stateCode = "KY"),
    OVERRIDE_TN(title = "TN Override", stateCode = "TN"),
    OVERRIDE_OH(title = "OH Override", stateCode = "OH"),
    OVERRIDE_MI(title = "MI Override", stateCode = "MI"),
    OVERRIDE_MA(title = "MA Override", stateCode = "MA"),
    OVERRIDE_MD(title = "MD Override", stateCode = "MD"),
    OVERRIDE_WV(title = "WV Override", stateCode = "WV"),
    OVERRIDE_CO(title = "CO Override", stateCode = "CO"),
    OVERRIDE_VA(title = "VA Override", stateCode = "VA"),
    OVERRIDE_CT(title = "CT Override", stateCode = "CT"),
    OVERRIDE_NY(title = "NY Override", stateCode = "NY"),
    OVERRIDE_NC(title = "NC Override", stateCode = "NC"),
    OVERRIDE_VT(title = "VT Override", stateCode = "VT"),
    OVERRIDE_AZ(title = "AZ Override", stateCode = "AZ"),
    OVERRIDE_IA(title = "IA Override", stateCode = "IA"),
    OVERRIDE_IL(title = "IL Override", stateCode = "IL"),
    OVERRIDE_KS(title = "KS Override", stateCode = "KS"),
    OVERRIDE_IN(title = "IN Override", stateCode = "IN"),
    OVERRIDE_WY(title = "WY Override", stateCode = "WY"),
    OVERRIDE_LA(title = "LA Override", stateCode = "LA"),
    OVERRIDE_DC(title = "DC Override", stateCode = "DC"),

    /**
     * These share a stateCode with the SUCCESS and OVERRIDE entries of the same state. Because
     * sorting is stable, entries within one state follow declaration order.
     */
    PA_CASINO_BOUNDARY(title = "PA Casino Boundary", stateCode = "PA"),
    PA_SHORT_EXPIRATION(title = "PA Short Expiration", stateCode = "PA"),
    MI_CASINO_BOUNDARY(title = "MI Casino Boundary", stateCode = "MI"),
    MI_SHORT_EXPIRATION(title = "MI Short Expiration", stateCode = "MI"),
    NJ_CASINO_BOUNDARY(title = "NJ Casino Boundary", stateCode = "NJ"),
    NJ_SHORT_EXPIRATION(title = "NJ Short Expiration", stateCode = "NJ"),
    /**
     * FAILURE carries "FA" rather than null, so it sorts among the state codes between DC and IA
     * instead of beside NONE.
     */
    FAILURE(title = "Failure", stateCode = "FA"),
}
