/*
 * Makes one or two service calls per test against BackendStandIn's server, then checks the
 * recorded request's method, address without query, action and fields, and the class of the parsed
 * reply. The helper next takes requests in arrival order, so checks must follow the order of the
 * calls. The last test builds its own Retrofit with eager validation to check every service
 * method's annotations.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SoulCloseStatusApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** A service call from ApiClient reaches the back end as written, and its reply is parsed. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final BackendStandIn backend = new BackendStandIn();
    private MockWebServer server;
    private PlaySchoolApi api;
    private PlaySchoolApi2 api2;

    @Before
    public void setUp() throws IOException {
        // A new server and ApiClient per test keep one test's requests out of the next.
        server = backend.start();
        ApiClient apiClient = new ApiClient(MainApplication.getInstance());
        api = apiClient.getPlaySchoolApi();
        api2 = apiClient.getPlaySchoolApi2();
    }

    @After
    public void tearDown() throws IOException {
        backend.stop();
    }

    /** The next request the back end received, checked for its method, URL and action. */
    private RecordedRequest next(String method, String urlWithoutQuery, String action) throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        HttpUrl url = BackendStandIn.urlOf(request);
        assertEquals(method, request.getMethod());
        // Clearing the query leaves scheme, host and path, so parameters added to every call don't
        // affect this comparison; the action is compared on its own.
        assertEquals(urlWithoutQuery, url.newBuilder().query(null).build().toString());
        // A null action asserts that the request has no action parameter at all, as for calls with
        // a path of their own.
        assertEquals(action, url.queryParameter("action"));
        return request;
    }

    /**
     * checkRegistered must POST a form to the playschool path with the phone and app_kind fields.
     */
    @Test
    public void accountCallPostsItsForm() throws Exception {
        ResultApi reply = api.checkRegistered("13800000000", "ibuger_playschool").toBlocking().single();

        Map<String, String> fields = BackendStandIn.fields(next("POST", "http://api.example/playschool", "c/is_registed"));
        assertEquals("13800000000", fields.get("phone"));
        assertEquals("ibuger_playschool", fields.get("app_kind"));
        // Comparing classes checks that Gson built exactly the declared type.
        assertEquals(ResultApi.class, reply.getClass());
    }

    /**
     * The integers 20 and 10 must go out as begin and len in a GET query.
     */
    @Test
    public void postRepliesAreQueriedAndParsedAsAGenericResult() throws Exception {
        CommonResult<?> reply = api2.getPostReplys("post-7", 20, 10).toBlocking().single();

        HttpUrl url = BackendStandIn.urlOf(next("GET", "http://api.example/playschool", "lbbs/post_replys"));
        assertEquals("post-7", url.queryParameter("post_id"));
        assertEquals("20", url.queryParameter("begin"));
        assertEquals("10", url.queryParameter("len"));
        assertEquals(CommonResult.class, reply.getClass());
    }

    /**
     * A null reason must be left out of the form rather than sent empty, which containsKey tells
     * apart.
     */
    @Test
    public void moderationLeavesANullReasonOutOfTheForm() throws Exception {
        api.authPost("post-7", "ibuger_playschool", "u1", null, "1").toBlocking().single();

        Map<String, String> fields = BackendStandIn.fields(next("POST", "http://api.example/playschool", "lbbs/auth_post"));
        assertEquals("post-7", fields.get("post_id"));
        assertEquals("1", fields.get("auth_status"));
        assertFalse(fields.containsKey("reason"));
    }

    /**
     * The integers 0 and 20 must go out as begin and plen, with op hot.
     */
    @Test
    public void channelListSendsItsPaging() throws Exception {
        ChannelDetail reply = api.getPinDaoDetail(0, 20, "hot", "1", "1").toBlocking().single();

        HttpUrl url = BackendStandIn.urlOf(next("GET", "http://api.example/playschool", "pindao/pindao_api"));
        assertEquals("0", url.queryParameter("begin"));
        assertEquals("20", url.queryParameter("plen"));
        assertEquals("hot", url.queryParameter("op"));
        assertEquals(ChannelDetail.class, reply.getClass());
    }

    /**
     * The int length 0 is always sent as xlen, since a primitive cannot be null, while the null
     * xid is left out.
     */
    @Test
    public void chatMessageAlwaysSendsItsLength() throws Exception {
        ChatMsg reply = api.sendChatMessage("u1", "u2", "hello", null, 0, null, null, null, null).toBlocking().single();

        Map<String, String> fields = BackendStandIn.fields(next("POST", "http://api.example/playschool", "sns/send_msg"));
        assertEquals("hello", fields.get("msg"));
        assertEquals("0", fields.get("xlen"));
        assertFalse(fields.containsKey("xid"));
        assertEquals(ChatMsg.class, reply.getClass());
    }

    @Test
    public void configurationCallsNameTheirFieldsAndAddresses() throws Exception {
        // Both calls are made before any request is taken; next then returns the IM host form
        // first and the currency form second.
        api.getImHostInfo("key", "ibuger_playschool", "u1").toBlocking().single();
        GetCurrencyInfoApi currency = api.getCurrencyInfo("ibuger_playschool", "gold").toBlocking().single();

        Map<String, String> imHost = BackendStandIn.fields(next("POST", "http://api.example/playschool", "app/get_im_host"));
        assertEquals("u1", imHost.get("uid"));
        // This call goes to its own path under the base address and has no action parameter.
        Map<String, String> fields = BackendStandIn.fields(next("POST", "http://api.example/currency/currency_info", null));
        assertEquals("ibuger_playschool", fields.get("app_kind"));
        assertEquals("gold", fields.get("currency_type"));
        assertEquals(GetCurrencyInfoApi.class, currency.getClass());
    }

    /**
     * The slice upload goes as a multipart form to a host other than the base address; the audio
     * reply is a body read as text.
     */
    @Test
    public void fileSliceIsUploadedAsMultipartAndAudioIsStreamed() throws Exception {
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "chunk-0.bin",
                RequestBody.create(MediaType.get("application/octet-stream"), "chunk bytes"));
        RequestBody uid = RequestBody.create(MediaType.get("text/plain"), "u1");
        RequestBody size = RequestBody.create(MediaType.get("text/plain"), "11");
        // One text body fills every field but the size, 11; only the file and file_size parts are
        // checked.
        UploadChunkFileResult uploaded = api2.uploadSliceFile(file, uid, uid, uid, uid, size, uid, uid, uid, uid)
                .toBlocking().single();
        // Read inside map, rethrowing IOException unchecked since map's function cannot throw a
        // checked exception.
        String audio = api2.downloadAudio("a9").map(body -> {
            try {
                return body.string();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }).toBlocking().single();

        Map<String, String> parts = BackendStandIn.fields(
                next("POST", "http://file.service.example/upload/slice_upload_files.jsp", null));
        // A file part is expected as its filename, a colon, a space and its content.
        assertEquals("chunk-0.bin: chunk bytes", parts.get("file"));
        assertEquals("11", parts.get("file_size"));
        assertEquals(UploadChunkFileResult.class, uploaded.getClass());
        // Taken second because the audio call was made after the upload.
        assertEquals("a9", BackendStandIn.fields(next("POST", "http://api.example/playschool", "sns/get_audio")).get("id"));
        assertEquals("audio a9", audio);
    }

    /**
     * The app kind asked about must go out as d_app_kind in a GET query.
     */
    @Test
    public void soulDownloadStatusIsQueried() throws Exception {
        SoulCloseStatusApi reply = api.getSoulCloseStatus("ibuger_soul").toBlocking().single();

        HttpUrl url = BackendStandIn.urlOf(next("GET", "http://api.example/playschool",
                "souldownload/get_souldownload_closed_status"));
        assertEquals("ibuger_soul", url.queryParameter("d_app_kind"));
        assertEquals(SoulCloseStatusApi.class, reply.getClass());
    }

    /**
     * validateEagerly makes create parse every method's annotations at once, so a malformed method
     * fails here rather than at its first call; nothing is sent, so no server is needed.
     */
    @Test
    public void retrofitAcceptsEveryServiceMethod() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .validateEagerly(true)
                .build();
        retrofit.create(PlaySchoolApi.class);
        retrofit.create(PlaySchoolApi2.class);
    }
}
