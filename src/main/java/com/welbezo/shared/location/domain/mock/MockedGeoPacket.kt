/*
 * Lists fixed mock scenarios for geolocation packets; MockedGeoPacketHandler turns the selected
 * entry into MockPacketRequestData, copying regionCode as stateCode and each flag as it is. Region
 * codes repeat across entries, so an entry is told apart by its name and flags, never by
 * regionCode alone.
 */
package com.welbezo.shared.location.domain.mock

/**
 * Mocked geolocation packet scenarios. NONE is the only entry with a null region code and means
 * no mock is used.
 */
enum class MockedGeoPacket(
    val regionCode: String?,
    val success: Boolean = true,
    val isOverride: Boolean = false,
    val isCasinoBoundary: Boolean = false,
    val isShortExpiration: Boolean = false,
) {
    NONE(null),
    /**
     * The only entry that fails without any further flag; the handler still builds request data
     * for it, because its regionCode is non-null.
     */
    FAILURE("FA", success = false),
    /**
     * SUCCESS entries give only the code, so success is true and all three flags are false.
     */
    SUCCESS_AZ("AZ"), SUCCESS_CO("CO"), SUCCESS_CT("CT"), SUCCESS_DC("DC"), SUCCESS_IA("IA"),
    SUCCESS_IL("IL"), SUCCESS_IN("IN"), SUCCESS_KS("KS"), SUCCESS_KY("KY"), SUCCESS_LA("LA"),
    SUCCESS_MA("MA"), SUCCESS_MD("MD"), SUCCESS_MI("MI"), SUCCESS_NC("NC"), SUCCESS_NJ("NJ"),
    SUCCESS_NY("NY"), SUCCESS_OH("OH"), SUCCESS_PA("PA"), SUCCESS_TN("TN"), SUCCESS_VA("VA"),
    SUCCESS_VT("VT"), SUCCESS_WV("WV"), SUCCESS_WY("WY"),
    OVERRIDE_AZ("AZ", isOverride = true), OVERRIDE_CO("CO", isOverride = true),
    OVERRIDE_CT("CT", isOverride = true), OVERRIDE_DC("DC", isOverride = true),
    OVERRIDE_IA("IA", isOverride = true), OVERRIDE_IL("IL", isOverride = true),
    OVERRIDE_IN("IN", isOverride = true), OVERRIDE_KS("KS", isOverride = true),
    OVERRIDE_KY("KY", isOverride = true), OVERRIDE_LA("LA", isOverride = true),
    OVERRIDE_MA("MA", isOverride = true), OVERRIDE_MD("MD", isOverride = true),
    OVERRIDE_MI("MI", isOverride = true), OVERRIDE_NC("NC", isOverride = true),
    OVERRIDE_NJ("NJ", isOverride = true), OVERRIDE_NY("NY", isOverride = true),
    OVERRIDE_OH("OH", isOverride = true), OVERRIDE_PA("PA", isOverride = true),
    OVERRIDE_TN("TN", isOverride = true), OVERRIDE_VA("VA", isOverride = true),
    OVERRIDE_VT("VT", isOverride = true), OVERRIDE_WV("WV", isOverride = true),
    OVERRIDE_WY("WY", isOverride = true),
    /**
     * Casino boundary entries fail (success false), while the override and short expiration
     * entries succeed.
     */
    CASINO_BOUNDARY_MI("MI", success = false, isCasinoBoundary = true),
    CASINO_BOUNDARY_NJ("NJ", success = false, isCasinoBoundary = true),
    CASINO_BOUNDARY_PA("PA", success = false, isCasinoBoundary = true),
    MI_SHORT_EXPIRATION("MI", isShortExpiration = true),
    NJ_SHORT_EXPIRATION("NJ", isShortExpiration = true),
    PA_SHORT_EXPIRATION("PA", isShortExpiration = true),
}
