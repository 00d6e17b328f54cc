/*
 * Adds session, device and location query parameters from AppSettings to every outgoing OkHttp
 * request, can redirect the playschool?action endpoint to a configured server, and applies a
 * 60-second or cache-only policy depending on connectivity. After the chain returns, a failed or
 * slow (5 s or more) call is reported on an RxJava io worker through reportRequest. reportRequest
 * gathers app, device, operator and public-IP details and hands them to NetMonitorReporter. A 403
 * that carries an action parameter is posted as a ForbiddenEvent on the default EventBus. The
 * operator label and the public IP are cached in AppSettings, so detectOperator and fetchForeignIp
 * run only while their AppSettings flags read zero.
 */
package com.eltevio.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.netmonitor.NetMonitorReporter;
import com.eltevio.dgc.util.NetworkUtil;
import com.eltevio.dgc.util.prefs.AppSettings;
import com.waychel.tools.log.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class NetworkInterceptor implements Interceptor {
    /**
     * Shared policy that accepts responses up to 60 seconds old. It is set on the outgoing request
     * and is also written into the returned response's Cache-Control header, replacing whatever
     * the server sent.
     */
    private final static CacheControl cacheControl = new CacheControl.Builder().maxAge(60, TimeUnit.SECONDS).build();
    /**
     * The escaped ? matches a literal question mark, so the pattern finds the text
     * playschool?action in any letter case: .../playschool?action=lbbs/del_post matches, while
     * .../pindao/get_pindao_split does not.
     */
    private static final Pattern playschoolPattern = Pattern.compile("(playschool)(\\?)(action)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Start of the measured duration, which covers parameter building, the rewrite and the
        // chain call.
        long start = System.currentTimeMillis();
        Request request = chain.request();
        // The report later receives this URL as it was before any parameters were added, not the
        // rewritten one.
        String url = request.url().toString();
        LogUtils.debug("OcNetWorkInterceptor -> intercept: ------------- -------- ----------  original url : " + url + "------------------------------ s uid ; " + AppSettings.getInstance().getUid());
        // addQueryParameter appends and never replaces, so a request that already has s_id or
        // s_udid ends up with that name twice. Every value is read from AppSettings at the moment
        // of this call, and s_ibg_ver passes through String.valueOf, so a stored 3 becomes "3".
        HttpUrl urlModified = request.url().newBuilder().addQueryParameter("secret_key", AppSettings.getInstance().getSecretKey()).addQueryParameter("s_id", AppSettings.getInstance().getSessionId()).addQueryParameter("s_udid", AppSettings.getInstance().getUid()).addQueryParameter("s_ibg_kind", AppSettings.getInstance().getIbgKind()).addQueryParameter("s_ibg_ver", String.valueOf(AppSettings.getInstance().getIbgVersion()))
                .addQueryParameter("s_net_status", AppSettings.getInstance().getNetStatus()).addQueryParameter("gps_lat", AppSettings.getInstance().getGpsLat()).addQueryParameter("addr", AppSettings.getInstance().getAddress()).addQueryParameter("gps_lng", AppSettings.getInstance().getGpsLng()).addQueryParameter("s_client", Constants.XQ_INNER_VER)
                .addQueryParameter("origin_kind", "ibuger_playschool").build();
        // Read once and reused for the request policy and for the response header, so the two
        // agree even if connectivity changes during the call.
        boolean isNetworkConnected = NetworkUtil.isNetworkConnected();
        // 日志中隐去 secret_key 与 s_id 的值
        LogUtils.debug("OcNetWorkInterceptor -> intercept: ------------- make url : " + urlModified.toString().replaceAll("(secret_key|s_id)=[^&]*", "$1=***"));
        Request newRequest;
        // When need_change is set, the endpoint text is swapped through the pattern. If the
        // pattern finds nothing, the parameterised URL is used unchanged, exactly as in the else
        // branch.
        if (AppSettings.getInstance().getBoolean("need_change")) {
            Matcher matcher = playschoolPattern.matcher(urlModified.toString());
            newRequest = request.newBuilder().url(matcher.find() ? matcher.replaceAll(AppSettings.getInstance().getChangedServer() + "?action") : urlModified.toString())
                    .removeHeader("User-Agent")
                    .header("User-Agent", "Example-Agent")
                    .cacheControl(isNetworkConnected ? cacheControl : CacheControl.FORCE_CACHE)
                    .build();
        } else {
            // When the device is offline, the request gets FORCE_CACHE, so OkHttp answers only
            // from its cache and returns a 504 if nothing is cached.
            newRequest = request.newBuilder().url(urlModified).removeHeader("User-Agent")
                    .header("User-Agent", "Example-Agent")
                    .cacheControl(isNetworkConnected ? cacheControl : CacheControl.FORCE_CACHE)
                    .build();
        }
        LogUtils.debug("OcNetWorkInterceptor -> intercept: ------------- last url : " + newRequest.url().toString().replaceAll("(secret_key|s_id)=[^&]*", "$1=***"));
        Response response = chain.proceed(newRequest);

        long end = System.currentTimeMillis();
        // Wall-clock milliseconds. For example, start 1000 and end 6200 give 5200, which is at
        // least 5000, so the call is reported even if the status is 200.
        long duration = end - start;
        // Read from the rewritten URL, so the endpoint playschool?action=lbbs/del_post yields
        // lbbs/del_post. A path with no action parameter yields null.
        String action = newRequest.url().queryParameter("action");
        if (!response.isSuccessful() || duration >= 5000) {
            // Reporting runs on a fresh io worker, so the caller gets the response without waiting
            // for the IP lookup. The worker unsubscribes in finally after its single task.
            final Scheduler.Worker worker = Schedulers.io().createWorker();
            worker.schedule(() -> {
                try {
                    reportRequest(action, response, duration, url);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    worker.unsubscribe();
                }
            });
        }
        // TextUtils.isEmpty treats null as empty, so a 403 from a path with no action posts no
        // event.
        if (response.code() == HttpURLConnection.HTTP_FORBIDDEN && !TextUtils.isEmpty(action)) {
            EventBus.getDefault().post(new ForbiddenEvent(action));
        }
        return response.newBuilder().removeHeader("Pragma").removeHeader("Cache-Control")
                .header("Cache-Control", isNetworkConnected ? cacheControl.toString() : CacheControl.FORCE_CACHE.toString())
                .build();
    }

    /**
     * Runs on the io worker and may make a blocking HTTP call and write settings. apiName is the
     * HTTP reason phrase of the response, not the endpoint; the endpoint travels separately as
     * action.
     */
    final void reportRequest(String action, Response response, long duration, String url) throws IOException {
        String apiName = response.message();
        // The app name comes from the manifest label resource.
        int labelRes = MainApplication.getInstance().getApplicationInfo().labelRes;
        String appName = MainApplication.getInstance().getString(labelRes);
        String nettype = AppSettings.getInstance().getNetStatus();
        // A missing net status is filled from the active network's type name and stored, so later
        // reports skip this lookup. With no active network, null is stored and the lookup repeats
        // on the next report.
        if (nettype == null) {
            ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            nettype = info == null ? null : info.getTypeName();
            AppSettings.getInstance().setNetStatus(nettype);
        }
        String appKind = "playschool";
        String uid = AppSettings.getInstance().getUid();
        String loginName = AppSettings.getInstance().getLoginName();
        if (TextUtils.isEmpty(loginName))
            loginName = "UnLogin In";

        String phoneModel = Build.MODEL;
        String systemVersion = Build.VERSION.RELEASE;
        // foreign ip
        String foreignIp;
        // The public IP is fetched whenever last_net_status reads 0, its default, and the result
        // is stored as current_ip even when it is null. Any other value reuses the stored IP.
        if (AppSettings.getInstance().getInt("last_net_status", 0) == 0) {
            foreignIp = fetchForeignIp();
            AppSettings.getInstance().putString("current_ip", foreignIp);
        } else {
            foreignIp = AppSettings.getInstance().getString("current_ip");
        }
        LogUtils.debug("---------------------- phoneModel:" + phoneModel + "------------systemVersion:" + systemVersion);
        LogUtils.debug("---------------------------------------------------nettype:" + nettype + "----appkind:" + appKind + "-----uid:" + uid + "-------appName:" + appName + "------------" + loginName);
        // 获取运营商信息
        String operators;
        // The flag is set to 1 right after detection, so later reports reuse the cached label even
        // if the SIM changes.
        if (AppSettings.getInstance().getInt("current_net_Operators", 0) == 0) {
            operators = detectOperator();
            AppSettings.getInstance().putInt("current_net_Operators", 1);
            AppSettings.getInstance().putString("NetworkOperators", operators);
        } else {
            operators = AppSettings.getInstance().getString("NetworkOperators");
        }
        // Duration and status code are passed as strings. The timestamp is taken here, after the
        // IP lookup, not when the response arrived.
        NetMonitorReporter.report(systemVersion, phoneModel, uid, appKind, appName, duration + "", action, apiName, response.code() + "", url, loginName, foreignIp, nettype, System.currentTimeMillis(), operators);
    }

    /**
     * Returns Unknown Type when the SIM is absent or in an unknown state, or when the operator
     * code is empty or is none of the four codes listed.
     */
    private String detectOperator() {
        String M_ProvidersName = "Unknown Type";
        // SIM 卡运营商代码由 MCC 和 MNC 组成，我国 MCC 为 460；
        // MNC 中国移动为 00/02，中国联通为 01，中国电信为 03

        TelephonyManager TelephonyMgr = (TelephonyManager) MainApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);

        String imsi = TelephonyMgr.getSimOperator();

        // Only the absent and unknown states skip the code check; every other SIM state reaches
        // the default branch.
        switch (TelephonyMgr.getSimState()) {

            case TelephonyManager.SIM_STATE_ABSENT:// 无卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN: // 未知状态
                break;

            default:
                if (imsi.length() > 0) {
                    if (imsi.equals("46000") || imsi.equals("46002")) {
                        // 中国移动
                        M_ProvidersName = "CM";
                    } else if (imsi.equals("46001")) {
                        // 中国联通
                        M_ProvidersName = "CU";
                    } else if (imsi.equals("46003")) {
                        // 中国电信
                        M_ProvidersName = "CT";
                    }
                } else {
                    M_ProvidersName = "Unknown Type";
                }
                break;
        }
        return M_ProvidersName;
    }

    public static String fetchForeignIp() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("http://1212.ip138.com/ic.asp");
            connection = (HttpURLConnection) url.openConnection();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    //读取数据到缓冲区中
                    response.append(line);
                }
                is.close();
                // Only the emptiness check uses the trimmed copy; the indexes below are taken on
                // the untrimmed builder.
                String data = response.toString().trim();
                if (TextUtils.isEmpty(data)) {
                    return "未知Foreign IP";
                } else {
                    int start = response.indexOf("[");
                    // The search starts after the opening bracket. If [ is absent, start is -1 and
                    // the search begins at 0.
                    int end = response.indexOf("]", start + 1);
                    LogUtils.debug("OcNetWorkInterceptor -> getForeignNetIP: ------------- start: " + start + "     ------------------------- end : " + end);
                    // At least one character must lie between the brackets. A missing ] gives an
                    // end of -1, which returns the unknown marker.
                    if (start + 1 < end) {
                        return response.substring(start + 1, end);
                    } else {
                        return "未知Foreign IP";
                    }
                }
            }
        } catch (StringIndexOutOfBoundsException | IOException e) {
            e.printStackTrace();
        } finally {
            // The connection is disconnected on every path, including the early returns inside
            // try.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached for a non-200 status or after a caught exception.
        return null;
    }
}
