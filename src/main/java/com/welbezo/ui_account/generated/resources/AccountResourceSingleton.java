/*
 * Exposes one shared instance, created when the class is initialized.
 */
package com.welbezo.ui_account.generated.resources;

public final class AccountResourceSingleton {
    public static final AccountResourceSingleton INSTANCE = new AccountResourceSingleton();
}
