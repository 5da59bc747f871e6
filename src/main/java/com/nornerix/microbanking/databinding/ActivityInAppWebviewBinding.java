/*
 * Binds the web view and progress bar of the activity_in_app_webview layout; inflate builds that
 * view tree and getRoot returns it for use as a content view.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.nornerix.microbanking.R;

public class ActivityInAppWebviewBinding {
    final View root;
    public final WebView webViewMain;
    public final ProgressBar progressbar;

    ActivityInAppWebviewBinding(View root) {
        this.root = root;
        webViewMain = root.findViewById(R.id.web_view_main);
        progressbar = root.findViewById(R.id.progressbar);
    }

    public static ActivityInAppWebviewBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is not attached, and the root's layout attributes have no
        // parent to apply to.
        return new ActivityInAppWebviewBinding(inflater.inflate(R.layout.activity_in_app_webview, null));
    }

    public View getRoot() {
        return root;
    }
}
