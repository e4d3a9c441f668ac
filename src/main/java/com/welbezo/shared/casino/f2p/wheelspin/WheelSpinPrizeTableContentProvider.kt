/*
 * Turns each wheel prize image into the text and styling shown in the prize table. A provider
 * interface returns the table content for a theme. File-level helpers map a
 * WheelItemViewData.Image to a title, an optional bracketed description and a PrizePillViewData,
 * whose label comes from the image and whose style comes from the theme. prizeTableItem joins an
 * image and its pill into one row. All four mappings are exhaustive when expressions with no else
 * branch, so adding an image constant stops compilation until each of them handles it.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.casino.f2p.wheelspin.model.PrizePillViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData

/**
 * Unlike the guide and play-eligibility providers, this is not a fun interface, so it cannot be
 * created from a lambda. It returns the table content synchronously rather than as a Flow or a
 * suspend call.
 */
interface WheelSpinPrizeTableContentProvider {
    operator fun invoke(theme: WheelSpinTheme): ViewState<WheelSpinSettingsViewData.PrizeTableContent, Unit>
}

/**
 * Returns the category text shown with a prize, already wrapped in parentheses. Only LOSS yields
 * null, so callers must handle a missing description for that row alone. Tiers of one prize kind
 * share a text: FREE_SPINS_BRONZE and FREE_SPINS_DIAMOND both give "(Free Spins)".
 */
internal fun WheelItemViewData.Image.getPrizeTableDescription(): String? {
    return when (this) {
        WheelItemViewData.Image.LOSS -> null
        WheelItemViewData.Image.FAN_CASH_BRONZE -> "(Fan Cash)"
        WheelItemViewData.Image.FAN_CASH_SILVER -> "(Fan Cash)"
        WheelItemViewData.Image.FAN_CASH_GOLD -> "(Fan Cash)"
        WheelItemViewData.Image.FAN_CASH_DIAMOND -> "(Fan Cash)"
        WheelItemViewData.Image.FREE_SPINS_BRONZE -> "(Free Spins)"
        WheelItemViewData.Image.FREE_SPINS_SILVER -> "(Free Spins)"
        WheelItemViewData.Image.FREE_SPINS_GOLD -> "(Free Spins)"
        WheelItemViewData.Image.FREE_SPINS_DIAMOND -> "(Free Spins)"
        WheelItemViewData.Image.CASINO_CREDIT_BRONZE -> "(Casino Credit)"
        WheelItemViewData.Image.CASINO_CREDIT_SILVER -> "(Casino Credit)"
        WheelItemViewData.Image.CASINO_CREDIT_GOLD -> "(Casino Credit)"
        WheelItemViewData.Image.CASINO_CREDIT_DIAMOND -> "(Casino Credit)"
        WheelItemViewData.Image.FREE_BET_BRONZE -> "(Free Bet)"
        WheelItemViewData.Image.FREE_BET_SILVER -> "(Free Bet)"
        WheelItemViewData.Image.FREE_BET_GOLD -> "(Free Bet)"
        WheelItemViewData.Image.FREE_BET_DIAMOND -> "(Free Bet)"
        WheelItemViewData.Image.MERCH_HAT -> "(Hat)"
        WheelItemViewData.Image.MERCH_JERSEY -> "(Jersey)"
        // Both sweatshirt images give the same text here and in getPrizeTableName, so their rows
        // cannot be told apart by these strings.
        WheelItemViewData.Image.MERCH_SWEATSHIRT_1 -> "(Sweatshirt)"
        WheelItemViewData.Image.MERCH_SWEATSHIRT_2 -> "(Sweatshirt)"
        WheelItemViewData.Image.GAME_FIELD_GOAL_FRENZY -> "(Field Goal Frenzy)"
        WheelItemViewData.Image.EVENT_TICKET_SUPERBOWL -> "(Ticket)"
    }
}

/**
 * Returns a non-null row title. For the four-tier prize kinds it appends the tier word, so
 * CASINO_CREDIT_GOLD gives "Casino Credit Gold". Merch, game and event images give only the item
 * name.
 */
internal fun WheelItemViewData.Image.getPrizeTableName(): String {
    return when (this) {
        WheelItemViewData.Image.LOSS -> "Loss"
        WheelItemViewData.Image.FAN_CASH_BRONZE -> "Fan Cash Bronze"
        WheelItemViewData.Image.FAN_CASH_SILVER -> "Fan Cash Silver"
        WheelItemViewData.Image.FAN_CASH_GOLD -> "Fan Cash Gold"
        WheelItemViewData.Image.FAN_CASH_DIAMOND -> "Fan Cash Diamond"
        WheelItemViewData.Image.FREE_SPINS_BRONZE -> "Free Spins Bronze"
        WheelItemViewData.Image.FREE_SPINS_SILVER -> "Free Spins Silver"
        WheelItemViewData.Image.FREE_SPINS_GOLD -> "Free Spins Gold"
        WheelItemViewData.Image.FREE_SPINS_DIAMOND -> "Free Spins Diamond"
        WheelItemViewData.Image.CASINO_CREDIT_BRONZE -> "Casino Credit Bronze"
        WheelItemViewData.Image.CASINO_CREDIT_SILVER -> "Casino Credit Silver"
        WheelItemViewData.Image.CASINO_CREDIT_GOLD -> "Casino Credit Gold"
        WheelItemViewData.Image.CASINO_CREDIT_DIAMOND -> "Casino Credit Diamond"
        WheelItemViewData.Image.FREE_BET_BRONZE -> "Free Bet Bronze"
        WheelItemViewData.Image.FREE_BET_SILVER -> "Free Bet Silver"
        WheelItemViewData.Image.FREE_BET_GOLD -> "Free Bet Gold"
        WheelItemViewData.Image.FREE_BET_DIAMOND -> "Free Bet Diamond"
        WheelItemViewData.Image.MERCH_HAT -> "Hat"
        WheelItemViewData.Image.MERCH_JERSEY -> "Jersey"
        WheelItemViewData.Image.MERCH_SWEATSHIRT_1 -> "Sweatshirt"
        WheelItemViewData.Image.MERCH_SWEATSHIRT_2 -> "Sweatshirt"
        WheelItemViewData.Image.GAME_FIELD_GOAL_FRENZY -> "Field Goal Frenzy"
        WheelItemViewData.Image.EVENT_TICKET_SUPERBOWL -> "Ticket"
    }
}

/**
 * Builds the pill from an upper-case category label and the theme style that prizePillStyleable
 * picks. The label depends only on the prize kind, so FREE_BET_BRONZE and FREE_BET_DIAMOND share
 * "FREE BET" and differ only in style. Every branch passes false as the flag, so no pill built
 * here has it set.
 */
internal fun prizePill(theme: WheelSpinTheme, image: WheelItemViewData.Image): PrizePillViewData {
    return when (image) {
        WheelItemViewData.Image.LOSS -> {
            // LOSS gets its own label and, through prizePillStyleable, the diamond style.
            prizePillViewData("LOSS", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FAN_CASH_BRONZE -> {
            prizePillViewData("FANCASH", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FAN_CASH_SILVER -> {
            prizePillViewData("FANCASH", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FAN_CASH_GOLD -> {
            prizePillViewData("FANCASH", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FAN_CASH_DIAMOND -> {
            prizePillViewData("FANCASH", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FREE_SPINS_BRONZE -> {
            prizePillViewData("SPINS", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FREE_SPINS_SILVER -> {
            prizePillViewData("SPINS", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FREE_SPINS_GOLD -> {
            prizePillViewData("SPINS", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FREE_SPINS_DIAMOND -> {
            prizePillViewData("SPINS", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.CASINO_CREDIT_BRONZE -> {
            prizePillViewData(
                "CASINO CREDIT",
                false,
                prizePillStyleable(theme, image)
            )
        }
        WheelItemViewData.Image.CASINO_CREDIT_SILVER -> {
            prizePillViewData(
                "CASINO CREDIT",
                false,
                prizePillStyleable(theme, image)
            )
        }
        WheelItemViewData.Image.CASINO_CREDIT_GOLD -> {
            prizePillViewData(
                "CASINO CREDIT",
                false,
                prizePillStyleable(theme, image)
            )
        }
        WheelItemViewData.Image.CASINO_CREDIT_DIAMOND -> {
            prizePillViewData(
                "CASINO CREDIT",
                false,
                prizePillStyleable(theme, image)
            )
        }
        WheelItemViewData.Image.FREE_BET_BRONZE -> {
            prizePillViewData("FREE BET", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FREE_BET_SILVER -> {
            prizePillViewData("FREE BET", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FREE_BET_GOLD -> {
            prizePillViewData("FREE BET", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.FREE_BET_DIAMOND -> {
            prizePillViewData("FREE BET", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.MERCH_HAT -> {
            prizePillViewData("MERCH", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.MERCH_JERSEY -> {
            prizePillViewData("MERCH", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.MERCH_SWEATSHIRT_1 -> {
            prizePillViewData("MERCH", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.MERCH_SWEATSHIRT_2 -> {
            prizePillViewData("MERCH", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.GAME_FIELD_GOAL_FRENZY -> {
            prizePillViewData("GAMES", false, prizePillStyleable(theme, image))
        }
        WheelItemViewData.Image.EVENT_TICKET_SUPERBOWL -> {
            prizePillViewData("EXCLUSIVE EVENTS", false, prizePillStyleable(theme, image))
        }
    }
}

/**
 * Picks one of the theme's four pill styles. Bronze, silver and gold images take the matching
 * style. Diamond-tier images and every image without a tier, including LOSS, take diamond. For
 * example, FAN_CASH_SILVER gives theme.prizePills.silver, while LOSS gives
 * theme.prizePills.diamond.
 */
private fun prizePillStyleable(
    theme: WheelSpinTheme,
    image: WheelItemViewData.Image
): WheelSpinTheme.PrizePill {
    return when (image) {
        WheelItemViewData.Image.LOSS -> theme.prizePills.diamond
        WheelItemViewData.Image.FAN_CASH_BRONZE -> theme.prizePills.bronze
        WheelItemViewData.Image.FAN_CASH_SILVER -> theme.prizePills.silver
        WheelItemViewData.Image.FAN_CASH_GOLD -> theme.prizePills.gold
        WheelItemViewData.Image.FAN_CASH_DIAMOND -> theme.prizePills.diamond
        WheelItemViewData.Image.FREE_SPINS_BRONZE -> theme.prizePills.bronze
        WheelItemViewData.Image.FREE_SPINS_SILVER -> theme.prizePills.silver
        WheelItemViewData.Image.FREE_SPINS_GOLD -> theme.prizePills.gold
        WheelItemViewData.Image.FREE_SPINS_DIAMOND -> theme.prizePills.diamond
        WheelItemViewData.Image.CASINO_CREDIT_BRONZE -> theme.prizePills.bronze
        WheelItemViewData.Image.CASINO_CREDIT_SILVER -> theme.prizePills.silver
        WheelItemViewData.Image.CASINO_CREDIT_GOLD -> theme.prizePills.gold
        WheelItemViewData.Image.CASINO_CREDIT_DIAMOND -> theme.prizePills.diamond
        WheelItemViewData.Image.FREE_BET_BRONZE -> theme.prizePills.bronze
        WheelItemViewData.Image.FREE_BET_SILVER -> theme.prizePills.silver
        WheelItemViewData.Image.FREE_BET_GOLD -> theme.prizePills.gold
        WheelItemViewData.Image.FREE_BET_DIAMOND -> theme.prizePills.diamond
        // Merch, game and event images have no tier of their own, so they use the diamond style.
        WheelItemViewData.Image.MERCH_HAT -> theme.prizePills.diamond
        WheelItemViewData.Image.MERCH_JERSEY -> theme.prizePills.diamond
        WheelItemViewData.Image.MERCH_SWEATSHIRT_1 -> theme.prizePills.diamond
        WheelItemViewData.Image.MERCH_SWEATSHIRT_2 -> theme.prizePills.diamond
        WheelItemViewData.Image.GAME_FIELD_GOAL_FRENZY -> theme.prizePills.diamond
        WheelItemViewData.Image.EVENT_TICKET_SUPERBOWL -> theme.prizePills.diamond
    }
}

/**
 * Passes its three arguments to the constructor by position, in the order label text, flag, style.
 */
private fun prizePillViewData(
    text: String,
    fanaticsFlag: Boolean,
    prizePillStyleable: WheelSpinTheme.PrizePill
): PrizePillViewData = PrizePillViewData(text, fanaticsFlag, prizePillStyleable)

/**
 * Builds one prize table row from the image and its pill. For example, FREE_BET_GOLD gives
 * Item(FREE_BET_GOLD, PrizePillViewData("FREE BET", false, theme.prizePills.gold)). Its title
 * "Free Bet Gold" and description "(Free Bet)" are not passed here; they come from the extension
 * functions above.
 */
internal fun prizeTableItem(
    theme: WheelSpinTheme,
    image: WheelItemViewData.Image
) = WheelSpinSettingsViewData.PrizeTableContent.Item(
    image,
    prizePill(theme, image),
)
