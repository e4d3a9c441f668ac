/*
 * Merges the open and settled repositories into one bet list and one lookup, without keeping state
 * of its own. The merged stream and the lookup both read only Success results from the two
 * repositories. Any other result adds no bets. The placed-bets count passes straight through to
 * the data source.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.data.source.MyBetsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

public class DefaultAllBetsRepository(
    private val dataSource: MyBetsDataSource,
    private val openBetsRepository: OpenBetsRepository,
    private val settledBetsRepository: SettledBetsRepository
) : AllBetsRepository {
    /**
     * combine waits until both flows have emitted once. Both are StateFlows, so that happens at
     * once, and a new list is built whenever either side changes.
     */
    override val allBets: Flow<List<BetData>> =
        combine(openBetsRepository.bets, settledBetsRepository.bets) { open, settled ->
            val openBets = mutableListOf<BetData>()
            if (open is MyBetsResult.Success) {
                openBets.addAll(open.bets)
            }
            if (settled is MyBetsResult.Success) {
                // Settled bets go into the same list after the open ones. With 2 open and 3
                // settled, the result holds 5 bets with the open ones first. If only settled is
                // Success, the result is just the 3 settled bets.
                openBets.addAll(settled.bets)
            }

            return@combine openBets
        }

    override suspend fun getAllPlacedBetsCount(): Pair<Int, Int> {
        return dataSource.getAllPlacedBetsCount()
    }

    /**
     * Reads the current StateFlow values rather than collecting, so it is non-suspending and
     * reflects only what has already loaded.
     */
    override fun getBetDataByBetId(betId: String): BetData? {
        val openBetsResponse = openBetsRepository.bets.value
        val openBets = if (openBetsResponse is MyBetsResult.Success)
            openBetsResponse.bets
        else
            null
        // Open bets are searched first, so a bet present in both lists is returned from the open
        // result.
        val foundMivoRio = openBets?.find { it.id == betId }
        if (foundMivoRio != null) {
            return foundMivoRio
        }

        val settledBetsResponse = settledBetsRepository.bets.value
        return if (settledBetsResponse is MyBetsResult.Success)
            settledBetsResponse.bets.find { it.id == betId }
        else
            null
    }
}
