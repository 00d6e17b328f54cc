/*
 * Checks what NetworkInterceptor does around PlaySchoolApi calls: query parameters and headers
 * from stored settings, a switch to another server path, offline answers from the cache,
 * net-monitor reports for failed and slow calls, the return of io threads after reporting, and a
 * ForbiddenEvent for a 403. A dispatcher installed in setUp answers the IP lookup page, hands one
 * queued reply to the next service call, and passes everything else to BackendStandIn.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.prefs.AppSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.adapter.rxjava.HttpException;

/** What NetworkInterceptor adds to every call, and what it does after one. */
@RunWith(RobolectricTestRunner.class)
public class NetworkInterceptorTest {
    /**
     * The host the dispatcher treats as the IP lookup page, answering it with ipPage instead of
     * BackendStandIn.
     */
    private static final String IP_HOST = "1212.ip138.com";

    private final BackendStandIn backend = new BackendStandIn();
    /**
     * Filled by onForbidden while this instance is registered with the default EventBus.
     */
    private final List<ForbiddenEvent> events = new ArrayList<>();
    private MockWebServer server;
    private PlaySchoolApi api;
    private AppSettings settings;
    /** The ip138 page; and, when set, the reply to the next playschool call in place of the stand-in's. */
    private MockResponse ipPage = new MockResponse().setBody("<p>您的IP是：[203.0.113.7] 来自：某地</p>");
    /**
     * volatile because the test thread sets it while MockWebServer's dispatch thread reads and
     * clears it.
     */
    private volatile MockResponse reply;

    @Before
    public void setUp() throws IOException {
        // The dispatcher is replaced before any call is made, so every request, lookups and
        // reports included, passes through it.
        server = backend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                HttpUrl url = BackendStandIn.urlOf(request);
                // Checked before the queued reply so an IP lookup can never use up a reply meant
                // for a service call.
                if (url.host().equals(IP_HOST)) {
                    return ipPage;
                }
                MockResponse next = reply;
                // The queued reply goes only to the next request that is not a report, and is
                // cleared once used; e.g. with reply set to 500, the service call gets 500 and the
                // report after it gets BackendStandIn's answer.
                if (next != null && !"net_monitor/report".equals(url.queryParameter("action"))) {
                    reply = null;
                    return next;
                }
                return backend.dispatch(request);
            }
        });
        settings = AppSettings.getInstance();
        api = new ApiClient(MainApplication.getInstance()).getPlaySchoolApi();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws IOException {
        // The default EventBus outlives the test, so each instance unregisters or it would keep
        // receiving later tests' events.
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    @Subscribe
    public void onForbidden(ForbiddenEvent event) {
        events.add(event);
    }

    private HttpUrl nextUrl() throws InterruptedException {
        return BackendStandIn.urlOf(server.takeRequest(5, TimeUnit.SECONDS));
    }

    /** The fields of the next net-monitor report the back end receives. */
    private Map<String, String> nextReport() throws InterruptedException {
        // Skips the service call and the IP lookup until a report comes; each wait is ten seconds,
        // allowing for a report that arrives after the caller already has its answer.
        for (RecordedRequest request; (request = server.takeRequest(10, TimeUnit.SECONDS)) != null; ) {
            if ("net_monitor/report".equals(BackendStandIn.urlOf(request).queryParameter("action"))) {
                return BackendStandIn.fields(request);
            }
        }
        throw new AssertionError("no report");
    }

    /**
     * Every stored setting must reach the query under its own name, e.g. uid u1 as s_udid and
     * ibg_version 42 as s_ibg_ver 42, with app_kind and origin_kind carrying the app kind; the
     * User-Agent and Cache-Control headers are checked too.
     */
    @Test
    public void everyCallCarriesTheSessionAndDeviceParameters() throws Exception {
        settings.putString("secret_key", "sk");
        settings.putString("session_id", "sid");
        settings.putString("uid", "u1");
        settings.putString("ibg_kind", "ibuger_playschool");
        settings.putInt("ibg_version", 42);
        settings.putString("net_status", "WIFI");
        settings.putString("gps_lat", "39.9");
        settings.putString("gps_lng", "116.4");
        settings.putString("address", "Beijing");

        api.getVipConfig("ibuger_playschool").toBlocking().single();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        HttpUrl url = BackendStandIn.urlOf(request);
        String[][] expected = {{"app_kind", "ibuger_playschool"}, {"secret_key", "sk"}, {"s_id", "sid"}, {"s_udid", "u1"},
                {"s_ibg_kind", "ibuger_playschool"}, {"s_ibg_ver", "42"}, {"s_net_status", "WIFI"}, {"gps_lat", "39.9"},
                {"addr", "Beijing"}, {"gps_lng", "116.4"}, {"s_client", "1"}, {"origin_kind", "ibuger_playschool"}};
        for (String[] parameter : expected) {
            // The key doubles as the assertion message, so a failure names the parameter.
            assertEquals(parameter[0], parameter[1], url.queryParameter(parameter[0]));
        }
        assertEquals("Example-Agent", request.getHeader("User-Agent"));
        assertEquals("max-age=60", request.getHeader("Cache-Control"));
    }

    @Test
    public void needChangeSendsPlayschoolCallsToTheChangedServer() throws Exception {
        // Written to the preferences directly because AppSettings has no boolean setter; commit
        // stores it synchronously before the call.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance())
                .edit().putBoolean("need_change", true).commit();
        settings.putString("changed_server", "playschool_bak");

        api.getVipConfig("ibuger_playschool").toBlocking().single();

        HttpUrl url = nextUrl();
        // The path changes to the stored server while the action query parameter stays the same.
        assertEquals("/playschool_bak", url.encodedPath());
        assertEquals("app/vip_getconfig", url.queryParameter("action"));
    }

    /**
     * The first call fills the cache; with no active network the second must be answered from it,
     * so the server counts only one request.
     */
    @Test
    public void offlineAGetIsAnsweredFromTheCache() throws Exception {
        api.getVipConfig("ibuger_playschool").toBlocking().single();
        ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        api.getVipConfig("ibuger_playschool").toBlocking().single();

        assertEquals(1, server.getRequestCount());
    }

    /**
     * A 500 must still reach the caller as HttpException, and the report sent afterwards must
     * carry device, user, network, operator and IP details.
     */
    @Test
    public void aFailedCallIsReported() throws Exception {
        TelephonyManager telephony = (TelephonyManager) MainApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        // A ready SIM with an operator set lets the report fill its operators field.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimOperator("46001");
        ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // newInstance takes no type name, so mTypeName is set by reflection; WIFI is then expected
        // as net_type and as the stored net status.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        settings.putString("uid", "u1");
        // Used by the service call only; the report that follows gets BackendStandIn's answer.
        reply = new MockResponse().setResponseCode(500);

        try {
            api.checkRegistered("13800000000", "ibuger_playschool").toBlocking().single();
            // Thrown outside the catch, so a call that unexpectedly succeeds fails the test rather
            // than passing.
            throw new AssertionError("the caller got no error");
        } catch (HttpException e) {
            assertEquals(500, e.code());
        }

        Map<String, String> report = nextReport();
        assertEquals(Build.VERSION.RELEASE, report.get("system_version"));
        assertEquals(Build.MODEL, report.get("phone_model"));
        assertEquals("u1", report.get("uid"));
        assertEquals("playschool", report.get("app_kind"));
        assertEquals("PlaySchool", report.get("app_name"));
        assertEquals("c/is_registed", report.get("action"));
        assertEquals("Server Error", report.get("api_name"));
        assertEquals("500", report.get("code"));
        assertEquals("http://api.example/playschool?action=c/is_registed", report.get("url"));
        // No login_name is stored here, so is_login must carry the fixed text UnLogin In.
        assertEquals("UnLogin In", report.get("is_login"));
        assertEquals("203.0.113.7", report.get("foreign_ip"));
        assertEquals("WIFI", report.get("net_type"));
        assertEquals("CU", report.get("operators"));
        // Besides reporting, the network type and the looked-up IP must be stored in the settings.
        assertEquals("WIFI", settings.getNetStatus());
        assertEquals("203.0.113.7", settings.getString("current_ip"));
        assertTrue(events.isEmpty());
    }

    /**
     * A reply whose headers are held back five seconds must be reported with code 200, a duration
     * of at least 5000 ms and the stored login name.
     */
    @Test
    public void aSlowCallIsReported() throws Exception {
        settings.putString("login_name", "alice");
        // The body {} parses, so the call succeeds; only its delay can cause the report.
        reply = new MockResponse().setBody("{}").setHeadersDelay(5, TimeUnit.SECONDS);

        api.getVipConfig("ibuger_playschool").toBlocking().single();

        Map<String, String> report = nextReport();
        assertEquals("200", report.get("code"));
        assertEquals("app/vip_getconfig", report.get("action"));
        assertEquals("alice", report.get("is_login"));
        assertTrue(Long.parseLong(report.get("duration")) >= 5000);
    }

    /**
     * Three failing calls each lead to a report; at most one more io thread afterwards shows that
     * the reports' threads go back to the pool and are reused.
     */
    @Test
    public void eachReportGivesItsIoThreadBack() throws Exception {
        int before = ioThreads();
        for (int i = 0; i < 3; i++) {
            reply = new MockResponse().setResponseCode(500);
            try {
                api.getVipConfig("ibuger_playschool").toBlocking().single();
            } catch (HttpException expected) {
            }
            nextReport();
            // Gives the report's worker time to return to the io pool, so the next report can
            // reuse it instead of starting a new thread.
            Thread.sleep(500);
        }

        assertTrue(ioThreads() - before <= 1);
    }

    private static int ioThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // RxJava 1 names its io scheduler threads with this prefix.
            if (thread.getName().startsWith("RxIoScheduler-")) {
                count++;
            }
        }
        return count;
    }

    /**
     * With no active network and nothing cached, the call must fail with 504, and the report must
     * still go out, with net_type empty since no net status is stored.
     */
    @Test
    public void anOfflineFailedCallWithNoStoredNetStatusIsReported() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        try {
            api.getVipConfig("ibuger_playschool").toBlocking().single();
            throw new AssertionError("the caller got no error");
        } catch (HttpException e) {
            assertEquals(504, e.code());
        }

        assertEquals("", nextReport().get("net_type"));
    }

    /**
     * The first, successful call must post nothing; the second, answered 403, must post exactly
     * one ForbiddenEvent carrying that call's action.
     */
    @Test
    public void aForbiddenAnswerToACallWithAnActionPostsForbiddenEvent() throws Exception {
        api.getVipConfig("ibuger_playschool").toBlocking().single();
        assertTrue(events.isEmpty());
        reply = new MockResponse().setResponseCode(403);

        try {
            api.getVipConfig("ibuger_playschool").toBlocking().single();
            throw new AssertionError("the caller got no error");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }

        assertEquals(1, events.size());
        assertEquals("app/vip_getconfig", events.get(0).getAction());
    }

    /**
     * Calls fetchForeignIp directly: a page with the IP in square brackets yields that IP, an
     * empty page yields a fixed fallback text, and a 500 page yields null.
     */
    @Test
    public void foreignIpIsReadBetweenTheBrackets() {
        assertEquals("203.0.113.7", NetworkInterceptor.fetchForeignIp());
        ipPage = new MockResponse().setBody("");
        assertEquals("未知Foreign IP", NetworkInterceptor.fetchForeignIp());
        ipPage = new MockResponse().setResponseCode(500);
        assertNull(NetworkInterceptor.fetchForeignIp());
    }
}
