package me.goldze.mvvmhabit.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * Transformers for network observables. They are returned as raw types, so a call chain composed
 * with them is raw too and takes any observer; a type argument given at the call is ignored.
 */
public class RxUtils {

    /**
     * Subscribes on the io scheduler and delivers on the main thread. Hidden from Kotlin, which
     * rejects typed observers on a raw chain; Kotlin callers get the typed overload below.
     */
    @kotlin.Deprecated(message = "Kotlin callers use the typed overload", level = kotlin.DeprecationLevel.HIDDEN)
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer<Object, Object>() {
            @Override
            public ObservableSource<Object> apply(Observable<Object> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * The same transformer, typed, for the app's Kotlin callers (RxUtils.schedulersTransformer()
     * in Kotlin resolves here, the element type taken from the chain). Java resolves a call
     * without arguments to the raw method above.
     */
    @SafeVarargs
    public static <T> ObservableTransformer<T, T> schedulersTransformer(T... none) {
        return schedulersTransformer();
    }

    /**
     * Runs and disposes on the io scheduler and delivers on the main thread.
     */
    public static ObservableTransformer io2main() {
        return new ObservableTransformer<Object, Object>() {
            @Override
            public ObservableSource<Object> apply(Observable<Object> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Turns any error into a ResponseThrowable carrying a readable message.
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer<Object, Object>() {
            @Override
            public ObservableSource<Object> apply(Observable<Object> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) {
                        return Observable.error(ResponseThrowable.handle(throwable));
                    }
                });
            }
        };
    }
}
