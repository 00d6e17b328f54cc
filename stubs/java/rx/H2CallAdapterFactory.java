// Retrofit call adapter for service methods that return rx.h_2 (the stand-in for rx.Observable):
// hands on to adapter-rxjava's RxJavaCallAdapterFactory and wraps the Observable it gives.
package rx;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class H2CallAdapterFactory extends CallAdapter.Factory {
    private final RxJavaCallAdapterFactory rxJava = RxJavaCallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != h_2.class) {
            return null;
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type observable = TypeToken.getParameterized(Observable.class, item).getType();
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Observable<Object>> delegate =
                (CallAdapter<Object, Observable<Object>>) rxJava.get(observable, annotations, retrofit);
        return new CallAdapter<Object, h_2<Object>>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public h_2<Object> adapt(Call<Object> call) {
                return h_2.from(delegate.adapt(call));
            }
        };
    }
}
