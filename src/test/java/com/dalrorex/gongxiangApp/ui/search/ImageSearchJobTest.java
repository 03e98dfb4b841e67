/*
 * Robolectric tests with native graphics of searching by photo from the home screen's camera
 * button. A shadow camera passes the photo the test chose to the app's JPEG callback. The shutter
 * then leads to the image search result screen, whose first match's code is checked. Photos are
 * product pictures fetched from the test backend. One test pastes such a picture into a larger
 * white photo to check that a detected part can be searched on its own. Another checks that the
 * shutter still works when it is first tapped before the camera has opened.
 */
package com.dalrorex.gongxiangApp.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicAdapter;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.widget.camera.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ImageSearchJobTest.PhotoCamera.class)
public class ImageSearchJobTest {

    /** The device camera: its JPEG callback gets the picture the test holds in front of it. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * Static because Robolectric creates the shadow instances itself. openCamera sets it
         * before each test's shutter tap.
         */
        static byte[] picture;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            // The shutter, raw and postview callbacks are never called, and the camera argument
            // passed is null.
            jpeg.onPictureTaken(picture, null);
        }
    }

    /**
     * Reads the whole response into memory 8 KB at a time and stops when read returns -1 at the
     * end of the stream.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The home's camera button: the camera screen, with the photo in front of it. */
    private static CameraActivity openCamera(byte[] photo) throws Exception {
        // Set before the camera screen exists, so every shutter press in this test returns this
        // photo.
        PhotoCamera.picture = photo;
        HomeActivity home = SearchSteps.home(KeywordSearchJobTest.BUYER, KeywordSearchJobTest.PASSWORD);
        home.findViewById(R.id.rlSearchPic).performClick();

        Intent intent = SearchSteps.started(home, CameraActivity.class);
        SearchSteps.leaveHome();
        // The permissions are granted before the camera screen is built and set up.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    /** The home's camera button, the shutter, and the first page of matches. */
    private static ImageSearchResultActivity search(byte[] photo) throws Exception {
        CameraActivity camera = openCamera(photo);
        // settle gives the camera time to open, since it opens only some time after the screen
        // shows.
        SearchSteps.settle();
        camera.findViewById(R.id.take_photo_button).performClick();

        Intent result = SearchSteps.started(camera, ImageSearchResultActivity.class);
        ImageSearchResultActivity found = Robolectric.buildActivity(ImageSearchResultActivity.class, result).setup().get();
        // The wait ends once first reports a code, that is, once the first page of matches has
        // arrived.
        SearchSteps.await("matched products", () -> !first(found).isEmpty());
        return found;
    }

    private static String first(ImageSearchResultActivity found) {
        RecyclerView list = found.findViewById(R.id.rvStore);
        // Returns an empty string until the adapter is a CustomerDynamicAdapter holding data, so
        // it can be polled before results arrive.
        return list.getAdapter() instanceof CustomerDynamicAdapter && !((CustomerDynamicAdapter) list.getAdapter()).getData().isEmpty()
                ? ((CustomerDynamicAdapter) list.getAdapter()).getData().get(0).getCode() : "";
    }

    @Test
    public void aPhotoOfAProductFindsThatProductFirst() throws Exception {
        // A product's own picture must find that product, P9004, as the first match.
        assertEquals("P9004", first(search(fetch(TestHost.backend().url() + "pic/p9004-1"))));
    }

    /** A finger's tap: down and up on the view, which acts on it only while it is clickable. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share the down time now. The up comes 50 ms later at view-local point (1,1),
        // well under the long-press timeout, so the view sees a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theShutterTappedBeforeTheCameraHasOpenedTakesThePhotoOnceItHas() throws Exception {
        CameraActivity camera = openCamera(fetch(TestHost.backend().url() + "pic/p9004-1"));
        View shutter = camera.findViewById(R.id.take_photo_button);
        // The camera opens 500 ms after the screen shows: this tap finds none.
        tap(shutter);
        SearchSteps.settle();
        tap(shutter);
        // started fails unless the result screen was started after the second tap.
        SearchSteps.started(camera, ImageSearchResultActivity.class);
    }

    @Test
    public void thePartOfThePhotoFoundStandingOutIsSearchedWhenChosen() throws Exception {
        byte[] product = fetch(TestHost.backend().url() + "pic/p9004-1");
        Bitmap photo = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        // The product picture is scaled into the central 128x128 square, from 96 to 224 on each
        // axis, of a 320x320 white photo. Most of the photo is background.
        canvas.drawBitmap(BitmapFactory.decodeByteArray(product, 0, product.length), null, new Rect(96, 96, 224, 224), null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageSearchResultActivity found = search(png.toByteArray());
        // Searched as a whole, the mostly white photo must not find P9004 first.
        assertNotEquals("P9004", first(found));

        RecyclerView parts = found.findViewById(R.id.rvImage);
        // Exactly one part of the photo must be detected as standing out.
        SearchSteps.await("the part found", () -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 1);
        SearchSteps.row(parts, 0, R.id.ivImage);
        parts.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the part must search it on its own, and P9004 must then come first.
        SearchSteps.await("matches of the part", () -> "P9004".equals(first(found)));
    }
}
