/*
 * Base drawer fragment that hosts a web view with a progress indicator. Subclasses use
 * binding.webview after calling super.onViewCreated. The back key steps through the web history
 * before leaving the fragment.
 */
package com.dranotro.android.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.DrawerFragment;
import com.dranotro.android.databinding.BrowserBinding;

import io.dranotro.common.BrowserUtils;

public abstract class WebViewFragment extends DrawerFragment {

    protected BrowserBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so subclasses can reach the web view from onCreateView
        // onward.
        binding = BrowserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BrowserUtils.prepareWebView(binding.webview, binding.progress);
    }

    @Override
    public boolean onBackPressed() {
        // Back first steps through the web history; returning true consumes the key press.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }

        // Loading stops before DrawerFragment handles the back press.
        binding.webview.stopLoading();

        return super.onBackPressed();
    }
}
