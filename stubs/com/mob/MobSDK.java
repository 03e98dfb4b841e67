// Stand-in for MobSDK: records whether the user granted the privacy policy.
package com.mob;

public class MobSDK {
    private static Boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        synchronized (MobSDK.class) {
            policyGranted = granted;
        }
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
