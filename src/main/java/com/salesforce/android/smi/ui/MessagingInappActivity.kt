package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.IntentCompat

/**
 * Shows [MessagingInAppUI] for the [UIConfiguration] that [UIClient.createOpenConversationIntent] put in its intent
 * under "configuration", and closes when the user leaves the conversation.
 */
public class MessagingInappActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configuration = IntentCompat.getParcelableExtra(intent, "configuration", UIConfiguration::class.java)
        if (configuration == null) {
            finish()
            return
        }
        val uiClient = UIClient.Factory.create(configuration)
        setContent {
            MessagingInAppUI(uiClient, onExit = ::finish)
        }
    }
}
