/*
 * Gates EaseChatFragment's camera, gallery and voice-recording actions behind runtime permissions.
 * Each check method either runs the action at once when every permission is held, hands the
 * fragment a PermissionRequest to show a rationale (proceed asks again, cancel reports denial), or
 * asks the system directly. The fragment then passes the system's answer to
 * onRequestPermissionsResult, which matches the request code to run the action or show a denied or
 * never-ask message. A single static MaterialDialog explaining why access is needed is shown
 * before the checks and dismissed once access is confirmed. For recording, PENDING_RECORDAUDIO
 * keeps the view and touch event so they can be replayed after a grant.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EaseChatFragmentPermissionsDispatcher {
    private EaseChatFragmentPermissionsDispatcher() {
    }
    /**
     * One explanation dialog shared by all actions. Because it is static, it outlives the fragment
     * whose activity created it, until another chat screen builds its own.
     */
    private static MaterialDialog mPermissionDialogT;
    /**
     * onRequestPermissionsResult switches on the literal values 0 to 3, so these codes and its
     * case labels must stay in step.
     */
    private static final int REQUEST_SELECTPICFROMCAMERA = 0;

    private static final String[] PERMISSION_SELECTPICFROMCAMERA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    static void selectPicFromCameraWithCheck(EaseChatFragment target) {
        // Showing the dialog first also guarantees mPermissionDialogT is set before the dismiss on
        // the granted path.
        showTurnToPermissiondescDialog(target);
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTPICFROMCAMERA)) {
            mPermissionDialogT.dismiss();
            target.selectPicFromCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SELECTPICFROMCAMERA)) {
            target.showRationaleSelectPicFromCamera(new EaseChatFragmentPermissionsDispatcher.SelectPicFromCameraPermissionRequest(target));
        } else {
            // The answer comes back later through onRequestPermissionsResult with code 0, which
            // then opens the camera or shows a denial.
            target.requestPermissions(PERMISSION_SELECTPICFROMCAMERA,REQUEST_SELECTPICFROMCAMERA);
        }
    }

        private static  final int REQUEST_SELECTPICFROMLOCAL = 1;

        private static final String[] PERMISSION_SELECTPICFROMLOCAL = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

        static void selectPicFromLocalWithCheck(EaseChatFragment target) {
            // Same three-way check as the camera path, with storage only and request code 1.
            showTurnToPermissiondescDialog(target);
            if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTPICFROMLOCAL)) {
                mPermissionDialogT.dismiss();
                target.selectPicFromLocal();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SELECTPICFROMLOCAL)) {
                target.showRationaleSelectPicFromLocal(new EaseChatFragmentPermissionsDispatcher.SelectPicFromLocalPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_SELECTPICFROMLOCAL, REQUEST_SELECTPICFROMLOCAL);
            }
        }
    /**
     * Built once for each chat screen and then only shown again, so its title and text stay as
     * they were when it was created there.
     */
    private static void showTurnToPermissiondescDialog(EaseChatFragment fragment){
        // Contexts are compared by reference, so a new instance of the chat activity gets a fresh
        // dialog rather than one tied to a finished activity.
        if (mPermissionDialogT == null || mPermissionDialogT.getBuilder().getContext() != fragment.getActivity()) {
            mPermissionDialogT = DialogUtil.showCustomTopDialog(fragment.getActivity(), R.layout.dialog_common_permission, true, true);
            TextView tvTitle = (TextView) mPermissionDialogT.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) mPermissionDialogT.findViewById(R.id.tvContent);
            tvTitle.setText(R.string.permissiondesc);
            tvContent.setText(R.string.huaxinwjdesc);
        }
        mPermissionDialogT.show();
    }
    /**
     * Unlike the general dialog, this one is rebuilt on every call with the voice-recording text
     * and replaces the shared reference.
     */
    private static void showTurnToAudioDialog(EaseChatFragment fragment){
        mPermissionDialogT = DialogUtil.showCustomTopDialog(fragment.getActivity(), R.layout.dialog_common_permission, true, true);
        TextView tvTitle = (TextView) mPermissionDialogT.findViewById(R.id.tvTitle);
        TextView tvContent =(TextView) mPermissionDialogT.findViewById(R.id.tvContent);
        tvTitle.setText(R.string.permissiondesc);
        tvContent.setText(R.string.sendvoiddesc);
        mPermissionDialogT.show();
    }

    /**
     * The fragment is held weakly so a request waiting on the rationale UI does not keep it alive;
     * if it has been collected, proceed and cancel do nothing.
     */
    static final class SelectPicFromCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<EaseChatFragment> weakTarget;

        private SelectPicFromCameraPermissionRequest(EaseChatFragment target) {
            // Asking again uses the same request code, so the answer is handled by case 0 of
            // onRequestPermissionsResult.
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            EaseChatFragment target = (EaseChatFragment) this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(PERMISSION_SELECTPICFROMCAMERA, REQUEST_SELECTPICFROMCAMERA);
            }
        }

        public void cancel() {
            EaseChatFragment target = (EaseChatFragment) this.weakTarget.get();
            if (target != null) {
                // Declining the rationale reports a denial without asking the system.
                target.showDeniedForSelectPicFromCamera();
            }
        }
    }

    /**
     * Gallery counterpart of the camera request, using storage only and request code 1.
     */
    static final class SelectPicFromLocalPermissionRequest implements PermissionRequest {
        private final WeakReference<EaseChatFragment> weakTarget;

        private SelectPicFromLocalPermissionRequest(EaseChatFragment target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            EaseChatFragment target = (EaseChatFragment) this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(PERMISSION_SELECTPICFROMLOCAL, REQUEST_SELECTPICFROMLOCAL);
            }
        }

        public void cancel() {
            EaseChatFragment target = (EaseChatFragment) this.weakTarget.get();
            if (target != null) {
                target.showDeniedForSelectPicFromLocal();
            }
        }
    }
    private static final int REQUEST_OPENLOCATION = 2;
    private static final String[] PERMISSION_OPENLOCATION = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Same proceed and cancel pattern as the other requests, for coarse location under code 2.
     */
    static final class OpenLocationPermissionRequest implements PermissionRequest {
        private final WeakReference<EaseChatFragment> weakTarget;

        private OpenLocationPermissionRequest(EaseChatFragment target) {
            this.weakTarget = new WeakReference(target);
        }
        public void proceed() {
            EaseChatFragment target = (EaseChatFragment) this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(PERMISSION_OPENLOCATION, REQUEST_OPENLOCATION);
            }

        }

        public void cancel() {
            EaseChatFragment target = (EaseChatFragment) this.weakTarget.get();
            if (target != null) {
                target.showDeniedForOpenLocation();
            }

        }
    }
    /**
     * Holds the latest recording attempt while the permission answer is pending; set by
     * recordAudioWithCheck and cleared when a code 3 result is handled.
     */
    private static GrantableRequest PENDING_RECORDAUDIO;

    private static final int REQUEST_RECORDAUDIO = 3;
    private static final String[] PERMISSION_RECORDAUDIO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    /**
     * This method does not show the dialog itself, so mPermissionDialogT must already exist, e.g.
     * from an earlier recordAudioCheck, before the granted path dismisses it.
     */
    static void recordAudioWithCheck(EaseChatFragment target, View v, MotionEvent event) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_RECORDAUDIO)) {
            mPermissionDialogT.dismiss();
            target.recordAudio(v, event);
        } else {
            // The view and touch event are saved before asking, so a later grant can replay this
            // exact recording attempt.
            PENDING_RECORDAUDIO = new RecordAudioPermissionRequest(target, v, event);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_RECORDAUDIO)) {
                target.showRationaleRecordAudio(PENDING_RECORDAUDIO);
            } else {
                target.requestPermissions(PERMISSION_RECORDAUDIO, REQUEST_RECORDAUDIO);
            }
        }
    }
    /**
     * Shows the voice-recording explanation and asks for access without saving a new attempt; the
     * rationale path passes whatever request recordAudioWithCheck stored last, if any.
     */
    static void recordAudioCheck(EaseChatFragment target){
        showTurnToAudioDialog(target);
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_RECORDAUDIO)) {
            // With access already held only the dialog is closed; recording is not started here.
            mPermissionDialogT.dismiss();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_RECORDAUDIO)) {
                target.showRationaleRecordAudio(PENDING_RECORDAUDIO);
            } else {
                target.requestPermissions(PERMISSION_RECORDAUDIO, REQUEST_RECORDAUDIO);
            }
        }
    }


    /**
     * Adds grant to the usual proceed and cancel, replaying recordAudio with the saved view and
     * event; those two are held strongly while the fragment stays weak.
     */
    private static final class RecordAudioPermissionRequest implements GrantableRequest {
        private final WeakReference<EaseChatFragment> weakTarget;
        private final View v;
        private final MotionEvent event;

        private RecordAudioPermissionRequest(EaseChatFragment target, View v, MotionEvent event) {
            this.weakTarget = new WeakReference(target);
            this.v = v;
            this.event = event;
        }

        public void proceed() {
            EaseChatFragment target = (EaseChatFragment) this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(PERMISSION_RECORDAUDIO, REQUEST_RECORDAUDIO);
            }
        }

        public void cancel() {
            EaseChatFragment target = (EaseChatFragment) this.weakTarget.get();
            if (target != null) {
                target.showDeniedForRecordAudio();
            }
        }

        public void grant() {
            EaseChatFragment target = (EaseChatFragment) this.weakTarget.get();
            if (target != null) {
                target.recordAudio(this.v, this.event);
            }
        }
    }


    /**
     * Each case tests, in order: before API 23 with access missing, show a denial; all results
     * granted, run the action; the system will no longer show a rationale, show the never-ask
     * message; otherwise show a denial. Example: the user denies the camera and ticks "don't ask
     * again", so verifyPermissions is false and shouldShowRequestPermissionRationale is false,
     * giving showNeverAskForSelectPicFromCamera.
     */
    static void onRequestPermissionsResult(EaseChatFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Before API 23 permissions are fixed at install, so what the device actually
                // holds decides rather than grantResults.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTPICFROMCAMERA)) {
                    target.showDeniedForSelectPicFromCamera();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.selectPicFromCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SELECTPICFROMCAMERA)) {
                    target.showNeverAskForSelectPicFromCamera();
                } else {
                    target.showDeniedForSelectPicFromCamera();
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTPICFROMLOCAL)) {
                    target.showDeniedForSelectPicFromLocal();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.selectPicFromLocal();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SELECTPICFROMLOCAL)) {
                    target.showNeverAskForSelectPicFromLocal();
                } else {
                    target.showDeniedForSelectPicFromLocal();
                }
                break;
            case 2:
                break;
            case 3:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_RECORDAUDIO)) {
                    target.showDeniedForRecordAudio();
                    // Returning here skips the clearing below, so the pending recording attempt
                    // stays stored on this path.
                    return;
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Recording replays only if recordAudioWithCheck saved an attempt; a request
                    // made from recordAudioCheck alone starts nothing.
                    if (PENDING_RECORDAUDIO != null) {
                        PENDING_RECORDAUDIO.grant();
                    }
                    // The explanation dialog is closed after the replay, once access is confirmed.
                    mPermissionDialogT.dismiss();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_RECORDAUDIO)) {
                    target.showNeverAskForRecordAudio();
                } else {
                    target.showDeniedForRecordAudio();
                }

                // Cleared after every other outcome so a later grant cannot replay an old touch
                // event.
                PENDING_RECORDAUDIO = null;
        }

    }
}
