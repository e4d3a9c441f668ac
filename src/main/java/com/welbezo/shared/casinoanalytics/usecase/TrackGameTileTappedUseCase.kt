/*
 * Declares an invocable contract for recording a tap on a game tile. Only gameId and tappedFrom
 * are required; tile positions default to "1", container fields to empty strings, jackpot ids to
 * an empty list and instantBlackjack to false.
 */
package com.welbezo.shared.casinoanalytics.usecase

public interface TrackGameTileTappedUseCase {
    public operator fun invoke(
        gameId: String,
        tappedFrom: String,
        tileColPos: String = "1",
        tileRowPos: String = "1",
        containerStyle: String = "",
        containerName: String = "",
        containerType: String = "",
        containerRowCount: String = "",
        containerColCount: String = "",
        containerPos: String = "",
        containerCount: String = "",
        searchKeyword: String = "",
        containerJackpotIds: List<String> = emptyList(),
        instantBlackjack: Boolean = false,
    )
}
