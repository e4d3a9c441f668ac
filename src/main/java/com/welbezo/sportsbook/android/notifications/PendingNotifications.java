/*
 * Holds one static untyped list that any code in the process can read or change.
 */
package com.welbezo.sportsbook.android.notifications;

import java.util.ArrayList;

public abstract class PendingNotifications {

    public static final ArrayList notifications = new ArrayList();
}
