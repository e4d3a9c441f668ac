/*
 * Represents location status as one serializable sealed value: idle, loading, verifying,
 * successful with an optional ttl, or an error carrying a type and message.
 */
package com.welbezo.shared.location

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

/**
 * itemType comes from buildType applied to each subtype's own class, so callers never set it.
 */
@Serializable
public sealed class LocationInformation(
    public val itemType: String,
) {
    @Serializable
    public data object Idle : LocationInformation(buildType(Idle::class))

    @Serializable
    public data object Loading : LocationInformation(buildType(Loading::class))

    @Serializable
    public data object Verifying : LocationInformation(buildType(Verifying::class))

    @Serializable
    public class Successful(
        public val ttl: Int? = null,
    ) : LocationInformation(buildType(Successful::class))

    @Serializable
    public class Error(
        public val type: LocationInfoErrorType,
        public val message: String,
    ) : LocationInformation(buildType(Error::class))
}
