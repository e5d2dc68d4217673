/*
 * Shows a web page in the inherited web view. onCreate reads the title, subtitle, URL and
 * JavaScript flag from the fragment arguments, and onViewCreated applies them once the view
 * exists.
 */
package com.dranotro.android.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BrowserFragment extends WebViewFragment {

    private String mTitle;
    private String mSubtitle;
    private String mUrl;
    private boolean mJavaScriptEnabled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTitle = requireArguments().getString("com.dranotro.android.TITLE");
        mSubtitle = requireArguments().getString("com.dranotro.android.SUBTITLE");
        mUrl = requireArguments().getString("com.dranotro.android.URL");
        mJavaScriptEnabled = requireArguments().getBoolean("com.dranotro.android.JAVASCRIPT_ENABLED");

        if (TextUtils.isEmpty(mUrl))
            // bail out
            finish();
        else if (!mUrl.startsWith("http"))
            mUrl = "http://" + mUrl;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(mTitle);
        setSubtitle(mSubtitle);

        // JavaScript is only switched on when requested; otherwise the setting is left untouched.
        if (mJavaScriptEnabled)
            binding.webview.getSettings().setJavaScriptEnabled(true);

        // This runs after super.onViewCreated, so the base class has already prepared the web
        // view.
        binding.webview.loadUrl(mUrl);
    }
}
