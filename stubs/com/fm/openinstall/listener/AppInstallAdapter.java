// Stand-in for OpenInstall: AppInstallListener that passes only the install data on.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppInstallAdapter implements AppInstallListener {
    @Override
    public void onInstallFinish(AppData appData, Error error) {
        onInstall(appData);
    }

    public abstract void onInstall(AppData appData);
}
