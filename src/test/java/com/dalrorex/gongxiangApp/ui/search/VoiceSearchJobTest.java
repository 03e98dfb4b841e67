/*
 * Tests hold-to-talk voice search on the home screen and the result screen it opens. Touches go
 * straight to the voice button as MotionEvents, and the recognized text is fed through
 * SpeechRecognizer.getRecognizer().hear before the test checks what was started. The other tests
 * build VoiceResultActivity directly from a Searchparams, wait for its first page, and then drive
 * its service panel, back arrow and pull-to-refresh.
 */
package com.dalrorex.gongxiangApp.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.adapter.ResultAdapter;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.iflytek.cloud.SpeechRecognizer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceSearchJobTest {

    /**
     * Touches at y = 10, the spot every press in these tests ends on.
     */
    private static void touch(View view, int action) {
        touch(view, action, 10);
    }

    private static void touch(View view, int action, float y) {
        // The down time and the event time are the same instant; x is fixed at 10 and no meta keys
        // are held.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void holdingTheVoiceButtonShowsTheProductsOfTheSpokenText() throws Exception {
        HomeActivity home = SearchSteps.home(KeywordSearchJobTest.BUYER, KeywordSearchJobTest.PASSWORD);
        // The microphone permission is granted before the voice button is touched.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        View voice = home.findViewById(R.id.voiceType);
        touch(voice, MotionEvent.ACTION_DOWN);
        touch(voice, MotionEvent.ACTION_UP);
        // The spoken text is delivered after the release, and that alone must start the result
        // screen.
        SpeechRecognizer.getRecognizer().hear("连衣裙");

        Intent next = SearchSteps.started(home, VoiceResultActivity.class);
        SearchSteps.leaveHome();
        VoiceResultActivity result = Robolectric.buildActivity(VoiceResultActivity.class, next).setup().get();
        final RecyclerView list = result.findViewById(R.id.rvStore);
        SearchSteps.await("voice results", () -> list.getAdapter() instanceof ResultAdapter
                && !((ResultAdapter) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void slidingUpBeforeReleasingCancelsTheVoiceSearch() throws Exception {
        HomeActivity home = SearchSteps.home(KeywordSearchJobTest.BUYER, KeywordSearchJobTest.PASSWORD);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        View voice = home.findViewById(R.id.voiceType);
        // Pressing at y = 500 and moving to y = 10 slides 490 pixels up before release, which must
        // cancel: nothing is started and slVoiceMain is hidden.
        touch(voice, MotionEvent.ACTION_DOWN, 500);
        touch(voice, MotionEvent.ACTION_MOVE, 10);
        SpeechRecognizer.getRecognizer().hear("连衣裙");
        touch(voice, MotionEvent.ACTION_UP, 10);

        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(View.GONE, home.findViewById(R.id.slVoiceMain).getVisibility());
    }

    /** The result screen as FindHotKeyWordActivity or SearchFilterActivity opens it, its first page shown. */
    private static VoiceResultActivity results(Searchparams params) {
        VoiceResultActivity result = Robolectric.buildActivity(VoiceResultActivity.class,
                VoiceResultActivity.getIntent(RuntimeEnvironment.getApplication(), params, false)).setup().get();
        // Waits until the first page has rows, so a search that finds nothing fails here.
        SearchSteps.await("the results", () -> !rows(result).isEmpty());
        return result;
    }

    private static List<MerchantDynamic> rows(VoiceResultActivity result) {
        // Reads whatever data the adapter holds when called.
        return ((ResultAdapter) ((RecyclerView) result.findViewById(R.id.rvStore)).getAdapter()).getData();
    }

    @Test
    public void confirmingTheServicePanelWithNothingChosenSearchesAgain() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn(KeywordSearchJobTest.BUYER, KeywordSearchJobTest.PASSWORD);
        // blockingFirst waits for the base data's first emission before the result screen is
        // built.
        CacheUtils.getBaseData().blockingFirst(); // LoaderActivity.getBaseLists
        Searchparams params = new Searchparams();
        params.mKeyWord = "连衣裙";
        VoiceResultActivity result = results(params);

        // Opens the service panel and confirms it with nothing chosen.
        result.findViewById(R.id.ll_server).performClick();
        SearchSteps.settle();
        result.findViewById(R.id.tvConfirm).performClick();

        // Passes once ll_sort is gone and rows are listed again.
        SearchSteps.await("the panel closed", () -> result.findViewById(R.id.ll_sort).getVisibility() == View.GONE
                && !rows(result).isEmpty());
    }

    @Test
    public void theBackArrowLeadsToTheHomeScreen() throws Exception {
        HomeTabs.start();
        Searchparams params = new Searchparams();
        params.mKeyWord = "连衣裙";
        VoiceResultActivity result = results(params);

        // The back arrow must start HomeActivity, not merely finish the result screen.
        result.findViewById(R.id.img_back).performClick();

        SearchSteps.started(result, HomeActivity.class);
    }

    @Test
    public void theResultsOpenBeforeAnyoneIsSignedIn() throws Exception {
        // No signIn is called here, so the result screen loads with nobody signed in.
        HomeTabs.start();
        Searchparams params = new Searchparams();
        params.mKeyWord = "连衣裙";
        results(params);
    }

    @Test
    public void pullingToRefreshDropsThePriceRangeOfTheFilterScreen() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn(KeywordSearchJobTest.BUYER, KeywordSearchJobTest.PASSWORD);
        Searchparams params = new Searchparams();
        // An empty keyword with a price range of 60 to 100 puts only the price filter on the first
        // page.
        params.mKeyWord = "";
        params.lowPrice = 60;
        params.heightPrice = 100;
        VoiceResultActivity result = results(params);

        ((SmartRefreshLayout) result.findViewById(R.id.ptr)).autoRefresh();

        // Passes as soon as one row is priced below 60 or above 100, which shows the refreshed
        // page no longer uses the range.
        SearchSteps.await("products of every price", () -> {
            for (MerchantDynamic p : rows(result)) {
                if (p.getPrice() < 60 || p.getPrice() > 100) {
                    return true;
                }
            }
            return false;
        });
    }
}
