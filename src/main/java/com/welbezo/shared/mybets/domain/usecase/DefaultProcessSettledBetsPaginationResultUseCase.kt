/*
 * Post-processes a page of settled bets. A successful result has its bets de-duplicated by id and
 * its next link rewritten, while any other result is returned unchanged. For a follow-up page, the
 * earlier bets are placed first, so distinctBy keeps the earlier copy of a repeated id.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.actions.DefaultSettledBetsRepository
import com.welbezo.shared.stateconfig.domain.data.actions.StateConfigDomainActions

internal class DefaultProcessSettledBetsPaginationResultUseCase(
    private val stateConfigDomainActions: StateConfigDomainActions,
) : ProcessSettledBetsPaginationResultUseCase {
    override fun invoke(
        result: MyBetsResult,
        pageLinkFetched: String?,
        otherBets: List<BetData>,
    ): MyBetsResult {
        return when (result) {
            is MyBetsResult.Success -> {
                val nextLinkHeader = result.extractNextLinkHeader()

                // A null page link means this was the first page, so there are no earlier bets to
                // merge.
                if (pageLinkFetched == null) {
                    result.copy(
                        bets = result.bets.distinctBy { it.id },
                        nextLink = nextLinkHeader,
                    )
                } else {
                    result.copy(
                        bets = (otherBets + result.bets).distinctBy { it.id },
                        nextLink = nextLinkHeader,
                    )
                }
            }
            else -> result
        }
    }

    private fun MyBetsResult.Success.extractNextLinkHeader(): String? {
        // Get channel code from StateConfig, default to AMELCO_MASTER if not found
        val channelCode =
            stateConfigDomainActions.stateConfig?.channelCode
                ?: "AMELCO_MASTER"

        // The next link is matched against the repository's pattern and its first capture group is
        // taken. A null link, or one that does not match, gives null.
        return nextLink
            ?.let { DefaultSettledBetsRepository.SETTLED_BETS_HEADER_URL_PATH.find(it) }
            ?.let { match ->
                match.groupValues[1].replace("channel=&", "channel=$channelCode&")
            }
    }
}
