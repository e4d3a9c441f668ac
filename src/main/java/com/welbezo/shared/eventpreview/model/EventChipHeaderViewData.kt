/*
 * Derives a state label for any event chip header from its live flag. Every header type exposes
 * isLive, so every branch returns either "LIVE" or "PREGAME".
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.eventpreview.model.EventChipHeader.CondensedEventChipHeaderViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.EventChipHeaderViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.HeroEventChipViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.MatchEventChipViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.SwitcherEventChipViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.TournamentEventChipViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.TournamentSwitcherEventChipViewData

/**
 * The when has no else branch, so it must cover every subtype, and a new EventChipHeader subtype
 * needs its own branch here. Example: a MatchEventChipViewData with isLive false gives "PREGAME".
 */
val EventChipHeader.eventState: String
    get() =
        when(this) {
            is HeroEventChipViewData -> {
                // Only two labels exist, so any header that is not live is reported as "PREGAME",
                // whatever other state it has.
                if (isLive) "LIVE" else "PREGAME"
            }
            is TournamentEventChipViewData -> {
                if (isLive) "LIVE" else "PREGAME"
            }
            is MatchEventChipViewData -> {
                if (isLive) "LIVE" else "PREGAME"
            }
            is TournamentSwitcherEventChipViewData -> {
                if (isLive) "LIVE" else "PREGAME"
            }
            is SwitcherEventChipViewData -> {
                if (isLive) "LIVE" else "PREGAME"
            }
            is CondensedEventChipHeaderViewData -> {
                if (isLive) "LIVE" else "PREGAME"
            }
            is LeagueScoreboardQuickLinkEventChipViewData -> {
                if (isLive) "LIVE" else "PREGAME"
            }
            is EventChipHeaderViewData -> {
                if (isLive) "LIVE" else "PREGAME"
            }
        }
