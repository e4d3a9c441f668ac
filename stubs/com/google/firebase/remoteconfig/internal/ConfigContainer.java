// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): a set of config values.
package com.google.firebase.remoteconfig.internal;

public final class ConfigContainer {
}
