/*
 * Defines a sealed error hierarchy for the game runtime, so a `when` over GameError must handle
 * every variant. Each variant carries a GameInfo, and EvoError, BoomError and OgsError also carry
 * a serializable Params payload whose fields all have defaults. InternalError is the only variant
 * without @Serializable, since it can hold a Throwable.
 */
package com.welbezo.shared.casinogameruntime.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Game Error
 *
 * The error model for the common game runtime.
 */
@Serializable
sealed class GameError {
    /**
     * Every variant overrides this, so callers can read the game info without first matching the
     * subtype.
     */
    abstract val gameInfo: GameInfo

    /**
     * # Evo Error
     */
    @Serializable
    data class EvoError(override val gameInfo: GameInfo, val params: Params) : GameError() {
        /**
         * If errorCode is absent from the input, decoding gives "" from the default.
         */
        @Serializable
        data class Params(
            val errorCode: String = "",
        )
    }

    /**
     * # Boom Error
     */
    @Serializable
    data class BoomError(override val gameInfo: GameInfo, val params: Params) : GameError() {
        @Serializable
        data class Params(
            @SerialName("error_code") val errorCode: String = "",
            @SerialName("error_title") val errorTitle: String = "",
            @SerialName("error_message") val errorMessage: String = "",
            @SerialName("error_behavior") val errorBehavior: String? = "",
        )
    }

    /**
     * # OGS Error
     */
    @Serializable
    data class OgsError(override val gameInfo: GameInfo, val params: Params) : GameError() {
        /**
         * Property names are used as keys unchanged, unlike BoomError's snake_case names, and
         * every field defaults to "".
         */
        @Serializable
        data class Params(
            val errorCategory: String = "",
            val errorSeverity: String = "",
            val errorCode: String = "",
            val errorMessage: String = "",
        )
    }

    /**
     * # Session Token Timeout Error
     */
    @Serializable
    data class SessionTokenTimeout(override val gameInfo: GameInfo) : GameError()

    /**
     * # Exit Confirmation
     */
    @Serializable
    data class ExitConfirmation(override val gameInfo: GameInfo) : GameError()

    /**
     * # Active Game Round Error
     */
    @Serializable
    data class ActiveGameRound(override val gameInfo: GameInfo) : GameError()

    /**
     * # Internal Error
     *
     * Not serializable; raised locally by the runtime.
     */
    data class InternalError(override val gameInfo: GameInfo, val exception: Throwable? = null, val raw: String? = null) : GameError()
}
