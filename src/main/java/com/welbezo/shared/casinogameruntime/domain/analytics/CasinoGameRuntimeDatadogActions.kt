/*
 * Turns casino game runtime events into Datadog telemetry. Each extension on DatadogActions
 * flattens the game item, jurisdiction name, session id and event-specific values into a map of
 * string attributes keyed by CasinoGameRuntimeKey. It then sends them in one call: addAction with
 * a CUSTOM type for lifecycle milestones, or addError with the LOGGER source for failures. The
 * functions share no state, need no call order and emit one event per call. A missing value
 * becomes an empty string through orEmpty(), but toString() on a null yields the text "null", so
 * the same key can carry either form depending on the function.
 */
package com.welbezo.shared.casinogameruntime.domain.analytics

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.casinogameruntime.domain.model.GameErrorDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError
import com.welbezo.shared.casinogameruntime.domain.model.GamePlayState
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

/** Logs the `GameLaunchInit` custom action. */
fun DatadogActions.logGameLaunchInitiated(
    casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem?,
    gameId: String,
) {
    // The attribute map is passed positionally as the third argument. Every value goes through
    // toString(), so a null casinoGameDomainItem sends the literal text "null" for aggregator,
    // title, jurisdiction id and remote-URL flag. The game code comes from the gameId parameter
    // rather than the item, so it is present even when the item is null.
    addAction(
        name = CasinoGameRuntimeAction.GameLaunchInit.name,
        actionType = DatadogDomainActionType.CUSTOM,
        mapOf(
            (CasinoGameRuntimeKey.AGGREGATOR.key to casinoGameDomainItem?.aggregator.toString()),
            (CasinoGameRuntimeKey.GAME_TITLE.key to casinoGameDomainItem?.name.toString()),
            (CasinoGameRuntimeKey.GAME_CODE.key to gameId),
            (CasinoGameRuntimeKey.JURISDICTION_ID.key to casinoGameDomainItem?.jurisdictionId.toString()),
            (CasinoGameRuntimeKey.GAME_USE_REMOTE_URL.key to casinoGameDomainItem?.shouldUseRemoteURL.toString())
        ),
    )
}

/** Log's the `GameLaunchFailure` error when the game launch fails. */
fun DatadogActions.logGameLaunchFailure(
    casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem?,
    gameLaunchError: GameLaunchError,
    jurisdictionName: String?,
    casinoGameRuntimeDomain: String? = null,
) {
    // Only ServerError carries a server code and message. For every other subtype this and
    // errorMessage stay null and are later written as the text "null".
    val errorCode: String? = when (gameLaunchError) {
        is GameLaunchError.ServerError -> gameLaunchError.errorCode
        else -> null
    }
    val errorMessage = when (gameLaunchError) {
        is GameLaunchError.ServerError -> gameLaunchError.errorMessage
        else -> null
    }
    // Every launch failure, whatever its subtype, is sent under the same GameLaunchFailure
    // message. Subtypes are told apart only by the GAME_LAUNCH_ERROR attribute and the
    // subtype-specific keys appended below.
    addError(
        message = CasinoGameRuntimeError.GameLaunchFailure.name,
        source = DatadogDomainErrorSource.LOGGER,
        attributes = buildMap {
            // buildMap lets the shared keys be written first and the subtype-specific keys be
            // added conditionally afterwards. The resulting map keeps insertion order.
            put(
                CasinoGameRuntimeKey.AGGREGATOR.key,
                casinoGameDomainItem?.aggregator.orEmpty()
            )
            put(CasinoGameRuntimeKey.GAME_TITLE.key, casinoGameDomainItem?.name.orEmpty())
            put(CasinoGameRuntimeKey.GAME_CODE.key, casinoGameDomainItem?.gameCode.orEmpty())
            // Unlike the neighbouring keys, jurisdiction id and runtime domain use toString(). A
            // null item or an omitted casinoGameRuntimeDomain therefore yields "null" rather than
            // an empty string.
            put(
                CasinoGameRuntimeKey.JURISDICTION_ID.key,
                casinoGameDomainItem?.jurisdictionId.toString()
            )
            put(
                CasinoGameRuntimeKey.JURISDICTION_NAME.key,
                jurisdictionName.orEmpty()
            )
            put(
                CasinoGameRuntimeKey.GAME_RUNTIME_DOMAIN.key,
                casinoGameRuntimeDomain.toString()
            )
            // For a ServerError with code "E42", both this key and GAME_LAUNCH_ERROR_CODE below
            // receive "E42". For a ClientError this key receives "null".
            put(
                CasinoGameRuntimeKey.GAME_ERROR_CODE.key,
                errorCode.toString()
            )
            put(
                CasinoGameRuntimeKey.GAME_ERROR_MESSAGE.key,
                errorMessage.toString()
            )
            // The value is the enum name of whatever AnalyticsGameLaunchError.from returns for
            // this error.
            put(
                CasinoGameRuntimeKey.GAME_LAUNCH_ERROR.key,
                AnalyticsGameLaunchError.from(gameLaunchError).name,
            )
            // Extra keys are added only for ClientError, GeoFailure and ServerError. Any other
            // subtype leaves the map with just the shared keys above.
            when (gameLaunchError) {
                is GameLaunchError.ClientError -> {
                    put(
                        CasinoGameRuntimeKey.GAME_LAUNCH_ERROR_SUBTYPE.key,
                        gameLaunchError.subtype.name
                    )
                }

                is GameLaunchError.GeoFailure -> {
                    // A null geo error code is blanked to an empty string, while the geo message
                    // is put as it stands.
                    put(
                        CasinoGameRuntimeKey.GEO_ERROR_CODE.key,
                        gameLaunchError.geoStatus.errorCode.orEmpty()
                    )
                    put(
                        CasinoGameRuntimeKey.GEO_ERROR_MESSAGE.key,
                        gameLaunchError.geoStatus.errorMessage
                    )
                }

                is GameLaunchError.ServerError -> {
                    // httpStatus is rendered with toString(), so 503 is sent as "503". The two
                    // keys after it repeat the values already written under GAME_ERROR_CODE and
                    // GAME_ERROR_MESSAGE, but under launch-specific keys.
                    put(
                        CasinoGameRuntimeKey.GAME_LAUNCH_ERROR_HTTP_STATUS.key,
                        gameLaunchError.httpStatus.toString()
                    )
                    put(
                        CasinoGameRuntimeKey.GAME_LAUNCH_ERROR_CODE.key,
                        errorCode.toString()
                    )
                    put(
                        CasinoGameRuntimeKey.GAME_LAUNCH_ERROR_MESSAGE.key,
                        errorMessage.toString()
                    )
                }

                else -> {
                    // NO OP
                }
            }
        }
    )
}

/** Logs the `GameLaunchFailure` error for a game that was not found. */
fun DatadogActions.logGameNotFoundFailure(
    gameId: String?,
    gameLaunchError: GameLaunchError.GameNotFound,
    jurisdictionName: String?,
    casinoGameRuntimeDomain: String? = null,
) {
    // This is sent under the same GameLaunchFailure message as logGameLaunchFailure, but with a
    // much smaller attribute set. With no game item available, it records only the caller's
    // gameId, the jurisdiction name, the runtime domain and the mapped launch error.
    addError(
        message = CasinoGameRuntimeError.GameLaunchFailure.name,
        source = DatadogDomainErrorSource.LOGGER,
        attributes = buildMap {
            // A null gameId is blanked to an empty string, while a null runtime domain at the next
            // key becomes "null".
            put(CasinoGameRuntimeKey.GAME_CODE.key, gameId.orEmpty())
            put(CasinoGameRuntimeKey.JURISDICTION_NAME.key, jurisdictionName.orEmpty())
            put(
                CasinoGameRuntimeKey.GAME_RUNTIME_DOMAIN.key,
                casinoGameRuntimeDomain.toString()
            )
            put(
                CasinoGameRuntimeKey.GAME_LAUNCH_ERROR.key,
                AnalyticsGameLaunchError.from(gameLaunchError).name,
            )
        }
    )
}

/** Logs a `GameError` error. */
fun DatadogActions.logGameError(
    error: GameErrorDomainData,
    gamePlayState: GamePlayState?,
    jurisdictionName: String?,
    casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem?,
    sessionId: String,
) {
    // Optional text fields on the error are blanked with orEmpty(), while title, aggregator and
    // game id are passed as they are. The jurisdiction id and remote-URL flag come from the
    // optional game item and turn into "null" when it is absent. A null gamePlayState yields an
    // empty string.
    addError(
        message = CasinoGameRuntimeError.GameError.name,
        source = DatadogDomainErrorSource.LOGGER,
        attributes = mapOf(
            CasinoGameRuntimeKey.GAME_TITLE.key to error.gameTitle,
            CasinoGameRuntimeKey.AGGREGATOR.key to error.aggregator,
            CasinoGameRuntimeKey.GAME_CODE.key to error.gameId,
            CasinoGameRuntimeKey.GAME_ERROR_CODE.key to error.errorCode.orEmpty(),
            CasinoGameRuntimeKey.GAME_ERROR_MESSAGE.key to error.errorMessage.orEmpty(),
            CasinoGameRuntimeKey.GAME_ERROR_TITLE.key to error.errorTitle.orEmpty(),
            CasinoGameRuntimeKey.JURISDICTION_ID.key to casinoGameDomainItem?.jurisdictionId.toString(),
            CasinoGameRuntimeKey.JURISDICTION_NAME.key to jurisdictionName.orEmpty(),
            CasinoGameRuntimeKey.GAME_USE_REMOTE_URL.key to casinoGameDomainItem?.shouldUseRemoteURL.toString(),
            CasinoGameRuntimeKey.GAME_ERROR_RAW_MESSAGE.key to error.raw.orEmpty(),
            CasinoGameRuntimeKey.GAME_PLAY_STATE.key to gamePlayState?.stringValue().orEmpty(),
            CasinoGameRuntimeKey.SESSION_ID.key to sessionId
        ),
    )
}

/** Logs the `GameExit` action when exiting the game. */
fun DatadogActions.logGameExit(
    casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
    jurisdictionName: String?,
    gamePlayState: GamePlayState?,
    gameLoadingDuration: Double?,
    sessionId: String,
) {
    // The game item is non-null here, so its fields are read directly and cannot become "null".
    // Only the loading duration can: a duration of 2.75 is sent as "2.75", and a missing one as
    // "null".
    addAction(
        name = CasinoGameRuntimeAction.GameExit.name,
        actionType = DatadogDomainActionType.CUSTOM,
        attributes = mapOf(
            CasinoGameRuntimeKey.AGGREGATOR.key to casinoGameDomainItem.aggregator,
            CasinoGameRuntimeKey.GAME_TITLE.key to casinoGameDomainItem.name,
            CasinoGameRuntimeKey.GAME_CODE.key to casinoGameDomainItem.gameCode,
            CasinoGameRuntimeKey.JURISDICTION_ID.key to casinoGameDomainItem.jurisdictionId.toString(),
            CasinoGameRuntimeKey.JURISDICTION_NAME.key to jurisdictionName.orEmpty(),
            CasinoGameRuntimeKey.GAME_USE_REMOTE_URL.key to casinoGameDomainItem.shouldUseRemoteURL.toString(),
            CasinoGameRuntimeKey.GAME_PLAY_STATE.key to gamePlayState?.stringValue().orEmpty(),
            CasinoGameRuntimeKey.GAME_LOADING_DURATION.key to gameLoadingDuration.toString(),
            CasinoGameRuntimeKey.SESSION_ID.key to sessionId,
        )
    )
}


/** Logs the `FirstGameRoundStarted` action when a round has started. */
fun DatadogActions.logFirstGameRoundStarted(
    casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem?,
    jurisdictionName: String?,
    gameLoadingDuration: Double?,
    sessionId: String,
) {
    // This has the same keys and null handling as logGameAbandoned and logGameReady, differing
    // only in the action name. The item's text fields blank to empty on null, but its jurisdiction
    // id and remote-URL flag become "null".
    addAction(
        name = CasinoGameRuntimeAction.FirstGameRoundStarted.name,
        actionType = DatadogDomainActionType.CUSTOM,
        attributes = mapOf(
            CasinoGameRuntimeKey.AGGREGATOR.key to casinoGameDomainItem?.aggregator.orEmpty(),
            CasinoGameRuntimeKey.GAME_TITLE.key to casinoGameDomainItem?.name.orEmpty(),
            CasinoGameRuntimeKey.GAME_CODE.key to casinoGameDomainItem?.gameCode.orEmpty(),
            CasinoGameRuntimeKey.JURISDICTION_ID.key to casinoGameDomainItem?.jurisdictionId.toString(),
            CasinoGameRuntimeKey.JURISDICTION_NAME.key to jurisdictionName.orEmpty(),
            CasinoGameRuntimeKey.GAME_LOADING_DURATION.key to gameLoadingDuration.toString(),
            CasinoGameRuntimeKey.GAME_USE_REMOTE_URL.key to casinoGameDomainItem?.shouldUseRemoteURL.toString(),
            CasinoGameRuntimeKey.SESSION_ID.key to sessionId,
        )
    )
}

/** Logs the `GameAbandon` action when the game was abandoned. */
fun DatadogActions.logGameAbandoned(
    casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem?,
    jurisdictionName: String?,
    gameLoadingDuration: Double?,
    sessionId: String,
) {
    // The attribute set matches logFirstGameRoundStarted and logGameReady key for key, so these
    // events can be compared directly. Only the action name differs.
    addAction(
        name = CasinoGameRuntimeAction.GameAbandon.name,
        actionType = DatadogDomainActionType.CUSTOM,
        attributes = mapOf(
            CasinoGameRuntimeKey.AGGREGATOR.key to casinoGameDomainItem?.aggregator.orEmpty(),
            CasinoGameRuntimeKey.GAME_TITLE.key to casinoGameDomainItem?.name.orEmpty(),
            CasinoGameRuntimeKey.GAME_CODE.key to casinoGameDomainItem?.gameCode.orEmpty(),
            CasinoGameRuntimeKey.JURISDICTION_ID.key to casinoGameDomainItem?.jurisdictionId.toString(),
            CasinoGameRuntimeKey.JURISDICTION_NAME.key to jurisdictionName.orEmpty(),
            CasinoGameRuntimeKey.GAME_LOADING_DURATION.key to gameLoadingDuration.toString(),
            CasinoGameRuntimeKey.GAME_USE_REMOTE_URL.key to casinoGameDomainItem?.shouldUseRemoteURL.toString(),
            CasinoGameRuntimeKey.SESSION_ID.key to sessionId,
        )
    )
}

/** Logs the `GameReady` action when the game is ready. */
fun DatadogActions.logGameReady(
    casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem?,
    jurisdictionName: String?,
    gameLoadingDuration: Double?,
    sessionId: String,
) {
    // The loading duration is rendered with toString() as in the two functions above. Changing the
    // keys here without changing those two would break the key-for-key match between the three
    // events.
    addAction(
        name = CasinoGameRuntimeAction.GameReady.name,
        actionType = DatadogDomainActionType.CUSTOM,
        attributes = mapOf(
            CasinoGameRuntimeKey.AGGREGATOR.key to casinoGameDomainItem?.aggregator.orEmpty(),
            CasinoGameRuntimeKey.GAME_TITLE.key to casinoGameDomainItem?.name.orEmpty(),
            CasinoGameRuntimeKey.GAME_CODE.key to casinoGameDomainItem?.gameCode.orEmpty(),
            CasinoGameRuntimeKey.JURISDICTION_ID.key to casinoGameDomainItem?.jurisdictionId.toString(),
            CasinoGameRuntimeKey.JURISDICTION_NAME.key to jurisdictionName.orEmpty(),
            CasinoGameRuntimeKey.GAME_LOADING_DURATION.key to gameLoadingDuration.toString(),
            CasinoGameRuntimeKey.GAME_USE_REMOTE_URL.key to casinoGameDomainItem?.shouldUseRemoteURL.toString(),
            CasinoGameRuntimeKey.SESSION_ID.key to sessionId,
        )
    )
}

/** Logs the `SessionTokenTimeout` action. */
fun DatadogActions.logSessionTokenTimeout(
    casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem?,
    jurisdictionName: String?,
    sessionId: String,
) {
    // Unlike the loading-milestone actions, this one carries no loading duration. The item fields
    // follow the same pattern: empty strings for the text fields, and "null" for the jurisdiction
    // id and remote-URL flag when the item is absent.
    addAction(
        name = CasinoGameRuntimeAction.SessionTokenTimeout.name,
        actionType = DatadogDomainActionType.CUSTOM,
        attributes = mapOf(
            CasinoGameRuntimeKey.AGGREGATOR.key to casinoGameDomainItem?.aggregator.orEmpty(),
            CasinoGameRuntimeKey.GAME_TITLE.key to casinoGameDomainItem?.name.orEmpty(),
            CasinoGameRuntimeKey.GAME_CODE.key to casinoGameDomainItem?.gameCode.orEmpty(),
            CasinoGameRuntimeKey.JURISDICTION_ID.key to casinoGameDomainItem?.jurisdictionId.toString(),
            CasinoGameRuntimeKey.JURISDICTION_NAME.key to jurisdictionName.orEmpty(),
            CasinoGameRuntimeKey.GAME_USE_REMOTE_URL.key to casinoGameDomainItem?.shouldUseRemoteURL.toString(),
            CasinoGameRuntimeKey.SESSION_ID.key to sessionId,
        )
    )
}

/** Logs the `GameLoadingStart` action when the game starts loading. */
fun DatadogActions.logGameLoadingStart(
    casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
    jurisdictionName: String?,
    sessionId: String,
) {
    // The item is non-null, so aggregator, title and game code are sent as read, and only the
    // jurisdiction name can be blanked. No loading duration is included.
    addAction(
        name = CasinoGameRuntimeAction.GameLoadingStart.name,
        actionType = DatadogDomainActionType.CUSTOM,
        attributes = mapOf(
            CasinoGameRuntimeKey.AGGREGATOR.key to casinoGameDomainItem.aggregator,
            CasinoGameRuntimeKey.GAME_TITLE.key to casinoGameDomainItem.name,
            CasinoGameRuntimeKey.GAME_CODE.key to casinoGameDomainItem.gameCode,
            CasinoGameRuntimeKey.JURISDICTION_ID.key to casinoGameDomainItem.jurisdictionId.toString(),
            CasinoGameRuntimeKey.JURISDICTION_NAME.key to jurisdictionName.orEmpty(),
            CasinoGameRuntimeKey.GAME_USE_REMOTE_URL.key to casinoGameDomainItem.shouldUseRemoteURL.toString(),
            CasinoGameRuntimeKey.SESSION_ID.key to sessionId,
        )
    )
}
