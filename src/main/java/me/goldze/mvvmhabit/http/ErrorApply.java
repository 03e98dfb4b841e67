/*
 * Callback that receives an error each time a retry is scheduled.
 */
package me.goldze.mvvmhabit.http;

public interface ErrorApply {
    void onError(Throwable throwable);
}
