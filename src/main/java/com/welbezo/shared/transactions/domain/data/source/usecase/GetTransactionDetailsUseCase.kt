/*
 * Declares the suspending contract for loading one transaction's details by parent id, wrapped in
 * LoadedResult.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData

interface GetTransactionDetailsUseCase {
  suspend operator fun invoke(parentId: String): LoadedResult<SimpleTransactionItemDomainData>
}
