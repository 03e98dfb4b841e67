// Stand-in for StatusLayout (1.x): told when the empty or the error view is tapped.
package com.teltabex.library.statuslayout;

import android.view.View;

public interface StatusClickListener {
    void onEmptyClick(View view);

    void onErrorClick(View view);
}
