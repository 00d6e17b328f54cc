// Stand-in for the obfuscated OkHttp name b.z: okhttp3.HttpUrl, handing on to the real OkHttp.
package b;

import okhttp3.HttpUrl;

public final class z {
    final HttpUrl url;

    z(HttpUrl url) {
        this.url = url;
    }

    /** newBuilder() */
    public a_2 o() {
        return new a_2(url.newBuilder());
    }

    /** queryParameter(name) */
    public String c(String name) {
        return url.queryParameter(name);
    }

    @Override
    public String toString() {
        return url.toString();
    }

    /** HttpUrl.Builder */
    public static final class a_2 {
        private final HttpUrl.Builder builder;

        a_2(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        /** addQueryParameter(name, value) */
        public a_2 a(String name, String value) {
            builder.addQueryParameter(name, value);
            return this;
        }

        /** build() */
        public z c() {
            return new z(builder.build());
        }
    }
}
