/*
 * Builds the FanCash card for the account details section from a loaded FanCash balance, the
 * email-verified flag and several config flags. invoke reads the balance once, falling back to
 * zero, formats it once, and reuses that string for the shown amount, the card click action and
 * the convert button action. Email verification gates the interactive parts: unverified users see
 * a lock icon instead of an amount, with no caret, click action or convert controls. The convert
 * label and button share one predicate, and the expiration rows depend on a separate
 * account-details config flag; both config sources are read again on every call.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.FanCashCardState
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

internal class DefaultFanCashViewDataProvider(
  private val featureConfigDomainActions: FeatureConfigDomainActions,
  private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess
) : FanCashViewDataProvider {

  override fun invoke(
    fancashData: LoadedResult<FanCashUpdate>,
    isEmailVerified: Boolean
  ): AccountDetailsV2SectionItem.FanCash {
    // When getOrNull yields no update, as while loading, the balance becomes 0.0f, so the
    // formatted text still shows a zero amount rather than being empty.
    val fancash = fancashData.getOrNull()?.fanCash ?: 0.0f
    val fanCashText = fancash.formatToCurrencyFloat()

    // Only the bonus-bet flag decides whether the convert label and button appear; the two casino
    // flags below only pick the label wording.
    val convertFanCashtoBonusBetEnabled = featureConfigDomainActions.configurations
      .convertFanCashToBonusBetEnabled

    val casinoEnabled = featureConfigDomainActions.configurations.casinoEnabled
    val convertFanCashToCasinoCreditEnabled = featureConfigDomainActions.configurations
      .fanCashConversionConfig
      .enabled

    val expirationEnabled = domainAccountDetailsConfigAccess.clientCatFanCashExpirationConfig.enabled

    return AccountDetailsV2SectionItem.FanCash(
      id = "FanCash balance",
      icon = IconViewData.Local(
        CommonIcon.FANCASH_WITH_FLAG_AND_TITLE,
        dimensions = IconDimensions(112.0, 21.0)
      ),
      balance = toFanCashBalanceViewData(
        fanCashText = fanCashText,
        isEmailVerified = isEmailVerified
      ),
      isLoading = fancashData is LoadedResult.Loading,
      rightCaretIcon = if (isEmailVerified) {
        IconViewData.Local(CommonIcon.RIGHT_ARROW, tint = "#FFFFFF")
      } else {
        null
      },
      action = if (isEmailVerified) {
        // This branch runs only when verified, so the card state follows the balance alone: 5.0
        // gives CONVERT and 0.0 gives ZERO_BALANCE.
        AccountDetailsV2ClientInput.FanCashCardClicked(
          balance = fanCashText,
          cardState = toFanCashCardState(isEmailVerified, fancash)
        )
      } else {
        null
      },
      convertLabel = if (
        shouldShowConvertLabelAndButton(
          fancashData,
          isEmailVerified,
          convertFanCashtoBonusBetEnabled
        )
      ) {
        TextItemViewData(
          text = if (convertFanCashToCasinoCreditEnabled && casinoEnabled) {
            // With both casino flags on, a casino app offers casino credit only, while any other
            // app offers both targets; with either flag off, only bonus bets are offered.
            if (AppConfig.get().isCasino) {
              "Convert your FanCash to Casino Credit"
            } else {
              "Convert to Casino Credit or Bonus Bets"
            }
          } else {
            "Convert your FanCash to Bonus Bets"
          },
          typography = Typography.P3
        )
      } else {
        null
      },
      convertButton = if (
        shouldShowConvertLabelAndButton(
          fancashData,
          isEmailVerified,
          convertFanCashtoBonusBetEnabled
        )
      ) {
        // The action carries the same formatted balance text that the card shows.
        ButtonTemplates().textOnlyActive(text = "Go")
          .copy(
            primaryTypography = Typography.P3_SemiBold,
            primaryColor = "#FFFFFF"
          )
          .withAction(AccountDetailsV2ClientInput.FanCashConvertClicked(fanCashText))
      } else {
        null
      },
      expirationTitle = if (expirationEnabled) {
        listOf(
          TextItemViewData(text = "$35.00", typography = Typography.P4_Strong),
          TextItemViewData(
            text = "of your FanCash is expiring %d".replace("%d", "12/21/2024"),
            typography = Typography.P4
          )
        )
      } else {
        null
      },
      expirationSubtitle = if (expirationEnabled) {
        TextItemViewData(
          text = "this amount will be used first",
          typography = Typography.P4,
          textColor = "#8CFFFFFF"
        )
      } else {
        null
      }
    )
  }

  /**
   * Needs real Loaded data rather than the zero fallback, so nothing is offered while loading or
   * on error. A loaded balance of exactly 0.0 hides both controls.
   */
  private fun shouldShowConvertLabelAndButton(
    fancashData: LoadedResult<FanCashUpdate>,
    isEmailVerified: Boolean,
    convertFanCashtoBonusBetEnabled: Boolean
  ): Boolean {
    return fancashData is LoadedResult.Loaded &&
      fancashData.data.fanCash > 0.0f &&
      isEmailVerified &&
      convertFanCashtoBonusBetEnabled
  }

  /**
   * For unverified users the amount text is emptied and a lock icon takes its place, so the
   * balance is never shown before verification.
   */
  private fun toFanCashBalanceViewData(
    fanCashText: String,
    isEmailVerified: Boolean
  ) = TextGroupViewData(
    text = TextItemViewData(
      text = if (isEmailVerified) {
        fanCashText
      } else {
        ""
      },
      typography = Typography.H5_Strong
    ),
    endIcon = if (isEmailVerified) {
      null
    } else {
      IconViewData.Local(CommonIcon.LOCK_WHITE_LARGE, dimensions = IconDimensions(32.0))
    }
  )

  /**
   * Verification is checked before the balance, so an unverified user gets VERIFY_EMAIL whatever
   * the amount; a balance of zero or below gives ZERO_BALANCE.
   */
  private fun toFanCashCardState(
    isEmailVerified: Boolean,
    balance: Float
  ) = if (!isEmailVerified) {
    FanCashCardState.VERIFY_EMAIL
  } else if (balance > 0.0) {
    FanCashCardState.CONVERT
  } else {
    FanCashCardState.ZERO_BALANCE
  }
}
