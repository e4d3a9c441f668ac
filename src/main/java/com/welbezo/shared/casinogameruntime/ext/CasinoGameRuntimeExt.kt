/*
 * Extension helpers for the casino game runtime. They turn game view and domain items into
 * GameInfo, answer yes/no questions about launch, play, prompt and screen state, and map a
 * GameError into GameErrorDomainData. Every state check is a pure type test on the value passed
 * in, so callers can use them on any snapshot without an order of calls.
 */
package com.welbezo.shared.casinogameruntime.ext

import com.welbezo.shared.casinogameruntime.domain.model.GameErrorDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchState
import com.welbezo.shared.casinogameruntime.domain.model.GamePlayState
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.casinogameruntime.model.GameInfo
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.ifNullOrBlankThenNull
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType

fun CasinoGameViewData.toGameInfo(): GameInfo = GameInfo(
    id = gameId,
    aggregator = aggregator,
    title = gameTitle
)

fun CasinoContainerItem.CasinoGameDomainItem.toGameInfo(): GameInfo = GameInfo(
    id = gameId,
    aggregator = aggregator,
    title = name
)

/**
 * Only the IGT web aggregator has a platform file name; every other aggregator yields null.
 */
fun CasinoGameAggregator.getPlatformFile(): String? = when (this) {
    CasinoGameAggregator.Web.IGT -> "platform-1.4.10.1-native-merged"
    else -> null
}

/**
 * The receiver may be null; a null state fails the type test and gives false.
 */
fun GameLaunchState?.isGameLoading(): Boolean =
    this is GameLaunchState.Success && this.gamePlayState is GamePlayState.Loading

fun GameLaunchState?.isGameRoundStarted(): Boolean =
    this is GameLaunchState.Success && this.gamePlayState is GamePlayState.Playing

/**
 * True only while loading with isTimeoutReached false; any other play state makes the safe cast
 * null, and null compared with true gives false.
 */
fun GameLaunchState.Success.isLoadingAndNoTimeout(): Boolean =
    isGameLoading() && (this.gamePlayState as? GamePlayState.Loading)?.isTimeoutReached?.not() == true

/**
 * Reads only the publisher's current value, so the answer can change after later emissions; only
 * an Error state carrying MaintenanceMode gives true.
 */
fun CorePublisher<ViewState<CasinoGameScreenViewData, CasinoGameScreenErrorViewData>>.isMaintenanceMode() =
    when (val state = this.value) {
        is ViewState.Error -> {
            when (state.errorData) {
                is CasinoGameScreenErrorViewData.MaintenanceMode -> true
                else -> false
            }
        }

        else -> false
    }

/**
 * A null prompt type counts the same as None or Finished.
 */
fun PostRegistrationPromptType?.isNoPromptRequired(): Boolean =
    this == null || this is PostRegistrationPromptType.None || this is PostRegistrationPromptType.Finished

/**
 * The type match ignores case, so "slot" and "Slot" both count; any non-Success state is false.
 */
fun GameLaunchState.isSlotGame(): Boolean =
    this is GameLaunchState.Success &&
        this.casinoGameDomainItem.type.equals("SLOT", ignoreCase = true)

/**
 * Every result starts from the game's title, id and aggregator, and each error kind then adds its
 * own fields through copy.
 */
fun GameError.toGameErrorDomainData(): GameErrorDomainData? {
    val base = GameErrorDomainData(
        gameTitle = gameInfo.title,
        gameId = gameInfo.id,
        aggregator = gameInfo.aggregator
    )
    // The when is an expression with no else branch, so a new GameError kind will not compile
    // until it is mapped here.
    return when (this) {
        is GameError.BoomError -> base.copy(
            errorCode = params.errorCode,
            errorMessage = params.errorMessage,
            errorTitle = params.errorTitle
        )
        is GameError.OgsError -> base.copy(
            errorCode = params.errorCode,
            errorMessage = params.errorMessage,
            errorTitle = params.errorCategory
        )
        is GameError.EvoError -> base.copy(
            errorCode = params.errorCode
        )
        is GameError.InternalError -> base.copy(
            errorCode = "INTERNAL",
            errorMessage = exception?.message.ifNullOrBlankThenNull() ?: exception?.stackTraceToString(),
            raw = raw
        )
        is GameError.SessionTokenTimeout,
        is GameError.ActiveGameRound,
        is GameError.ExitConfirmation -> null
    }
}
