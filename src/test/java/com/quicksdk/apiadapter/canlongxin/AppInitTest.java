package com.quicksdk.apiadapter.canlongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.robolectric.RuntimeEnvironment;

import com.quicksdk.utility.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the host's onApplicationInit. */
@RunWith(RobolectricTestRunner.class)
public class AppInitTest {
    @Test
    public void applicationInitSetsTagAndResolvesResourcesByName() {
        AppConfig.getInstance().setConfigValue("quicksdk_channel_name", "canlongxin");
        new AdapterFactory().adtActivity().onApplicationInit(RuntimeEnvironment.getApplication());

        assertEquals("channel.canlongxin", ActivityAdapter.tag);
        int layout = ActivityAdapter.getResId("cl_privacy_ui", "layout");
        assertNotEquals(0, layout);
        assertNotEquals(0, com.game.sdk.R.string.cl_agree_msg);
        assertEquals(0, ActivityAdapter.getResId("no_such_resource", "layout"));
    }
}
