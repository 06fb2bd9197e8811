/*
 * Runs the channel adapter's onApplicationInit with the Robolectric application. It checks that
 * the log tag is built from the configured channel name and that resources resolve by name, with
 * an unknown name giving 0. A lookup made after an activity's onDestroy must still give the same
 * id as before.
 */
package com.quicksdk.apiadapter.canlongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's onApplicationInit, whose context outlives a destroyed activity. */
@RunWith(RobolectricTestRunner.class)
public class AppInitTest {
    @Test
    public void applicationInitSetsTagAndResolvesResourcesByName() {
        // The channel name must be set before the adapter is made, because the tag asserted below
        // contains it.
        AppConfig.getInstance().setConfigValue("quicksdk_channel_name", "canlongxin");
        IActivityAdapter adapter = new AdapterFactory().adtActivity();
        adapter.onApplicationInit(RuntimeEnvironment.getApplication());

        assertEquals("channel.canlongxin", ActivityAdapter.tag);
        int layout = ActivityAdapter.getResId("cl_privacy_ui", "layout");
        assertNotEquals(0, layout);
        assertNotEquals(0, com.game.sdk.R.string.cl_agree_msg);
        assertEquals(0, ActivityAdapter.getResId("no_such_resource", "layout"));

        // Destroys a separate, freshly built activity; the later lookup must not depend on it.
        adapter.onDestroy(Robolectric.buildActivity(Activity.class).setup().destroy().get());
        assertEquals(layout, ActivityAdapter.getResId("cl_privacy_ui", "layout"));
    }
}
