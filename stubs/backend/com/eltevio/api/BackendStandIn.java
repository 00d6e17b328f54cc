// Stand-in for the app's back end: the playschool servlet, the file service, the currency and tips
// addresses and downloads. The real back end is a whole server that can't be had here; this one runs
// on this machine (MockWebServer), answers each call with a small reply built from what it received
// (a JSON object, or bytes for a download), answers 404 to a path it does not know, and keeps what it
// received and answered so that a caller can print it.
package com.eltevio.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendStandIn extends Dispatcher {
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    private final MockWebServer server = new MockWebServer();
    private final List<String> exchanges = Collections.synchronizedList(new ArrayList<>());

    /** Starts on this machine and points the JVM's proxy settings (which OkHttp and HttpURLConnection follow) at it. */
    public MockWebServer start() throws IOException {
        server.setDispatcher(this);
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    public void stop() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    /** What it received and answered, one entry a request. */
    public List<String> exchanges() {
        return new ArrayList<>(exchanges);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = urlOf(request);
        Map<String, String> fields = fields(request);
        String path = url.encodedPath();
        String action = url.queryParameter("action");
        String reply;
        int code = 200;
        if ("sns/get_audio".equals(action)) {
            reply = "audio " + fields.get("id");
        } else if (path.startsWith("/download/")) {
            reply = "file " + path.substring("/download/".length());
        } else if ((action != null && path.startsWith("/playschool")) || path.equals("/upload/slice_upload_files.jsp")
                || path.equals("/currency/currency_info") || path.startsWith("/tips/")) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("ret", "1");
            json.put("method", request.getMethod());
            json.put("path", path);
            json.put("action", action);
            json.put("fields", fields);
            reply = new Gson().toJson(json);
        } else {
            code = 404;
            reply = "not found: " + path;
        }
        exchanges.add(request.getMethod() + " " + url + "\n    fields: " + fields + "\n    reply: " + code + " " + reply);
        return new MockResponse().setResponseCode(code).setBody(reply);
    }

    /** The whole URL asked for: a proxied request names it in its request line. */
    static HttpUrl urlOf(RecordedRequest request) {
        String path = request.getRequestLine().split(" ")[1];
        return HttpUrl.get(path.startsWith("http") ? path : "http://" + request.getHeader("Host") + path);
    }

    /** The form or multipart fields of a request's body; a file part's value is its file name and content. */
    static Map<String, String> fields(RecordedRequest request) {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = request.getHeader("Content-Type");
        String body = request.getBody().clone().readString(StandardCharsets.UTF_8);
        if (type == null) {
            return fields;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.get("http://form/?" + body);
            for (String name : form.queryParameterNames()) {
                fields.put(name, form.queryParameter(name));
            }
        } else if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length());
            for (String part : body.split(Pattern.quote("--" + boundary))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(part);
                if (headersEnd < 0 || !name.find()) {
                    continue;
                }
                String content = part.substring(headersEnd + 4, part.length() - 2);
                fields.put(name.group(1), name.group(2) == null ? content : name.group(2) + ": " + content);
            }
        }
        return fields;
    }
}
