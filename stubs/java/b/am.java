// Stand-in for the obfuscated OkHttp name b.am: okhttp3.Response, handing on to the real OkHttp.
package b;

import okhttp3.Response;

public final class am {
    final Response response;

    am(Response response) {
        this.response = response;
    }

    /** code() */
    public int c() {
        return response.code();
    }

    /** isSuccessful() */
    public boolean d() {
        return response.isSuccessful();
    }

    /** message() */
    public String e() {
        return response.message();
    }

    /** newBuilder() */
    public a_2 i() {
        return new a_2(response.newBuilder());
    }

    /** Response.Builder */
    public static final class a_2 {
        private final Response.Builder builder;

        a_2(Response.Builder builder) {
            this.builder = builder;
        }

        /** removeHeader(name) */
        public a_2 b(String name) {
            builder.removeHeader(name);
            return this;
        }

        /** header(name, value) */
        public a_2 a(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** build() */
        public am a() {
            return new am(builder.build());
        }
    }
}
