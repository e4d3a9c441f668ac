/*
 * Fixed sample data for the FanCash conversion screen. It holds a FanCash source field, a
 * destination field that offers both Bonus Bets and Casino Credit, two copies of that destination
 * limited to one currency each, and a full screen model that joins the source field to back and
 * continue inputs. All values are built once, in the object's init block. They are assigned in an
 * order where each copy reads a field that is already set.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput
import com.welbezo.shared.fancashconvertv2.providers.toBalanceLabel

/**
 * As a Kotlin object, its fields are built once on first access and shared by every caller.
 */
public object FanCashConvertV2Mocks {
  public val fanCashFromField: FanCashConvertInputField

  /**
   * Destination field with two currencies to pick from, Bonus Bets selected. The two
   * single-currency fields below are derived from it.
   */
  public val multiDestToField: FanCashConvertInputField

  public val bonusBetToField: FanCashConvertInputField

  public val casinoCreditToField: FanCashConvertInputField

  public val mockScreenData: FanCashConvertV2ViewData

  init {
    this.fanCashFromField = FanCashConvertInputField(FanCashConvertFieldId.FROM, TextItemViewData("From", typography = Typography.P3, color = "#8CFFFFFF"), "\$1.00", TextItemViewData("Balance", typography = Typography.P3, color = "#8CFFFFFF"), FanCashConvertCurrency.FANCASH.toBalanceLabel("\$125.67"), currency = FanCashConvertCurrency.FANCASH, currencies = listOf(FanCashConvertCurrency.FANCASH), isDisabled = false)
    this.multiDestToField = FanCashConvertInputField(FanCashConvertFieldId.TO, TextItemViewData("To", typography = Typography.P3, color = "#8CFFFFFF"), "\$1.00", TextItemViewData("Balance", typography = Typography.P3, color = "#8CFFFFFF"), FanCashConvertCurrency.BONUS_BETS.toBalanceLabel("\$69.69"), currency = FanCashConvertCurrency.BONUS_BETS, currencies = listOf(FanCashConvertCurrency.BONUS_BETS, FanCashConvertCurrency.CASINO_CREDIT), isDisabled = false)
    // This must come after multiDestToField is assigned. The copy keeps its id, labels, amount and
    // enabled state, and replaces only the balance, the selected currency and the list, which
    // leaves a single choice.
    this.bonusBetToField = this.multiDestToField.copy(balance = FanCashConvertCurrency.BONUS_BETS.toBalanceLabel("\$69.69"), currency = FanCashConvertCurrency.BONUS_BETS, currencies = listOf(FanCashConvertCurrency.BONUS_BETS))
    // Same derivation as above, but the balance label is formed by CASINO_CREDIT.toBalanceLabel
    // from the same "$69.69" amount.
    this.casinoCreditToField = this.multiDestToField.copy(balance = FanCashConvertCurrency.CASINO_CREDIT.toBalanceLabel("\$69.69"), currency = FanCashConvertCurrency.CASINO_CREDIT, currencies = listOf(FanCashConvertCurrency.CASINO_CREDIT))
    // The destination passed here is a new instance with the same values as multiDestToField, not
    // a reference to it, so editing one leaves the other unchanged. The back control emits
    // BackPressed and the Convert button emits ContinuePressed.
    this.mockScreenData = FanCashConvertV2ViewData(FanCashConvertV2ClientInput.BackPressed, TextItemViewData("Convert FanCash to Casino Credit", typography = Typography.H3_SemiBold), TextGroupRowViewData(listOf(TextGroupViewData(text = TextItemViewData("\$1.00 FanCash = \$1.00 Casino Credit", fontStyle = FontStyle.ITALICS, typography = Typography.P3_Strong), backgroundColors = listOf("#8C000000"), padding = TextGroupPadding(8.0, 4.0)))), this.fanCashFromField, FanCashConvertInputField(FanCashConvertFieldId.TO, TextItemViewData("To", typography = Typography.P3, color = "#8CFFFFFF"), "\$1.00", TextItemViewData("Balance", typography = Typography.P3, color = "#8CFFFFFF"), FanCashConvertCurrency.BONUS_BETS.toBalanceLabel("\$69.69"), currency = FanCashConvertCurrency.BONUS_BETS, currencies = listOf(FanCashConvertCurrency.BONUS_BETS, FanCashConvertCurrency.CASINO_CREDIT), isDisabled = false), TextItemViewData("Converted Bonus Bets expire in 90 days", typography = Typography.P3, color = "#BFFFFFFF"), button = ButtonWithAction(ButtonTemplates().active("Convert"), FanCashConvertV2ClientInput.ContinuePressed))
  }
}
