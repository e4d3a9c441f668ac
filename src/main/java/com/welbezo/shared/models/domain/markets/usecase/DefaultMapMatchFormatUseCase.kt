/*
 * Converts a sport-specific MatchFormat into the matching SportingEventMatchFormat by copying its
 * fields. Basketball, ice hockey, table tennis and tennis formats are mapped, and any other format
 * becomes SportingEventMatchFormat.None.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.MatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat

class DefaultMapMatchFormatUseCase : MapMatchFormatUseCase {

    /**
     * Fields are passed positionally and unchanged, so any change to the order of a target
     * constructor's parameters must be made here as well.
     */
    override fun invoke(matchFormat: MatchFormat): SportingEventMatchFormat = when (matchFormat) {
        is MatchFormat.BasketballMatchFormat -> SportingEventMatchFormat.BasketBallEventMatchFormat(
            matchFormat.twoHalvesFormat,
        )
        is MatchFormat.IceHockeyMatchFormat -> SportingEventMatchFormat.IceHockeyMatchFormat(
            matchFormat.penaltiesPossible,
            matchFormat.extraTimeMinutes,
        )
        is MatchFormat.TableTennisMatchFormat -> SportingEventMatchFormat.TableTennisMatchFormat(
            matchFormat.nGamesInMatch,
            matchFormat.nPointInRegularGame,
        )
        is MatchFormat.TennisMatchFormat -> SportingEventMatchFormat.TennisMatchFormat(
            matchFormat.setsPerMatch,
            matchFormat.doublesMatch,
        )
        else -> SportingEventMatchFormat.None
    }
}
