package com.welbezo.sportsbook.android

import android.app.Activity
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import com.datadog.android.rum.tracking.ComponentPredicate

/** Excludes [BottomNavActivity] from tracking. */
internal class ActivityTrackingPredicate : ComponentPredicate<Activity> {

    /**
     * Accepts every activity except BottomNavActivity and its subclasses.
     */
    override fun accept(component: Activity): Boolean = component !is BottomNavActivity

    // No custom view name, so Datadog names each tracked activity itself.
    override fun getViewName(component: Activity): String? = null
}
