/*
 * Shows a bare screen. onCreate sets the activity_next layout, writes a marker line to the log,
 * and loads a bundled asset page into its WebView.
 */
package com.android.foldersecurelocker;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class NextActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        Log.e("Next","-----next");
        webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/Testing.html");
    }
}
