/*
 * Opens a web page under a title bar. start puts the url and title into the Intent, and onCreate
 * reads them back once the layout, found by name, is set.
 */
package com.game.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.game.sdk.util.MResource;

/**
 * Shows a web page, such as an agreement, under its title.
 */
public class ShowWebActivity extends Activity {
    /**
     * Intent extra keys, shared by start, onCreate and callers that read the started Intent.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void start(Context context, String url, String title, String postData, String extra) {
        Intent intent = new Intent(context, ShowWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the title and web view are looked up, or those lookups
        // find nothing.
        setContentView(MResource.getIdByName(this, "R.layout.huo_sdk_activity_float_web"));
        ((TextView) findViewById(MResource.getIdByName(this, "R.id.huo_sdk_title_text")))
                .setText(getIntent().getStringExtra(EXTRA_TITLE));
        ((WebView) findViewById(MResource.getIdByName(this, "R.id.huo_sdk_wv_content")))
                .loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
