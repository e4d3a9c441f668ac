package com.welbezo.sportsbook.shared;

/**
 * Has no members, so it holds no state or behavior.
 */
public final class SharedUtils {
}
