/*
 * Abstract base type that declares no members or behaviour of its own.
 */
package com.welbezo.sportsbook.android.wallet.ui;

public abstract class WalletUiEvent {}
