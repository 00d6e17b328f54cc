package com.eltevio.api;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.util.prefs.AppSettings;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: the app's services, from ApiClient, against the back-end stand-in on this
 * machine. Prints what the back end received and what came back for a few calls.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        BackendStandIn backend = new BackendStandIn();
        backend.start();
        try {
            AppSettings settings = AppSettings.getInstance();
            settings.putString("uid", "10086");
            settings.putString("secret_key", "example-secret");
            settings.putString("session_id", "example-session");

            ApiClient apiClient = new ApiClient(MainApplication.c());
            PlaySchoolApi api = apiClient.getPlaySchoolApi();
            PlaySchoolApi2 api2 = apiClient.getPlaySchoolApi2();

            show(api.checkRegistered("13800000000", "ibuger_playschool").toBlocking().single());
            show(api.getNewPostsWithImgs("ibuger_playschool", 7, "1", "116.4", "39.9", 0, 20, "1", true, "1", "Beijing")
                    .toBlocking().single());
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", "chunk-0.bin",
                    RequestBody.create(MediaType.get("application/octet-stream"), "first chunk"));
            RequestBody text = RequestBody.create(MediaType.get("text/plain"), "10086");
            show(api2.uploadSliceFile(file, text, text, text, text, text, text, text, text, text).toBlocking().single());
            // A streamed body is read while the call is open, in onNext.
            show("downloaded " + api.downloadFile("http://api.example/download/readme.txt").map(Example::read)
                    .toBlocking().single());
        } finally {
            for (String exchange : backend.exchanges()) {
                System.out.println("back end received: " + exchange);
            }
            backend.stop();
        }
    }

    private static String read(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void show(Object reply) {
        System.out.println("caller got: " + (reply instanceof String ? reply : reply.getClass().getSimpleName()));
    }
}
