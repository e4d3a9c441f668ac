package com.welbezo.shared.cards.generator

/**
 * Shared constant, so every use of this label has the same spelling.
 */
const val DRAW = "Draw"
