package me.goldze.mvvmhabit.base;

import android.app.Application;

/**
 * Data layer behind a BaseViewModel. It only keeps the application it was made with.
 */
public class BaseModel {
    protected Application application;

    public BaseModel(Application application) {
        this.application = application;
    }
}
