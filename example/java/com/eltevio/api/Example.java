/*
 * Builds ApiClient inside the Robolectric application after storing uid, secret key and session in
 * AppSettings, then makes four calls across both services against the MockWebServer that
 * BackendStandIn starts. After each call, show prints the newest exchange the server recorded and
 * what the caller received, so every show must directly follow its own call. The server is stopped
 * in finally, even when a call throws.
 */
package com.eltevio.api;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.util.prefs.AppSettings;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: the app's services, from ApiClient, against the back-end stand-in on this
 * machine. Prints what the back end received and what came back for a few calls.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private final BackendStandIn backend = new BackendStandIn();

    @Test
    public void run() throws Exception {
        // Limits MockWebServer's logger to WARNING so its per-request messages do not mix with the
        // printed lines.
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        backend.start();
        try {
            AppSettings settings = AppSettings.getInstance();
            settings.putString("uid", "10086");
            settings.putString("secret_key", "example-secret");
            settings.putString("session_id", "example-session");

            ApiClient apiClient = new ApiClient(MainApplication.getInstance());
            PlaySchoolApi api = apiClient.getPlaySchoolApi();
            PlaySchoolApi2 api2 = apiClient.getPlaySchoolApi2();

            // toBlocking().single() waits for the one reply and throws if the call fails, so one
            // failure skips the remaining calls and goes straight to finally.
            show(api.checkRegistered("13800000000", "ibuger_playschool").toBlocking().single());
            show(api.getNewPostsWithImgs("ibuger_playschool", 7, "1", "116.4", "39.9", 0, 20, "1", true, "1", "Beijing")
                    .toBlocking().single());
            // The size field given below, 11, is the length of first chunk: five letters, a space
            // and five letters.
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", "chunk-0.bin",
                    RequestBody.create(MediaType.get("application/octet-stream"), "first chunk"));
            show(api2.uploadSliceFile(file, text("ibuger_playschool"), text("10086"), text("guid-1"), text("bin"),
                    text("11"), text("0"), text("11"), text("chunk-0.bin"), text("md5-of-chunk")).toBlocking().single());
            // A streamed body is read while the call is open, in onNext.
            show("downloaded " + api.downloadFile("http://api.example/download/readme.txt").map(Example::read)
                    .toBlocking().single());
        } finally {
            backend.stop();
        }
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.get("text/plain"), value);
    }

    /**
     * Rethrows IOException unchecked so this can serve as a map function, which cannot throw
     * checked exceptions.
     */
    private static String read(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Prints what the back end received for the last call, and what the caller got. */
    private void show(Object reply) {
        List<String> exchanges = backend.exchanges();
        // Only the newest exchange is printed; with none recorded, get(-1) would throw.
        System.out.println("back end received: " + exchanges.get(exchanges.size() - 1));
        // A String reply prints in full; anything else prints only its class name, e.g. ResultApi
        // for checkRegistered.
        System.out.println("caller got: " + (reply instanceof String ? reply : reply.getClass().getSimpleName()) + "\n");
    }
}
