// Stand-in for the obfuscated OkHttp name b.ah: okhttp3.Request, handing on to the real OkHttp.
package b;

import okhttp3.Request;

public final class ah {
    final Request request;

    ah(Request request) {
        this.request = request;
    }

    /** url() */
    public z a() {
        return new z(request.url());
    }

    /** newBuilder() */
    public a_2 e() {
        return new a_2(request.newBuilder());
    }

    /** Request.Builder */
    public static final class a_2 {
        private final Request.Builder builder;

        a_2(Request.Builder builder) {
            this.builder = builder;
        }

        /** url(String) */
        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        /** url(HttpUrl) */
        public a_2 a(z url) {
            builder.url(url.url);
            return this;
        }

        /** removeHeader(name) */
        public a_2 b(String name) {
            builder.removeHeader(name);
            return this;
        }

        /** header(name, value) */
        public a_2 b(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** cacheControl(cacheControl) */
        public a_2 a(h cacheControl) {
            builder.cacheControl(cacheControl.cacheControl);
            return this;
        }

        /** build() */
        public ah b() {
            return new ah(builder.build());
        }
    }
}
