/*
 * Holds the one argument the interactor is built with: whether its content shows CTAs.
 */
package com.welbezo.shared.fancash.whatIsFanCash

data class WhatIsFanCashInteractorArgs(val showCtas: Boolean)
