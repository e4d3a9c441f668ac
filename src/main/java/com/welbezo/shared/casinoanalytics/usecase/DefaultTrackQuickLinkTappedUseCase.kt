/*
 * Tracks a quick link as a game tile tap from "casino_quick_link" when its URL holds a game id.
 */
package com.welbezo.shared.casinoanalytics.usecase

import kotlin.text.Regex
import kotlin.text.RegexOption

class DefaultTrackQuickLinkTappedUseCase(private val trackGameTileTappedUseCase: TrackGameTileTappedUseCase): TrackQuickLinkTappedUseCase {
override fun invoke(quickLink: String?) {

// The match ignores case, and the group stops at the next slash or query. "/Casino_Game/abc?x=1"
// gives "abc", and a null or non-matching link tracks nothing.
val cleanedUrlRegex = Regex("/casino_game/([^/?]+)", RegexOption.IGNORE_CASE)
val groupValues = quickLink?.let { cleanedUrlRegex.find(it)?.groupValues }
groupValues?.get(1)?.let { gameId ->
trackGameTileTappedUseCase.invoke(gameId, "casino_quick_link")
}
}
}
