/*
 * Declares how a UIClient is built from a UIConfiguration, plus a destroy hook.
 */
package com.salesforce.android.smi.ui

public interface UIClientFactory {
    public fun create(configuration: UIConfiguration): UIClient
    public fun destroy()
}
