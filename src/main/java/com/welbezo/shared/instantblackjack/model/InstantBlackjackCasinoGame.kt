package com.welbezo.shared.instantblackjack.model

// Data Models
data class InstantBlackjackCasinoGame(
  val gameId: String,
  val name: String,
  val imageUrl: String = "",
)
