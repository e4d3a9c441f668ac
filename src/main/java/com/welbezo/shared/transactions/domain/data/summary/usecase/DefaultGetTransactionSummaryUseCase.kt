/*
 * Turns authentication changes into a stream of summary results. Signed-out users get a single
 * Unavailable, while signed-in users get a load at start and again on each retry signal.
 * flatMapLatest at both levels cancels the older inner flow when a newer auth status or retry
 * arrives.
 */
package com.welbezo.shared.transactions.domain.data.summary.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.transactions.domain.data.source.TransactionsDataSource
import com.welbezo.shared.transactions.domain.data.summary.repository.TransactionSummaryConfigRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

class DefaultGetTransactionSummaryUseCase(
  authAction: AuthenticationDomainActions,
  summaryConfigRepository: TransactionSummaryConfigRepository,
  source: TransactionsDataSource,
  private val createSummaryUseCase: CreateTransactionSummaryDomainDataUseCase
) : GetTransactionSummaryUseCase {

  override val summary: Flow<LoadedResult<TransactionSummaryDomainData>> =
    authAction
      .observeAuthenticationChanges()
      .flatMapLatest {
        when (it) {
          is AuthenticationStatus.Authenticated -> summaryConfigRepository
            .retryFlow
            .onStart { emit(Unit) }
            .run {
              // Created anew for each Authenticated status, so Loading shows once per sign-in:
              // login gives Loading then Loaded, a retry gives only Loaded, and signing in again
              // shows Loading again.
              var isLoaded = false
              flatMapLatest {
                // Listen to requests to run the summary grab.
                flow<LoadedResult<TransactionSummaryDomainData>> {
                  // Emit loading state only until the first load has completed
                  if (!isLoaded) {
                    emit(LoadedResult.Loading())
                  }
                  // Make the grab summary data call here
                  emit(LoadedResult.Loaded(createSummaryUseCase.invoke()))
                  // Set only after the Loaded emit returns, so a load cancelled by a newer retry
                  // leaves it false and the next run emits Loading again.
                  isLoaded = true
                }
              }
            }
          is AuthenticationStatus.NotAuthenticated -> {
            // Emit unavailable
            flowOf(LoadedResult.Unavailable<TransactionSummaryDomainData>())
          }
        }
      }
}
