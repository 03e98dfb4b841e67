/*
 * Shows the image whose Uri comes in the "uri" intent extra and lays a TestMyView overlay on top
 * of the layout. The button toggles the overlay's sign flag. When the flag was set, the handler
 * gives the overlay seat coordinates, clears the flag, and puts a small crop of the current window
 * into image2. When the flag was clear, it sets the flag again and empties image2.
 */
package com.dalrorex.gongxiangApp.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.TestMyView;

public class TestAC extends Activity {
    ImageView imXian, image2;
    Button btnScrean;
    private Bitmap bitmap;
    private TestMyView myView;
    private Uri imageUri;
    /**
     * getBitmap reads x and y as the crop origin; as int fields they start at 0, and this class
     * never assigns them.
     */
    private int height, width, x, y, m, n;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        imXian = findViewById(R.id.imXian);
        image2 = findViewById(R.id.image2);
        btnScrean = findViewById(R.id.button);

        imageUri = getIntent().getParcelableExtra("uri");

        imXian.setImageURI(imageUri);

        myView = new TestMyView(this);

        btnScrean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isSign is read before it is changed, so a single tap takes exactly one branch
                // and flips the flag.
                if (myView.isSign()) {
                    myView.setSeat(387, 900, 543, 477);
                    myView.setSign(false);
                    btnScrean.setText("停止截屏");
                    image2.setImageBitmap(getBitmap(TestAC.this));
                } else {
                    myView.setSign(true);
                    btnScrean.setText("开始截屏");
                    image2.setImageBitmap(null);
                }

                // Asks the overlay to redraw, so it reflects the sign and seat values just set.
                myView.postInvalidate();
            }
        });
        // The overlay is added over the inflated layout, not placed inside it, so it draws on top
        // of imXian and image2.
        addContentView(myView, new ActionBar.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Turns on the decor view's drawing cache and reads the status bar height from the top of the
     * visible frame. It then crops a 50 by 50 region with its top at y plus twice that height plus
     * 108. With y 0 and a 24 px status bar, the crop starts 156 px down.
     */
    private Bitmap getBitmap(Activity context) {
        View view = context.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        bitmap = view.getDrawingCache();
        //获取状态栏高度
        Rect rect = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;

        //截取某个区域（此时的x,y坐标为 截取的左上角的坐标）
        bitmap = Bitmap.createBitmap(bitmap, x, y + statusBarHeight * 2 + 108, 50, 50);
        // The crop is taken before the cache is turned off, because the crop reads from that
        // cache.
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
