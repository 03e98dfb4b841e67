// Stand-in for SwipeBackHelper (3.x): gives each activity a SwipeBackPage, so that a swipe from its left edge drags
// the page to the right and closes the activity when released far enough.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class SwipeBackHelper {

    private static final List<SwipeBackPage> PAGES = new ArrayList<>();

    /** Creates the page of this activity; its swipe layer goes in once the activity's content is set. */
    public static void onCreate(Activity activity) {
        for (int i = PAGES.size() - 1; i >= 0; i--) {
            if (PAGES.get(i).getActivity().isDestroyed()) {
                PAGES.remove(i);
            }
        }
        final SwipeBackPage page = findPage(activity) != null ? findPage(activity) : new SwipeBackPage(activity);
        if (!PAGES.contains(page)) {
            PAGES.add(page);
        }
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                page.install();
            }
        });
    }

    public static void onPostCreate(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page != null) {
            page.install();
        }
    }

    /** Drops this activity's page from the stack. */
    public static void onDestroy(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page != null) {
            PAGES.remove(page);
        }
    }

    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page == null) {
            throw new IllegalStateException("SwipeBackHelper.onCreate was not called for " + activity);
        }
        return page;
    }

    /** The page opened before this one, or null. Finished activities' pages are dropped first. */
    static SwipeBackPage getPreviousPage(SwipeBackPage page) {
        for (int i = PAGES.size() - 1; i >= 0; i--) {
            if (PAGES.get(i).getActivity().isFinishing() || PAGES.get(i).getActivity().isDestroyed()) {
                if (PAGES.get(i) != page) {
                    PAGES.remove(i);
                }
            }
        }
        int index = PAGES.indexOf(page);
        return index > 0 ? PAGES.get(index - 1) : null;
    }

    private static SwipeBackPage findPage(Activity activity) {
        for (SwipeBackPage page : PAGES) {
            if (page.getActivity() == activity) {
                return page;
            }
        }
        return null;
    }
}
