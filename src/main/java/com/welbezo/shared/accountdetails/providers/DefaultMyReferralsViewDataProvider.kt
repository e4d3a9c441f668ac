/*
 * Maps the load state of the referrals data to an optional referrals section item. Loading yields
 * a placeholder marked as loading. Error and Unavailable yield null, so the section is left out.
 * Loaded data becomes view data whose click action carries the qualified referral count.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsMyReferralsDomainData
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.core.LoadedResult

internal class DefaultMyReferralsViewDataProvider : MyReferralsViewDataProvider {
  override fun invoke(
    myReferralsData: LoadedResult<AccountDetailsMyReferralsDomainData>
  ): AccountDetailsV2SectionItem.MyReferrals? {
    return when (myReferralsData) {
      is LoadedResult.Loading -> {
        AccountDetailsV2SectionItem.MyReferrals(
          id = "Current Referrals",
          isLoading = true
        )
      }

      is LoadedResult.Error,
      is LoadedResult.Unavailable -> {
        null
      }

      is LoadedResult.Loaded -> {
        // A Loaded result whose data is null also yields null, so the section is hidden just as it
        // is on error.
        myReferralsData.data?.let {
          AccountDetailsV2SectionItem.MyReferrals(
            id = "Current Referrals",
            isLoading = false,
            data = it.toViewData(
              trackerFillSectionFallbackColorHex = "#522CFE",
              action = AccountDetailsV2ClientInput.MyReferralsCardClicked(
                qualifiedReferrals = it.qualifiedReferrals
              )
            )
          )
        }
      }
    }
  }
}
