package com.game.sdk.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.game.sdk.util.MResource;

/**
 * Blocking dialog: no dismiss path exists, so its exit button, which kills the process, is the
 * only way out.
 */
public class OpenMinorsDialog {
    private Activity mActivty;

    public OpenMinorsDialog(Activity context) {
        mActivty = context;
        Context temcontext = context.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(MResource.getIdByName(temcontext,
                "R.layout.huo_sdk_dialog_minors"), null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("");
        // Back and outside taps cannot close it.
        alertDialog.setCancelable(false);
        alertDialog.show();

        String htmstr = context.getString(MResource.getIdByName(temcontext, "R.string.cl_minors_msg"));

        TextView text =
                (TextView) view.findViewById(MResource.getIdByName(temcontext, "R.id.mirors_text_view"));

        text.setText(Html.fromHtml(htmstr));
        // Links in the message stay inert here.
        text.setLinksClickable(false);

        Button but1 = (Button) view.findViewById(MResource.getIdByName(temcontext, "R.id.minors_but_exist"));
        but1.setOnClickListener(v -> {
            // Ends the whole process instead of returning to the game.
            System.exit(0);
        });

    }
}
