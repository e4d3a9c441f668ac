/*
 * Abstract BroadcastReceiver subtype adding no members; concrete subclasses still implement
 * onReceive.
 */
package com.welbezo.sportsbook.android.streaming;

import android.content.BroadcastReceiver;

public abstract class StreamingBroadcastReceiver extends BroadcastReceiver {
}
