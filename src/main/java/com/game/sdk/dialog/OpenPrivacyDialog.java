/*
 * Shows a non-cancelable consent dialog, rewrites the links in its HTML text into in-app click
 * spans, then waits for one of two buttons. The constructor does everything in order: inflate,
 * show, fill the text, swap the link spans, wire the buttons. Agree notifies the OnPrivacyListener
 * and dismisses the dialog, while refuse exits the process. MyClickSpan handles link taps and
 * picks the user or privacy agreement page by href.
 */
package com.game.sdk.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.game.sdk.HuosdkManager;
import com.game.sdk.http.SdkApi;
import com.game.sdk.listener.OnPrivacyListener;
import com.game.sdk.ui.ShowWebActivity;
import com.game.sdk.util.MResource;

public class OpenPrivacyDialog {
    private Activity mActivity;

    public OpenPrivacyDialog(Activity context, OnPrivacyListener listener) {
        mActivity = context;
        Context appContext = context.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(MResource.getIdByName(appContext,
                "R.layout.cl_privacy_ui"), null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("");
        // 取消后 点击其它地方不消失
        alertDialog.setCancelable(false);

        alertDialog.show();

        String htmlMessage = context.getString(MResource.getIdByName(appContext, "R.string.cl_agree_msg"));


        TextView text = view.findViewById(MResource.getIdByName(appContext, "R.id.cl_privacy_text_view"));

        text.setText(Html.fromHtml(htmlMessage));
        text.setLinksClickable(true);
        // 设置这个控件内容可以滚动
        text.setMovementMethod(LinkMovementMethod.getInstance());

        // fromHtml turns each href link into a URLSpan, and this block swaps each one for a
        // MyClickSpan over the same range so taps open in-app pages.
        CharSequence str = text.getText();
        if (str instanceof Spannable) {
            int end = str.length();
            Spannable sp = (Spannable) text.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(str);

            // This drops every copied span, including any formatting, so link positions are read
            // from sp, which still holds them.
            style.clearSpans(); // should clear old spans
            for (URLSpan url : urls) {
                MyClickSpan myURLSpan = new MyClickSpan();
                myURLSpan.url = url.getURL();
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The new text keeps only the MyClickSpans, and any other styling from the HTML is
            // gone.
            text.setText(style);
        }

        Button agreeButton = view.findViewById(MResource.getIdByName(appContext, "R.id.cl_privacy_ui_but_agree"));
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismissal, and agree is the only path here that
                // dismisses the dialog.
                listener.Click();
                alertDialog.dismiss();

            }
        });

        Button refuseButton = view.findViewById(MResource.getIdByName(appContext, "R.id.cl_privacy_ui_but_refuse"));
        refuseButton.setOnClickListener(v -> {
            System.exit(0);
        });

    }


    /**
     * Keeps the original href in url, starting empty, and routes taps by comparing it, using the
     * SDK manager's context rather than the tapped widget's.
     */
    private class MyClickSpan extends ClickableSpan {
        public String url = "";

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            super.updateDrawState(ds);
        }

        @Override
        public void onClick(View widget) {
            if (url.equals("http://agreement.html")) {
                ShowWebActivity.start(HuosdkManager.getInstance().getContext(),
                        SdkApi.user_agreement_url,
                        "用户协议", "", "");
            } else {
                ShowWebActivity.start(HuosdkManager.getInstance().getContext(),
                        SdkApi.privacy_agreement_url,
                        "隐私协议", "", "");

            }
        }
    }
}
