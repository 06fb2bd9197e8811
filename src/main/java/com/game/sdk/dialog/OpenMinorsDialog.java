/*
 * Shows a non-cancelable dialog built from a layout resolved by name through MResource, and fills
 * its text view with an HTML string resource. All work runs in the constructor, so creating an
 * instance shows the dialog at once, and the only button this code wires ends the process.
 */
package com.game.sdk.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.game.sdk.util.MResource;

public class OpenMinorsDialog {
    private Activity mActivity;

    public OpenMinorsDialog(Activity context) {
        mActivity = context;
        Context appContext = context.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(MResource.getIdByName(appContext,
                "R.layout.huo_sdk_dialog_minors"), null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("");
        // Back presses and outside taps don't dismiss it, so the exit button is the only dismissal
        // this code sets up.
        alertDialog.setCancelable(false);
        alertDialog.show();

        String htmlMessage = context.getString(MResource.getIdByName(appContext, "R.string.cl_minors_msg"));

        TextView text = view.findViewById(MResource.getIdByName(appContext, "R.id.mirors_text_view"));

        text.setText(Html.fromHtml(htmlMessage));
        // No movement method is set and links are marked not clickable, so any links in the HTML
        // render but ignore taps.
        text.setLinksClickable(false);

        Button exitButton = view.findViewById(MResource.getIdByName(appContext, "R.id.minors_but_exist"));
        exitButton.setOnClickListener(v -> {
            // Ends the whole process instead of dismissing the dialog.
            System.exit(0);
        });

    }
}
