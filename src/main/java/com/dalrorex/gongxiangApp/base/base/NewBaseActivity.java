/*
 * Base activity that runs delayed one-off tasks and repeating timers on one main-thread Handler
 * and offers a back-key hook. doSthDelay posts a runnable once. doSthTimer gives each timer a new
 * message code, runs it at once and then every delay ms until cancelTimerTask drops the code.
 * onDestroy removes every recorded code and runnable before the superclass teardown.
 */
package com.dalrorex.gongxiangApp.base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.quaderia.base.lib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class NewBaseActivity<P extends NewBasePresenter> extends BaseActivity<P> {

    /**
     * Static counter shared by all instances and never reset; the first timer gets 0x201.
     */
    private static int WHAT_FROM = 0x200;

    /**
     * Every scheduled code and runnable is recorded here so onDestroy can remove them. Timer codes
     * are also removed by cancelTimerTask; everything else is removed in onDestroy.
     */
    private List<Integer> WHATS = new ArrayList<>();
    private List<Runnable> RUNNABLES = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isImmersionBarEnable() {
        return true;
    }

    @Override
    public Dialog createLoadingDialog() {
        return super.createLoadingDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press so the superclass never sees it.
            if(interruptBackKeyPress()){
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //当开启了定时器，在退出该界面时，强制关闭所有定时器
    @Override
    protected void onDestroy() {
        for (Integer what : WHATS) {
            handler.removeMessages(what);
        }
        for (Runnable r:RUNNABLES){
            handler.removeCallbacks(r);
        }
        WHATS.clear();
        RUNNABLES.clear();
        super.onDestroy();
    }

    protected void doSthDelay(final DoSthInterface doSth, long delay){
        // The runnable stays in RUNNABLES after it runs; it is removed only in onDestroy.
        Runnable r = doSth::doSth;
        RUNNABLES.add(r);
        handler.postDelayed(r,delay);
    }

    protected int doSthTimer(DoSthInterface doSthInterface,long delay){
        Message message = Message.obtain();
        // The code is recorded before sending so the contains check in handleMessage lets the
        // timer repeat.
        WHATS.add(++WHAT_FROM);
        message.what = WHAT_FROM;
        message.obj = doSthInterface;
        // The delay travels in arg1, so it must fit in an int number of milliseconds.
        message.arg1 = (int) delay;
        // Sent with no delay, so the first run happens on the next loop pass rather than after
        // delay.
        handler.sendMessage(message);
        return WHAT_FROM;
    }

    protected interface DoSthInterface{
        void doSth();
    }

    protected boolean interruptBackKeyPress(){
        return false;
    }

    protected void cancelTimerTask(int code){
        // Integer.valueOf selects remove(Object); a bare int would remove by index instead.
        WHATS.remove(Integer.valueOf(code));
        handler.removeMessages(code);
    }

    // Runs the task and reschedules a copy of the message after arg1 milliseconds
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long delay = msg.arg1;
            DoSthInterface doSthInterface = (DoSthInterface) msg.obj;
            doSthInterface.doSth();
            // Checked after the task runs, so a task that cancels its own code does not repeat. A
            // copy is sent because the original message is recycled after handling.
            if (WHATS.contains(msg.what)) {
                sendMessageDelayed(Message.obtain(msg), delay);
            }
        }
    };
}
