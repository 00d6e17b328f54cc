// Stand-in for the obfuscated OkHttp name b.h: okhttp3.CacheControl, handing on to the real OkHttp.
package b;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;

public final class h {
    /** FORCE_CACHE */
    public static final h b_4 = new h(CacheControl.FORCE_CACHE);

    final CacheControl cacheControl;

    h(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }

    /** CacheControl.Builder */
    public static final class a_2 {
        private final CacheControl.Builder builder = new CacheControl.Builder();

        /** maxAge(maxAge, timeUnit) */
        public a_2 a(int maxAge, TimeUnit timeUnit) {
            builder.maxAge(maxAge, timeUnit);
            return this;
        }

        /** build() */
        public h c() {
            return new h(builder.build());
        }
    }
}
