// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): where the chat
// UI opens the links of messages, inside the app or in the device's browser.
package com.salesforce.android.smi.ui

enum class UrlDisplayMode { InlineBrowser, ExternalBrowser }
