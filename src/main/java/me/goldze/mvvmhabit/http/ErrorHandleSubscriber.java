package me.goldze.mvvmhabit.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Observer of one call. Each value goes to onResult; an exception thrown there is handled like a
 * failed call. A failure is turned into a readable message for onError(String), which shows it as
 * a toast unless overridden. onFinish runs once, after completion or after the first failure.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private boolean finished;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            onResult(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(ResponseThrowable.handle(t).message);
        finish();
    }

    @Override
    public void onComplete() {
        finish();
    }

    public void onError(String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }

    public void onFinish() {
    }

    public abstract void onResult(T t) throws Exception;

    private void finish() {
        if (!finished) {
            finished = true;
            onFinish();
        }
    }
}
