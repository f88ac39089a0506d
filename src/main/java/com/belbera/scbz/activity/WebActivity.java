/*
 * Shows a web page in a WebView, taking the page title and URL from the "title" and "url" extras.
 * init calls initView, which wires the back icon and sets the title text, then calls setupWebView.
 * setupWebView loads the URL, sets the WebView's settings and installs WebClient. The hardware
 * back key walks back through the WebView's history before falling through to the default
 * behaviour.
 */
package com.belbera.scbz.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.webkit.WebSettings;

import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.databinding.ActivityWebBinding;

import ext.IntentExtrasKt;
import app.ext.ViewExtensions;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebActivity extends BaseActivity<ActivityWebBinding> {
    /**
     * Both extras are read on first access, which happens in initView and setupWebView.
     */
    public final Lazy pageTitle$delegate = IntentExtrasKt.lazyExtra(this, "title");
    public final Lazy pageUrl$delegate = IntentExtrasKt.lazyExtra(this, "url");

    @Override
    public ActivityWebBinding createBinding(LayoutInflater inflater) {
        ActivityWebBinding binding = ActivityWebBinding.inflate(inflater);
        return binding;
    }

    public final String getPageTitle() {
        return (String) this.pageTitle$delegate.getValue();
    }

    public final String getPageUrl() {
        return (String) this.pageUrl$delegate.getValue();
    }

    public final void setupWebView() {
        ((ActivityWebBinding) this.getBinding()).webWeb.loadUrl(this.getPageUrl());
        WebSettings web_settings = ((ActivityWebBinding) this.getBinding()).webWeb.getSettings();
        web_settings.setJavaScriptEnabled(true);
        // MIXED_CONTENT_NEVER_ALLOW, so http resources do not load inside https pages.
        web_settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        web_settings.setBlockNetworkImage(false);
        // The wide viewport with overview mode shows pages zoomed out to fit the screen width.
        // Pinch zoom uses the built-in controls, and the next lines hide the on-screen zoom
        // buttons.
        web_settings.setUseWideViewPort(true);
        web_settings.setLoadWithOverviewMode(true);
        web_settings.setSupportZoom(true);
        web_settings.setBuiltInZoomControls(true);
        web_settings.setDisplayZoomControls(false);
        // Cached data follows normal HTTP cache rules.
        web_settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // These lines let pages read files and let script open windows without a user gesture.
        web_settings.setAllowFileAccess(true);
        web_settings.setJavaScriptCanOpenWindowsAutomatically(true);
        web_settings.setLoadsImagesAutomatically(true);
        // utf-8 is used only when a page declares no encoding of its own.
        web_settings.setDefaultTextEncodingName("utf-8");
        ((ActivityWebBinding) this.getBinding()).webWeb.requestFocus();
        ((ActivityWebBinding) this.getBinding()).webWeb.setWebViewClient(new WebClient());
    }

    private final void initView() {
        // 200 is passed as the debounce interval for the back icon.
        ViewExtensions.debounceClick(((ActivityWebBinding) this.getBinding()).ivWebBack, 200, false, new FinishAction());
        ((ActivityWebBinding) this.getBinding()).tvWebTitle.setText(this.getPageTitle());
        this.setupWebView();
    }

    @Override
    public void init() {
        this.initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and closes the screen only when no history is
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((ActivityWebBinding) this.getBinding()).webWeb.canGoBack()) {
            ((ActivityWebBinding) this.getBinding()).webWeb.goBack();
            // Returning true consumes the key, so the activity stays open.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
        FinishAction() {
            super(0);
        }

        public final void execute() {
            WebActivity.this.finish();
        }

        @Override
        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }
}
