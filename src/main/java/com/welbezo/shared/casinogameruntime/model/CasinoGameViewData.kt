/*
 * Describes a casino game to the runtime as one of two serializable variants, Native or Web, which
 * share the same identifying and display fields. Each variant passes the result of buildType on
 * its own class to the parent, so renderType is fixed by the concrete subclass and is never a
 * constructor argument.
 */
package com.welbezo.shared.casinogameruntime.model

import com.welbezo.shared.casino.model.OrientationViewData
import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class CasinoGameViewData(val renderType: String) {
    abstract val gameId: String
    abstract val aggregator: String
    abstract val provider: String
    abstract val gameTitle: String
    abstract val gameType: String
    abstract val orientationViewData: OrientationViewData
    abstract val stateCode: String

    /**
     * Native carries nothing beyond the shared abstract fields.
     */
    @Serializable
    data class Native(
        override val gameId: String,
        override val aggregator: String,
        override val provider: String,
        override val gameTitle: String,
        override val gameType: String,
        override val orientationViewData: OrientationViewData,
        override val stateCode: String,
    ) : CasinoGameViewData(buildType(Native::class))

    /**
     * The two flags default to false, so decoded data may omit them, and platformFile may be null.
     */
    @Serializable
    data class Web(
        override val gameId: String,
        override val aggregator: String,
        override val provider: String,
        override val gameTitle: String,
        override val gameType: String,
        override val orientationViewData: OrientationViewData,
        override val stateCode: String,
        val url: String,
        val platformFile: String?,
        val shouldUseRemoteURL: Boolean = false,
        val shouldRecordConsoleLogs: Boolean = false,
    ) : CasinoGameViewData(buildType(Web::class))
}
