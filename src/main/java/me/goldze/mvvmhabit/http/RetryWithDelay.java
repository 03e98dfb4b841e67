/*
 * Turns a stream of upstream errors into a stream of retry signals. Each error either emits a
 * five-second timer to trigger another attempt, or is re-emitted to end retrying. Errors end
 * retrying when they are a ServerException with code "U1009" or when the retry budget is used up.
 */
package me.goldze.mvvmhabit.http;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    /**
     * Never reset, so one instance shares its retry budget across every error stream it handles.
     */
    private int retryCount;
    private ErrorApply errorApply;

    public RetryWithDelay(int maxRetries, ErrorApply errorApply) {
        this.maxRetries = maxRetries;
        this.errorApply = errorApply;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) throws Exception {
        return attempts
                .flatMap((Function<Throwable, Observable<?>>) throwable -> {
                    // Calling equals on the literal keeps a null code from throwing.
                    if (throwable instanceof ServerException && "U1009".equals(((ServerException) throwable).code)){
                        // 继续抛异常不去重试了
                        return Observable.error(throwable);
                    }
                    // Pre-increment: with maxRetries 3, errors one to three retry and the fourth
                    // fails; with 0, nothing retries.
                    if (++retryCount <= maxRetries) {
                        if (errorApply != null) {
                            errorApply.onError(throwable);
                        }
                        // Retry after a 5 second delay
                        return Observable.timer(5, TimeUnit.SECONDS);
                    }
                    // Max retries hit. Just pass the error along.
                    return Observable.error(throwable);
                });
    }
}
