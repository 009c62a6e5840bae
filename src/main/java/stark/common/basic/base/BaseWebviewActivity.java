/*
 * Shows one web page in a full-screen WebView. open() puts the address in the url extra, and
 * onCreate loads that extra. openFeedback opens the feedback address string resource, and
 * openAssetPrivacy opens the bundled privacy page.
 */
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import ghots.wukng.imeng.R;

/** A web page screen: shows the page at the "url" extra. */
public class BaseWebviewActivity extends AppCompatActivity {
    public WebView mWebView;

    public static void open(Context context, String url) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class).putExtra("url", url));
    }

    public static void openFeedback(Context context) {
        open(context, context.getString(R.string.feedback_url));
    }

    public static void openAssetPrivacy(Context context) {
        open(context, "file:///android_asset/privacy.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
