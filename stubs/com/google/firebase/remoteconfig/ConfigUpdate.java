// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): a config update; none ever arrives.
package com.google.firebase.remoteconfig;

public final class ConfigUpdate {
}
