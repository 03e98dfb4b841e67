// Stand-in for MagicIndicator (1.x): the mark drawn under the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /** Marks the title view of the selected page. */
    void onTitleSelected(View titleView);
}
