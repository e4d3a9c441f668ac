/*
 * Turns referral history domain data into the screen model for the referral history page. The
 * requested client sort type is mapped to the matching API sort type, and the domain actions fetch
 * the data with it. The result then goes through toLoadedResult and toViewState, whose lambda
 * builds two summary cards, a list title, the sort dropdown and one card per domain referral.
 * Every label, typography and colour is fixed here. Only the counts, the reward total, the card
 * texts and the selected sort come from the call.
 */
package com.welbezo.shared.myreferrals.provider

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.DropDownFieldViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.myreferrals.MyReferralsHistoryClientInput
import com.welbezo.shared.myreferrals.domain.actions.MyReferralsDomainActions
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsHistoryApiSortType
import com.welbezo.shared.myreferrals.model.MyReferralsCardViewData
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryClientSortType
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.myreferrals.model.MyReferralsIcon
import com.welbezo.shared.myreferrals.model.PastReferralsCardViewData
import com.welbezo.shared.myreferrals.model.PastReferralsData

/**
 * This holds no state beyond the domain actions, so each call fetches and maps afresh. How a
 * failed fetch appears in the returned state is decided by toLoadedResult and toViewState, not by
 * this class.
 */
internal class DefaultMyReferralsHistoryProvider(
    private val myReferralsDomainActions: MyReferralsDomainActions
) : MyReferralsHistoryProvider {
    /**
     * sortType is used twice: once mapped for the fetch, and again as the dropdown's currentValue
     * through its sortName, so the shown selection matches the sort requested. The completions
     * value reads completed of total; for example, 3 completed out of 10 gives "3 of 10". Card ids
     * are list indexes, so after a different sort the same referral can get another id.
     * rewardStatusIcon is CHECK only when stepsCompleted equals "Complete" ignoring case, such as
     * "COMPLETE", and is null otherwise. The dropdown options keep a fixed order, descending,
     * ascending, alphabetical, whatever is selected.
     */
    override suspend fun invoke(
        sortType: MyReferralsHistoryClientSortType
    ): ViewState<MyReferralsHistoryScreenViewData, Unit> =
        myReferralsDomainActions.getMyReferralHistoryDomainData(
            sortBy = when (sortType) {
                // The when is an expression with no else branch. Adding a client sort type
                // therefore stops it compiling until a branch here maps the new type to an API
                // sort type.
                MyReferralsHistoryClientSortType.ALPHABETICAL -> MyReferralsHistoryApiSortType.ALPHABETICAL
                MyReferralsHistoryClientSortType.ASCENDING -> MyReferralsHistoryApiSortType.ASCENDING
                MyReferralsHistoryClientSortType.DESCENDING -> MyReferralsHistoryApiSortType.DESCENDING
            }
        )
            .toLoadedResult()
            .toViewState { domainData ->
                MyReferralsHistoryScreenViewData(
                    title = "Referral history",
                    completionsCard = MyReferralsCardViewData(
                        showFanaticsLogo = false,
                        title = TextItemViewData(
                            text = "All time completed referrals",
                            typography = Typography.P3_SemiBold
                        ),
                        value = TextItemViewData(
                            text = "${domainData.totalCompletedReferrals} of ${domainData.totalReferralElements}",
                            typography = Typography.H5
                        ),
                        backgroundHex = listOf("#1AFFFFFF", "#1AFFFFFF")
                    ),
                    bonusCard = MyReferralsCardViewData(
                        showFanaticsLogo = true,
                        title = TextItemViewData(
                            text = "Total rewards earned from referrals",
                            typography = Typography.P3_SemiBold
                        ),
                        value = TextItemViewData(
                            text = domainData.totalRewardsEarned,
                            typography = Typography.H5
                        ),
                        backgroundHex = listOf("#AD00FF", "#0038FF"),
                        clickAction = MyReferralsHistoryClientInput.MyRewards
                    ),
                    listTitle = TextItemViewData(
                        text = "Past referrals",
                        typography = Typography.P1
                    ),
                    sortTypes = DropDownFieldViewData(
                        id = "sortTypes",
                        title = "",
                        currentValue = sortType.sortName,
                        values = listOf(
                            MyReferralsHistoryClientSortType.DESCENDING,
                            MyReferralsHistoryClientSortType.ASCENDING,
                            MyReferralsHistoryClientSortType.ALPHABETICAL
                        ).map { it.sortName },
                        null
                    ),
                    pastReferralsData = PastReferralsData(
                        cards = domainData.cards.mapIndexed { index, domainCard ->
                            PastReferralsCardViewData(
                                id = index,
                                name = TextItemViewData(
                                    text = domainCard.refereeName,
                                    typography = Typography.P2
                                ),
                                promotionExpirationDate = TextItemViewData(
                                    text = domainCard.campaignEndDate,
                                    textColor = "#BFFFFFFF",
                                    typography = Typography.P2
                                ),
                                rewardStatus = TextItemViewData(
                                    text = domainCard.referralStatus,
                                    typography = Typography.P2
                                ),
                                requirementStage = TextItemViewData(
                                    text = domainCard.stepsCompleted,
                                    textColor = "#BFFFFFFF",
                                    typography = Typography.P2
                                ),
                                rewardStatusIcon = MyReferralsIcon.CHECK.takeIf { domainCard.stepsCompleted.equals("Complete", ignoreCase = true) }
                            )
                        }
                    )
                )
            }
}
