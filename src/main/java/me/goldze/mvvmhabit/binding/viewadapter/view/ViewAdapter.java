package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapters for any view.
 */
public class ViewAdapter {
    /**
     * With isThrottleFirst, a click is taken only when the last taken click is at least this many
     * milliseconds old.
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * A click on the view runs the command. With isThrottleFirst, only the first click of each
     * CLICK_INTERVAL window runs it; otherwise every click does. A null command leaves the view
     * without a listener.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.uptimeMillis();
                    if (now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                clickCommand.execute();
            }
        });
    }
}
