/*
 * Maps the shared CommonIcon enum onto Compose Multiplatform resources from the ui_core_components
 * bundle, imported under the alias SR. getIconResource turns an icon into a DrawableResource, and
 * betContentDescription turns a few icons into localized accessibility text. The two lookups are
 * independent: neither calls the other, so a caller that draws an icon and labels it pairs them
 * itself. Both end in an else branch that returns null, so a new CommonIcon constant compiles
 * without any change here and simply yields null from both.
 */
package com.welbezo.shared.ui.components.icons

import androidx.compose.runtime.Composable
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.ui_core_components.generated.resources.*
import com.welbezo.ui_core_components.generated.resources.Res as SR
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.stringResource

/**
 * Composable because stringResource resolves text through the current composition, so this can
 * only be called from inside a composable. The result is a nullable String that is null for every
 * icon outside the seven listed. For example, GREEN_DOT gives null here even though GREEN gives
 * the green-dot text.
 */
@Composable
fun CommonIcon.betContentDescription() =
    when(this) {
        CommonIcon.GREEN_UP_CARET -> stringResource(SR.string.greenUpArrowContentDescription)
        CommonIcon.GREEN -> stringResource(SR.string.greenDotContentDescription)
        CommonIcon.RIGHT_ARROW -> stringResource(SR.string.rightArrowChevronContentDesc)
        // The secondary and primary sportsbook constants resolve to one string, and the two casino
        // constants below resolve to another. Assistive text therefore reads the same for both
        // variants of each pair.
        CommonIcon.FANATICS_SPORTSBOOK_SECONDARY -> stringResource(SR.string.fanaticsSportsPrimaryDescription)
        CommonIcon.FANATICS_SPORTSBOOK_PRIMARY -> stringResource(SR.string.fanaticsSportsPrimaryDescription)
        CommonIcon.FANATICS_CASINO_PRIMARY -> stringResource(SR.string.fanaticsCasinoSecondaryDescription)
        CommonIcon.FANATICS_CASINO_SECONDARY -> stringResource(SR.string.fanaticsCasinoSecondaryDescription)
        else -> null
    }

/**
 * A plain, non-composable lookup, so it can run outside composition. A null icon reaches the else
 * branch and returns null, exactly like any unlisted constant. Callers must handle a null drawable
 * rather than assume every icon has one.
 */
fun getIconResource(icon: CommonIcon?): DrawableResource? {
    return when (icon) {
        CommonIcon.TRENDING_UP_ARROW -> SR.drawable.trending_up_arrow
        CommonIcon.WHITE_ALERT -> SR.drawable.whiteAlert
        CommonIcon.ORANGE_ALERT -> SR.drawable.orange_alert_22x21
        CommonIcon.ORANGE_QUESTION -> SR.drawable.orange_question
        CommonIcon.RED_DOT -> SR.drawable.redDot
        CommonIcon.GREEN_DOT -> SR.drawable.greenDot
        CommonIcon.ORANGE_DOT -> SR.drawable.orangeDot
        CommonIcon.GRAY_DOT -> SR.drawable.grayDot
        CommonIcon.LIVE_PLAY_ICON -> SR.drawable.liveIndicatorPlayTabDrawable
        CommonIcon.UPCOMING_PLAY_ICON -> SR.drawable.upcomingIndicatorPlayTabDrawable
        CommonIcon.LIVE_DOT -> SR.drawable.live_dot
        CommonIcon.FANCASH -> SR.drawable.fancash
        CommonIcon.FANCASH_INVERSE -> SR.drawable.fancashInverse
        CommonIcon.FANCASH_WHITE -> SR.drawable.fancashWhite
        CommonIcon.FANCASH_BLACK -> SR.drawable.fancashBlack
        // FANCASH_ROYAL_25 and FANCASH_WHITE return the same drawable, so they look alike unless
        // the caller styles them differently.
        CommonIcon.FANCASH_ROYAL_25 -> SR.drawable.fancashWhite
        CommonIcon.TEASERS_PRICING_CHANGE_ICON -> SR.drawable.upDownCarat
        CommonIcon.BONUS_BET_BLACK -> SR.drawable.bonusBetBlack
        CommonIcon.BONUS_BET_ROYAL_25 -> SR.drawable.bonusBetRoyal25
        // BONUS_BET_GRAY shares the royal drawable, and PROFIT_BOOST_GRAY below does the same with
        // profitBoostRoyal. PROMO_ROYAL, PROMO_GRAY and MY_BETS_PROMO all return
        // hubProfitBoostIcon.
        CommonIcon.BONUS_BET_GRAY -> SR.drawable.bonusBetRoyal25
        CommonIcon.PROFIT_BOOST_BLACK -> SR.drawable.profitBoostBlack
        CommonIcon.PROFIT_BOOST_GRAY -> SR.drawable.profitBoostRoyal
        CommonIcon.PROFIT_BOOST_ROYAL -> SR.drawable.profitBoostRoyal
        CommonIcon.PROMO_ROYAL -> SR.drawable.hubProfitBoostIcon
        CommonIcon.PROMO_GRAY -> SR.drawable.hubProfitBoostIcon
        CommonIcon.CIRCLE_MINUS -> SR.drawable.circleMinus
        CommonIcon.CIRCLE_PLUS -> SR.drawable.playbuttonplus
        CommonIcon.CIRCLE_CLOSE -> SR.drawable.closeWatlistItem
        CommonIcon.INFO -> SR.drawable.information
        CommonIcon.BLUE_INFO -> SR.drawable.blue_question_mark
        CommonIcon.SGP -> SR.drawable.sgp_lightning_bolt
        CommonIcon.SGP_V2 -> SR.drawable.sgp_v2
        // All four up-chevron constants, CHEVRON_EXPANDED included, return chevronUpUnSpaced, and
        // the four down constants return chevronDownUnspaced. The SMALL and MEDIUM suffixes make
        // no difference in this mapping.
        CommonIcon.CHEVRON_UP -> SR.drawable.chevronUpUnSpaced
        CommonIcon.CHEVRON_UP_SMALL -> SR.drawable.chevronUpUnSpaced
        CommonIcon.CHEVRON_UP_MEDIUM -> SR.drawable.chevronUpUnSpaced
        CommonIcon.CHEVRON_EXPANDED -> SR.drawable.chevronUpUnSpaced
        CommonIcon.CHEVRON_DOWN -> SR.drawable.chevronDownUnspaced
        CommonIcon.CHEVRON_DOWN_SMALL -> SR.drawable.chevronDownUnspaced
        CommonIcon.CHEVRON_DOWN_MEDIUM -> SR.drawable.chevronDownUnspaced
        CommonIcon.CHEVRON_COLLAPSED -> SR.drawable.chevronDownUnspaced
        CommonIcon.RIGHT_ARROW2 -> SR.drawable.rightArrow2
        // RIGHT_CARET, RIGHT_ARROW and CHEVRON_RIGHT_SMALL all give rightArrowWhite, while
        // RIGHT_ARROW2 has its own drawable.
        CommonIcon.RIGHT_CARET -> SR.drawable.rightArrowWhite
        CommonIcon.RIGHT_ARROW -> SR.drawable.rightArrowWhite
        CommonIcon.CHEVRON_RIGHT_SMALL -> SR.drawable.rightArrowWhite
        // CLOCK and WHITE_CLOCK share whiteClock; only WHITE_CLOCK_NO_PADDING uses the unpadded
        // variant, and CLOCK_V2 has its own.
        CommonIcon.CLOCK -> SR.drawable.whiteClock
        CommonIcon.WHITE_CLOCK -> SR.drawable.whiteClock
        CommonIcon.WHITE_CLOCK_NO_PADDING -> SR.drawable.whiteClockNoPadding
        CommonIcon.CLOCK_V2 -> SR.drawable.clockv2
        CommonIcon.HELP -> SR.drawable.help
        CommonIcon.GREEN -> SR.drawable.green
        CommonIcon.GREEN_UP_CARET -> SR.drawable.greenTipCarat
        // GREEN_CHECK returns the same drawable as GREEN, and RED_X and RED_ERROR below return the
        // same drawable as RED.
        CommonIcon.GREEN_CHECK -> SR.drawable.green
        CommonIcon.ORANGE -> SR.drawable.orange
        CommonIcon.CIRCLE_CHEVRON_DOWN -> SR.drawable.circleChevronDown
        CommonIcon.RED -> SR.drawable.red
        CommonIcon.RED_X -> SR.drawable.red
        CommonIcon.RED_ERROR -> SR.drawable.red
        CommonIcon.RED_DOWN_CARET -> SR.drawable.redDownCarat
        CommonIcon.RED_WARNING -> SR.drawable.redWarning
        CommonIcon.BLUE -> SR.drawable.blue
        CommonIcon.SGP_V3 -> SR.drawable.scoringPlay
        CommonIcon.SGP_STACK -> SR.drawable.stacksCombo
        CommonIcon.SGP_STACK_V2 -> SR.drawable.stacksComboDrawable
        CommonIcon.PARLAY_V2 -> SR.drawable.parlayV2
        CommonIcon.RED_ALERT_WHITE -> SR.drawable.red_alert_white
        CommonIcon.PARLAY -> SR.drawable.parlay
        CommonIcon.MY_BETS_PROMO -> SR.drawable.hubProfitBoostIcon
        CommonIcon.GRAY_X -> SR.drawable.grayX
        CommonIcon.PARLAY_BETSLIP -> SR.drawable.parlayBetSlip
        CommonIcon.SGP_BETSLIP -> SR.drawable.sgp_BetSlip
        CommonIcon.SGP_STACK_BETSLIP -> SR.drawable.sgp_stacks_BetSlip
        CommonIcon.CONVERSION_BONUS_BADGE -> SR.drawable.conversionBonusBadge
        CommonIcon.PLAY_BUTTON -> SR.drawable.playButton
        CommonIcon.LOCK_WHITE -> SR.drawable.lock_white
        // WHITE_X and WHITE_X_LARGE further down both map to white_x, whereas LOCK_WHITE and
        // LOCK_WHITE_LARGE each have separate drawables.
        CommonIcon.WHITE_X -> SR.drawable.white_x
        CommonIcon.LOCK_WHITE_LARGE -> SR.drawable.lockWhiteLarge
        CommonIcon.FANCASH_WITH_FLAG_AND_TITLE -> SR.drawable.fancashWithFlagAndTitle
        CommonIcon.RG_LOGO -> SR.drawable.connectwithgambleaware
        CommonIcon.WHITE_PLUS -> SR.drawable.plus_minus_white
        CommonIcon.FILTER -> SR.drawable.filter
        CommonIcon.CASINO_FREE_SPIN -> SR.drawable.casinoFreeSpin
        // The first disabled free-spin constant has a drawable of its own.
        // CASINO_FREE_SPIN_DISABLED_V2, by contrast, maps to the same drawable as
        // CASINO_FREE_SPIN_V2.
        CommonIcon.CASINO_FREE_SPIN_DISABLED -> SR.drawable.casinoFreeSpinDisabled
        CommonIcon.CASINO_CREDIT -> SR.drawable.casinoCredit
        CommonIcon.CASINO_CHIP -> SR.drawable.casinoChipDrawable
        // CHECK and WHITE_CHECK resolve to the same drawable.
        CommonIcon.CHECK -> SR.drawable.check
        CommonIcon.WHITE_CHECK -> SR.drawable.check
        CommonIcon.ACTIVE_WATCH -> SR.drawable.activeWatchIcon
        CommonIcon.INACTIVE_WATCH -> SR.drawable.inactiveWatchIcon
        CommonIcon.INACTIVE_PLAY_TAB_ICON -> SR.drawable.inactivePlayTabIcon
        CommonIcon.ACTIVE_PLAY_TAB_ICON -> SR.drawable.activePlayTabIcon
        CommonIcon.RED_ZONE -> SR.drawable.red_zone_indicator
        // Each base-runner constant from here through BASES_LOADED maps to its own indicator
        // drawable, one per listed combination of occupied bases.
        CommonIcon.RUNNER_ON_2ND ->SR.drawable.runner_second_base_indicator
        CommonIcon.RUNNER_ON_3RD -> SR.drawable.runner_third_base_indicator
        CommonIcon.RUNNERS_ON_1ST_2ND -> SR.drawable.runners_1st_2nd_base_indicator
        CommonIcon.RUNNERS_ON_1ST_3RD -> SR.drawable.runners_1st_3rd_base_indicator
        CommonIcon.RUNNERS_ON_2ND_3RD -> SR.drawable.runners_2nd_3rd_base_indicator
        CommonIcon.BASES_LOADED -> SR.drawable.bases_loaded_indicator
        CommonIcon.REFUND -> SR.drawable.refund
        CommonIcon.WHITE_X_LARGE -> SR.drawable.white_x
        CommonIcon.SHARE -> SR.drawable.shareIcon
        CommonIcon.TRASH_CAN -> SR.drawable.trash_can
        CommonIcon.FAIR_PLAY -> SR.drawable.fairPlayVerifiedLabel
        CommonIcon.BETA_BADGE -> SR.drawable.betaBadge
        CommonIcon.MINUS -> SR.drawable.minus
        CommonIcon.GEAR -> SR.drawable.gear
        CommonIcon.RECEIPT -> SR.drawable.receipt
        CommonIcon.FIRE -> SR.drawable.fire
        CommonIcon.CHECKBOX_CHECKED -> SR.drawable.checkbox_checked
        CommonIcon.CHECKBOX_UNCHECKED -> SR.drawable.checkbox_unchecked
        CommonIcon.POWERED_BY_TRUSTLY -> SR.drawable.powered_by_trustly
        CommonIcon.TRUSTLY_BANKS_LIST -> SR.drawable.trustly_banks
        CommonIcon.DEBIT_CARD_V2 -> SR.drawable.atm_card
        CommonIcon.CLOSE_GRAY -> SR.drawable.closeGray
        CommonIcon.PREGAME_STATS -> SR.drawable.pregameStats
        CommonIcon.LIVE_STATS -> SR.drawable.liveStats
        CommonIcon.RESULT_LOSS -> SR.drawable.resultLoss
        CommonIcon.RESULT_WIN -> SR.drawable.resultWin
        CommonIcon.CASINO_CREDIT_V2 -> SR.drawable.casinoCreditV2
        CommonIcon.CASINO_FREE_SPIN_V2 -> SR.drawable.casinoFreeSpinV2
        CommonIcon.CASINO_FREE_SPIN_DISABLED_V2 -> SR.drawable.casinoFreeSpinV2
        CommonIcon.BONUS_BET_V2 -> SR.drawable.bonusBetV2
        CommonIcon.PROFIT_BOOST_V2 -> SR.drawable.profitBoostV2
        CommonIcon.INBOX -> SR.drawable.inbox
        CommonIcon.TOP_RIGHT_ARROW -> SR.drawable.topRightArrow
        // The primary and secondary brand icons get distinct drawables here, with suffixes _1 and
        // _2. betContentDescription, by contrast, gives each pair a single description.
        CommonIcon.FANATICS_SPORTSBOOK_PRIMARY -> SR.drawable.fanatics_sports_book_1
        CommonIcon.FANATICS_CASINO_PRIMARY -> SR.drawable.fanatics_casino_1
        CommonIcon.FANATICS_SPORTSBOOK_SECONDARY -> SR.drawable.fanatics_sports_book_2
        CommonIcon.FANATICS_CASINO_SECONDARY -> SR.drawable.fanatics_casino_2
        else -> null
    }
}
