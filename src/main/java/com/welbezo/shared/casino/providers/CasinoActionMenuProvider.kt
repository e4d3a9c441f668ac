package com.welbezo.shared.casino.providers

import com.welbezo.shared.casino.model.ActionMenuViewData

/**
 * Casino action menu providers.
 *
 * Casino action menu view data providers should implement this interface specifically.
 */
public interface CasinoActionMenuProvider {

  /**
   * A null result means there is no action menu to show for this game id.
   */
  public suspend fun getActionMenuItemViewData(
    gameId: String,
  ): ActionMenuViewData?
}
