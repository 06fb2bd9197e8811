/*
 * Robolectric tests for SDK init. Init shows a privacy dialog, and agreeing sends init to the
 * server and reports success. With the server stopped, init reports a failure with a code and a
 * message. The dialog's two links open ShowWebActivity with the user and privacy agreement URLs.
 */
package com.quicksdk.apiadapter.canlongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.game.sdk.http.SdkApi;
import com.game.sdk.ui.ShowWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Init with privacy consent, and the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class InitTest extends SdkTestSupport {
    @Test
    public void agreeingSendsInitAndReportsSuccess() {
        initAgreed();
        assertEquals("[init]", events.toString());
    }

    @Test
    public void initWithNoServerReportsFailedWithCodeAndMessage() {
        // Stopped so the init request cannot be answered, and restarted in finally so the server
        // is up for the tests that follow.
        server.stop();
        try {
            SdkAdapter.getInstance().init(game);
            click(ShadowDialog.getLatestDialog(), "cl_privacy_ui_but_agree");
            // The failure text starts with code -1 in the "msg == " form, then a tab and the
            // message.
            assertTrue(lastEvent("initFailed:").startsWith("initFailed:msg == -1\t"));
        } finally {
            startServerAgain();
        }
    }

    @Test
    public void eachPrivacyLinkOpensItsAgreement() {
        SdkAdapter.getInstance().init(game);
        TextView text = ShadowDialog.getLatestDialog().findViewById(id("cl_privacy_text_view"));
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans: the first for the user agreement, the second for privacy.
        assertEquals(2, links.length);

        links[0].onClick(text);
        Intent user = shadowOf(game).getNextStartedActivity();
        assertEquals(ShowWebActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(SdkApi.user_agreement_url, user.getStringExtra(ShowWebActivity.EXTRA_URL));

        links[1].onClick(text);
        assertEquals(SdkApi.privacy_agreement_url, shadowOf(game).getNextStartedActivity().getStringExtra(ShowWebActivity.EXTRA_URL));
        // The agreement URLs point at the local test server on PORT.
        assertTrue(SdkApi.user_agreement_url.startsWith("http://127.0.0.1:" + PORT + "/"));
    }

    /**
     * startServer throws a checked IOException, so it is wrapped here to let a finally block call
     * this.
     */
    private static void startServerAgain() {
        try {
            startServer();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
