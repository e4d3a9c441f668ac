/*
 * Handles the outcome of a request that reports device details and retries it with growing delays.
 * On a reply, e copies recognised keys of the field map c into preferences under SHARED_SAVED_
 * names; on a failure, h may schedule another attempt through method c, which posts g_2 on the e_2
 * Handler after a delay that doubles per attempt counted in b_2, capped by a_3. Separately, b
 * builds a URL from d_2, absolute or relative to e_2, and a fills the map h. Because b reads d_2
 * and e_2 as strings while the callbacks read them as a WeakReference and a Handler, one instance
 * serves only one of these roles.
 */
package com.braintreepayments.api.sharedutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;

import ie.imobile.extremepush.network.w;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;

import kotlinx.coroutines.test.u;

import unnamed.StringBuilderUtils;

public final class e implements w {
    /**
     * Read as a String path or URL by b() and as a WeakReference to a Context by the callbacks,
     * which return early once the Context is collected.
     */
    public Object d_2;
    /**
     * Base retry delay in milliseconds, unboxed from a Long, so it must be set before c() runs.
     */
    public Object f_2;
    public Object g_2;
    /**
     * Key to String value map that e() copies; both constructors leave it null, so assign it
     * before e() gets a non-null body.
     */
    public HashMap c;
    public Object h;
    /**
     * Base URL for b() and Handler for c(); the default empty string is no valid URL, so b()
     * throws MalformedURLException for a relative d_2.
     */
    public Object e_2;
    /**
     * h() schedules retries only while b_2 is below this bound.
     */
    public int a_3;
    /**
     * Retry exponent for c(); h() raises it by one after each retry it schedules.
     */
    public int b_2;

    public e() {
        c = null;
        h = new HashMap<>();
        e_2 = "";
        // a_3 and b_2 start equal at 30000, so h() schedules no retry until one of them is
        // changed.
        a_3 = 30000;
        b_2 = 30000;
    }

    /**
     * With the int constructor h is null, so this throws NullPointerException.
     */
    public void a(String name, String value) {
        ((HashMap) h).put(name, value);
    }

    public URL b() throws MalformedURLException, URISyntaxException {
        URL url;
        // Any string starting with http, https included, is used as an absolute URL unchanged.
        if (((String) this.d_2).startsWith("http")) {
            url = new URL((String) this.d_2);
        } else {
            URI uri = new URL((String) e_2).toURI();
            String path = uri.getPath();
            String relativePath = (String) this.d_2;
            // Joining through File keeps the whole base path: base path /api/v1 with d_2 users
            // gives /api/v1/users, which then replaces only the path of the base URL, whereas
            // resolving users directly would give /api/users; normalize() drops . and .. segments.
            File file = new File(path);
            url = uri.resolve(new File(file, relativePath).getPath()).normalize().toURL();
        }
        return url;
    }

    // Schedules a retry with exponential back-off: base delay times 2^attempt.
    public void c() {
        // The logged seconds use integer division, so f_2 500 with b_2 0 waits 500 ms but logs 0,
        // and f_2 1000 with b_2 3 logs 8.
        ie.imobile.extremepush.util.g.d("DeviceUpdateHandler",
                "Delayed registration on : " + (long) (Math.pow(2.0, b_2) * (Long) f_2) / 1000L + " seconds.");
        Handler handler = (Handler) this.e_2;
        androidx.camera.core.impl.utils.futures.e retryTask = (androidx.camera.core.impl.utils.futures.e) this.g_2;
        // A double product past Long.MAX_VALUE saturates at Long.MAX_VALUE when cast.
        handler.postDelayed(retryTask, (long) (Math.pow(2.0, b_2) * (Long) f_2));
    }

    @Override
    public void e(int statusCode, String responseBody) {
        Context context = (Context) ((WeakReference) d_2).get();
        if (context == null) {
            return;
        }
        // A null body retries without raising b_2, so repeated null bodies keep one delay and are
        // not capped by a_3; the steps after the loop are skipped.
        if (responseBody == null) {
            c();
            return;
        }
        ie.imobile.extremepush.util.g.d("DeviceUpdateHandler", "Catch on device update response:".concat(responseBody));
        HashMap fields = this.c;
        // Values are cast to String, so another type under a recognised key throws
        // ClassCastException; unknown keys fall to default and are ignored, and writes follow
        // HashMap order.
        for (String key : (Set<String>) fields.keySet()) {
            switch (key) {
                case "timezone":
                    {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_TIME_ZONE", value);
                        editor.apply();
                        continue;
                    }
                // auth_token, push_keys, user_id, token, subscription and push_sender_id go
                // through CreatorComposeHelpers.saveString instead of an editor and apply().
                case "auth_token":
                    {
                        String value = (String) fields.get(key);
                        CreatorComposeHelpers.saveString((androidx.security.crypto.f) _COROUTINE.b.y(context),
                                "SHARED_SAVED_AUTH_TOKEN", value);
                        continue;
                    }
                case "language":
                    {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_LANGUAGE", value);
                        editor.apply();
                        continue;
                    }
                case "device_adid":
                    // device_adid and, below, referrer are stored only when
                    // androidx.camera.core.d.A(context) returns true.
                    if (androidx.camera.core.d.A(context)) {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_ADID", value);
                        editor.apply();
                    }
                    continue;
                case "external_id":
                    {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_EXTERNAL_ID", value);
                        editor.apply();
                        continue;
                    }
                case "push_keys":
                    {
                        String value = (String) fields.get(key);
                        CreatorComposeHelpers.saveString((androidx.security.crypto.f) _COROUTINE.b.y(context),
                                "SHARED_SAVED_RSA_PUBLIC_KEY", value);
                        continue;
                    }
                case "referrer":
                    if (androidx.camera.core.d.A(context)) {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_REFERRER", value);
                        editor.apply();
                    }
                    continue;
                case "user_id":
                    {
                        String value = (String) fields.get(key);
                        CreatorComposeHelpers.saveString((androidx.security.crypto.f) _COROUTINE.b.y(context),
                                "SHARED_SAVED_USER_ID", value);
                        continue;
                    }
                case "name":
                    {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_ANDROID_NAME", value);
                        editor.apply();
                        continue;
                    }
                // Stored names differ from incoming keys in places: device_id goes to
                // SHARED_SAVED_ANDROID_ID but xp_device_id to SHARED_SAVED_DEVICE_ID, name to
                // ANDROID_NAME, country to GEOCODE, lib_version to LIBRARY_NAME.
                case "device_id":
                    {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_ANDROID_ID", value);
                        editor.apply();
                        continue;
                    }
                case "device_os":
                    {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_DEVICE_OS", value);
                        editor.apply();
                        continue;
                    }
                case "token":
                    {
                        String value = (String) fields.get(key);
                        CreatorComposeHelpers.saveString((androidx.security.crypto.f) _COROUTINE.b.y(context),
                                "SHARED_SAVED_TOKEN", value);
                        continue;
                    }
                case "subscription":
                    {
                        String value = (String) fields.get(key);
                        CreatorComposeHelpers.saveString((androidx.security.crypto.f) _COROUTINE.b.y(context),
                                "SHARED_SAVED_SUBSCRIPTION_STATUS", value);
                        continue;
                    }
                case "bundle_version":
                    {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_VERSION_NAME", value);
                        editor.apply();
                        continue;
                    }
                case "country":
                    {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_GEOCODE", value);
                        editor.apply();
                        continue;
                    }
                case "lib_version":
                    {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_LIBRARY_NAME", value);
                        editor.apply();
                        continue;
                    }
                case "xp_device_id":
                    {
                        String value = (String) fields.get(key);
                        SharedPreferences.Editor editor = ((androidx.security.crypto.f) _COROUTINE.b.y(context)).edit();
                        editor.putString("SHARED_SAVED_DEVICE_ID", value);
                        ie.imobile.extremepush.e instance = ie.imobile.extremepush.e.j;
                        editor.apply();
                        continue;
                    }
                case "push_sender_id":
                    {
                        String value = (String) fields.get(key);
                        CreatorComposeHelpers.saveString((androidx.security.crypto.f) _COROUTINE.b.y(context),
                                "SHARED_SAVED_SENDER_ID", value);
                        continue;
                    }
                case "user_agent":
                    {
                        String value = (String) fields.get(key);
                        androidx.security.crypto.b editor = (androidx.security.crypto.b) ((androidx.security.crypto.f) _COROUTINE.b.y(context))
                                .edit();
                        editor.putString("SHARED_SAVED_USERAGENT", value);
                        editor.apply();
                        continue;
                    }
                case "carrier_name":
                    // The only key handed to _COROUTINE.b.L with the Context rather than saved
                    // under a SHARED_SAVED_ name.
                    _COROUTINE.b.L(context, (String) fields.get(key));
                    continue;
                default:
                    continue;
            }
        }
        ie.imobile.extremepush.beacons.f.G(context, responseBody);
        // The same two calls open h(); the early returns above skip them in e().
        androidx.media3.common.util.k.c().c = false;
        androidx.media3.common.util.k.c().g();
    }

    @Override
    public void h(int statusCode, String responseBody, IOException error) {
        // Runs before the Context check, so it happens even after the Context is gone, unlike in
        // e().
        androidx.media3.common.util.k.c().c = false;
        androidx.media3.common.util.k.c().g();
        if ((Context) ((WeakReference) d_2).get() == null) {
            return;
        }
        if (error != null) {
            ie.imobile.extremepush.util.g.d("DeviceUpdateHandler",
                    StringBuilderUtils.buildStrings3("Error on device update: ", responseBody, ";\n").append(error.getMessage()).toString());
        }
        // Retries only if u.L(responseBody) is false, the status is not 401 (Unauthorized) and b_2
        // < a_3; c() reads b_2 before the increment, so f_2 1000 from b_2 0 waits 1000, then 2000,
        // then 4000 ms.
        if (!u.L(responseBody) && statusCode != 401 && b_2 < a_3) {
            c();
            b_2++;
        }
    }

    /**
     * Leaves objects null and ints 0: with a_3 and b_2 both 0, h() never retries, and every Object
     * field must be assigned before the method that reads it runs.
     */
    public e(int mode) {}
}
