/*
 * Lists the top-level application tabs: discover, schedule and casino.
 */
package com.welbezo.shared.featureflags

enum class ApplicationTab
{
    DISCOVER,
    SCHEDULE,
    CASINO;
}
