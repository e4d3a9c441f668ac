/*
 * Picks the one status chip shown beside a bet offer, or null for no chip, by walking an ordered
 * when-chain in which the first matching condition wins. Time-based expiry is checked before
 * eligibility, so an offer past its expiry reads "Expired" even when it is also ineligible. Opt-in
 * and in-use states come next. Only an offer that matches none of these and still has an expiry
 * gets a countdown chip. The countdown reads the system clock on each call, so the chip changes
 * over time and must be rebuilt by calling again.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewDataForNonInteractiveOfferStatus
import com.welbezo.shared.commonui.components.textGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.isTimeExpired
import com.welbezo.shared.models.domain.offers.Eligibility
import com.welbezo.shared.models.domain.offers.ReasonType
import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlinx.datetime.Clock

class DefaultOfferStatusChipProvider : OfferStatusChipProvider {

  override operator fun invoke(bet: AvailableBet, betOfferData: BetOfferData): TextGroupRowViewData? = when {
    betOfferData.domainData.expires?.isTimeExpired() == true -> TextGroupRowViewData(
      "Expired".asTextGroupViewDataForNonInteractiveOfferStatus().asList()
    )

    // An Ineligible eligibility whose reason type is EXPIRED still shows "Expired"; any other
    // reason type, or no reason, shows "Ineligible".
    betOfferData.offer.eligibility is Eligibility.Ineligible -> {
      val isExpiredReason = (betOfferData.offer.eligibility as? Eligibility.Ineligible)?.reason?.reasonType == ReasonType.EXPIRED
      TextGroupRowViewData(
        (
          if (isExpiredReason) {
            "Expired".asTextGroupViewDataForNonInteractiveOfferStatus()
          } else {
            "Ineligible".asTextGroupViewDataForNonInteractiveOfferStatus()
          }
        ).asList(),
      )
    }

    // Reached only when eligibility is not Ineligible but the offer's eligible flag is still
    // false.
    betOfferData.offer.eligible.not() -> TextGroupRowViewData(
      "Ineligible".asTextGroupViewDataForNonInteractiveOfferStatus().asList()
    )

    // Compared with false, so a null opt-in state gives no chip here and falls through to the
    // in-use and countdown checks.
    betOfferData.domainData.isOptedIn == false -> textGroupRowViewDataBuilder {
      group {
        // Grey "Opt In" chip
        textGroupViewDataBuilder {
          backgroundColors = mutableListOf("#A6A6A6")
          text = textItemViewDataBuilder {
            text = "Opt In"
            typography = Typography.P4_Strong
            textColor = "#000000"
          }
          backgroundPadding = TextGroupPadding(
            6.0,
            1.0,
          )
          backgroundRadius = 2.0
          weight = null
        }
      }
    }

    betOfferData.inUse -> textGroupRowViewDataBuilder {
      group {
        // Grey chip for "In use"
        textGroupViewDataBuilder {
          backgroundColors = mutableListOf("#A6A6A6")
          text = textItemViewDataBuilder {
            text = "In use"
            typography = Typography.P4_Strong
            textColor = "#000000"
          }
          backgroundPadding = TextGroupPadding(
            6.0,
            1.0,
          )
          backgroundRadius = 2.0
          weight = null
        }
      }
    }

    // Dark clock chip with the time left before the offer expires
    betOfferData.domainData.expires != null -> {
      // The clock is read again here, apart from the expiry check at the top of the chain, so the
      // remaining time can already be zero or negative.
      val now = Clock.System.now()
      betOfferData.domainData.expires?.let { expires ->
        val timeUntilExpiration: Duration = (expires - now)
        val millisUntilExpiration = timeUntilExpiration.inWholeMilliseconds
        // Show minutes left within the last hour, hours left within the last day
        when {
          // Time already run out gives no chip rather than a "0m" countdown.
          millisUntilExpiration <= 0 -> null

          millisUntilExpiration <= 1.hours.inWholeMilliseconds -> {
            // Rounds up, so 90,000 ms (1.5 minutes) shows "2m" and exactly one hour shows "60m".
            val mins = ceil(millisUntilExpiration.milliseconds.toDouble(DurationUnit.MINUTES)).toInt()
            textGroupRowViewDataBuilder {
              group {
                // Orange border for less than an hour left
                textGroupViewDataBuilder {
                  startIcon = IconViewData.Local(
                    CommonIcon.WHITE_CLOCK_NO_PADDING,
                    IconDimensions(11.0, 11.0)
                  )
                  backgroundColors = mutableListOf("#111111")
                  text = textItemViewDataBuilder {
                    text = "${mins}m"
                    typography = Typography.P4_Strong
                    textColor = "#E5E5E5"
                  }
                  backgroundPadding = TextGroupPadding(
                    6.0,
                    1.0,
                  )
                  backgroundRadius = 2.0
                  borderColors = mutableListOf("#F04C27")
                  borderWidth = 1.0
                  weight = null
                }
              }
            }
          }

          // More than 24 hours left falls to the else branch, so distant expiries show no chip.
          millisUntilExpiration <= 24.hours.inWholeMilliseconds -> {
            // Also rounds up: 61 minutes is about 1.02 hours and shows "2h", and exactly 24 hours
            // shows "24h".
            val hours = ceil(millisUntilExpiration.milliseconds.toDouble(DurationUnit.HOURS)).toInt()
            textGroupRowViewDataBuilder {
              group {
                // Grey border for less than 24 hours left
                textGroupViewDataBuilder {
                  startIcon = IconViewData.Local(
                    CommonIcon.WHITE_CLOCK_NO_PADDING,
                    IconDimensions(11.0, 11.0)
                  )
                  backgroundColors = mutableListOf("#111111")
                  text = textItemViewDataBuilder {
                    text = "${hours}h"
                    typography = Typography.P4_Strong
                    textColor = "#E5E5E5"
                  }
                  backgroundPadding = TextGroupPadding(
                    6.0,
                    1.0,
                  )
                  backgroundRadius = 2.0
                  borderColors = mutableListOf("#9CA8C0")
                  borderWidth = 1.0
                  weight = null
                }
              }
            }
          }

          else -> null
        }
      }
    }

    else -> null
  }
}
