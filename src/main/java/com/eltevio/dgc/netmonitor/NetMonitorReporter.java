/*
 * Packs fifteen report fields into a form body and posts it synchronously to
 * Constants.NET_MONITOR_URL, on the calling thread, through a client of its own. Whatever happens,
 * the outcome is only logged at debug level, so a caller never sees an error from it.
 */
package com.eltevio.dgc.netmonitor;

import com.eltevio.dgc.entity.Constants;
import com.waychel.tools.log.LogUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Sends the record of a failed or slow request to the back end's net monitor. */
public class NetMonitorReporter {
    // A client of its own, without NetworkInterceptor, so that a failed report is not reported again.
    private static final OkHttpClient client = new OkHttpClient();

    /** Sends synchronously: the caller is on the io scheduler already. */
    public static void report(String systemVersion, String phoneModel, String uid, String appKind, String appName,
                              String duration, String action, String apiName, String code, String url,
                              String loginName, String foreignIp, String netType, long time, String operators) {
        FormBody body = new FormBody.Builder()
                .add("system_version", valueOf(systemVersion))
                .add("phone_model", valueOf(phoneModel))
                .add("uid", valueOf(uid))
                .add("app_kind", valueOf(appKind))
                .add("app_name", valueOf(appName))
                .add("duration", valueOf(duration))
                .add("action", valueOf(action))
                .add("api_name", valueOf(apiName))
                .add("code", valueOf(code))
                .add("url", valueOf(url))
                .add("is_login", valueOf(loginName))
                .add("foreign_ip", valueOf(foreignIp))
                .add("net_type", valueOf(netType))
                .add("time", String.valueOf(time))
                .add("operators", valueOf(operators))
                .build();
        Request request = new Request.Builder().url(Constants.NET_MONITOR_URL).post(body).build();
        // try-with-resources closes the response and frees its connection even though the body is
        // never read; a non-2xx status and an IOException both end in a log line only.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                LogUtils.debug("NetMonitorReporter -> report: failed, code " + response.code());
            }
        } catch (IOException e) {
            LogUtils.debug("NetMonitorReporter -> report: failed, " + e);
        }
    }

    private static String valueOf(String value) {
        // Turns null into empty text so an absent field is still sent, as an empty value, rather
        // than passing null to FormBody.Builder.add; e.g. with no stored net status, net_type goes
        // out empty.
        return value == null ? "" : value;
    }
}
