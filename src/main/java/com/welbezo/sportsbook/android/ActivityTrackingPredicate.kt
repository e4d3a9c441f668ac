package com.welbezo.sportsbook.android

import android.app.Activity
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import com.datadog.android.rum.tracking.j

/** Excludes [BottomNavActivity] from tracking. */
internal class ActivityTrackingPredicate : j<Activity> {

    /**
     * Accepts every activity except BottomNavActivity and its subclasses.
     */
    override fun accept(component: Activity): Boolean = component !is BottomNavActivity

    override fun a(component: Activity) = Unit
}
