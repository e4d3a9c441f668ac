/*
 * Base type with no members for the singleton actions CloseAction and BackAction.
 */
package com.welbezo.sportsbook.android.wallet.ui;

public abstract class WalletAction {}
