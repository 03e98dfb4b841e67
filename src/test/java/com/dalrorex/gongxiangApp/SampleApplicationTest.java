/*
 * Checks under Robolectric that the manifest's application is the instance
 * SampleApplication.getInstance() returns, that its static caches hand back empty values after
 * null is set, and that reading the service list resets each entry's select flag.
 */
package com.dalrorex.gongxiangApp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalrorex.gongxiangApp.ui.entity.ScreenServiceVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SampleApplicationTest {

    @Test
    public void manifestApplicationStartsAndItsCachesNeverGiveNull() {
        assertSame(RuntimeEnvironment.getApplication(), SampleApplication.getInstance());

        // Each setter gets null and the matching getter is read back, showing that the getters
        // substitute an empty list or object instead of returning null.
        SampleApplication.setBannerList(null);
        assertTrue(SampleApplication.getBannerList().isEmpty());
        SampleApplication.setScreenVo(null);
        assertNotNull(SampleApplication.getScreenVo());
        SampleApplication.setSearchparams(null);
        assertNotNull(SampleApplication.getSearchparams());
    }

    @Test
    public void gettingTheServicesClearsTheirSelection() {
        List<ScreenServiceVo.ServiceBean> services = new ArrayList<>();
        ScreenServiceVo.ServiceBean service = new ScreenServiceVo.ServiceBean();
        service.select = true;
        services.add(service);
        SampleApplication.setListService(services);

        // The entry was stored with select true and reads false, so the getter clears selections
        // and does not return the list as it was stored.
        assertFalse(SampleApplication.getListService().get(0).select);
    }
}
