/*
 * Turns the loaded balance into the offers section item of the account screen. The title depends
 * on the balance: zero gives the earn prompt, and any other amount is formatted into the "You've
 * got" text. When `getOrNull` yields no value, the title is null. The card and its linked subtitle
 * each carry an `AccountOfferClicked` event with the formatted balance, falling back to "0.00"
 * when no value is available.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2Constants
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.AccountOffersItem
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate

/**
 * Holds no state; the result depends only on the balance argument.
 */
internal class DefaultAccountOffersV2ViewDataProvider : AccountOffersV2ViewDataProvider {
    /**
     * `isLoading` is true only for the Loading state, and a card is still built in every state.
     */
    override fun invoke(fanCashBalance: LoadedResult<FanCashUpdate>): AccountDetailsV2SectionItem.AccountOffers =
        AccountDetailsV2SectionItem.AccountOffers(
            id = "account_offers_id",
            isLoading = fanCashBalance is LoadedResult.Loading,
            offerCard =
                AccountOffersItem(
                    title =
                        fanCashBalance.getOrNull()?.fanCash?.let {
                            // Zero is an exact float comparison, so any non-zero balance, however
                            // small, takes the formatted-amount branch instead of the earn prompt.
                            if (it == 0f) {
                                "Earn FanCash for gear"
                            } else {
                                "You've got <amount>".replace(
                                    "<amount>",
                                    it.formatToCurrencyFloat(),
                                )
                            }
                        }?.asTextItemViewData(
                            typography = Typography.P2_ExtraBold,
                        ),
                    subtitle =
                        LinkedTextViewData(
                            htmlText = AccountDetailsV2Constants.OFFERS_LINK_DETAILS,
                            mdText = AccountDetailsV2Constants.OFFERS_LNK_DETAILS_MD,
                            action =
                                AccountDetailsV2ClientInput.AccountOfferClicked(
                                    url = "1",
                                    balance =
                                        fanCashBalance.getOrNull()?.fanCash?.let { it.formatToCurrencyFloat() } ?: "0.00",
                                ),
                        ),
                    action =
                        AccountDetailsV2ClientInput.AccountOfferClicked(
                            url = "1",
                            balance = fanCashBalance.getOrNull()?.fanCash?.let { it.formatToCurrencyFloat() } ?: "0.00",
                        ),
                ),
        )
}
