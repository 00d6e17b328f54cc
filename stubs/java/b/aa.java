// Stand-in for the obfuscated OkHttp name b.aa: okhttp3.Interceptor, handing on to the real OkHttp.
package b;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface aa extends Interceptor {

    am a(a_2 chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new a_2(chain)).response;
    }

    /** Interceptor.Chain: a() is request(), a(ah) is proceed(request). */
    final class a_2 {
        private final Interceptor.Chain chain;

        a_2(Interceptor.Chain chain) {
            this.chain = chain;
        }

        public ah a() {
            return new ah(chain.request());
        }

        public am a(ah request) throws IOException {
            return new am(chain.proceed(request.request));
        }
    }
}
