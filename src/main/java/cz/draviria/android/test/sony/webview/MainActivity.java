/*
 * Shows a full-screen WebView that loads a URL stored in default shared preferences, or a bundled
 * asset page if none is stored. On start the URL field is filled with that value; onGoClick saves
 * whatever the field holds and loads it, while onDefaultClick only resets the field and loads
 * nothing.
 */
package cz.draviria.android.test.sony.webview;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

  private static final String 
      PREF_URL = "webview_url";
  private static final String 
      DEF_URL = "file:///android_asset/index.html";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    if(getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Lets desktop tools debug this app's WebView contents; the method exists only from API 19.
      WebView.setWebContentsDebuggingEnabled(true);
    }

    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

    String url = prefs.getString(PREF_URL, DEF_URL);
    EditText txtUrl = findViewById(R.id.url);
    txtUrl.setText(url);

    loadUrl(url);
  }

  private void loadUrl (String url) {
    WebView webview = findViewById(R.id.webview);

    webview.getSettings().setJavaScriptEnabled(true);
    // Media may start playing without a tap from the user.
    webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
    // A plain WebViewClient keeps followed links inside this WebView instead of opening an
    // external browser.
    webview.setWebViewClient(new WebViewClient());
    webview.loadUrl(url);
  }

  public void onDefaultClick(View view) {
    EditText txtUrl = findViewById(R.id.url);
    txtUrl.setText(DEF_URL);
  }

  public void onGoClick (View view) {
    EditText txtUrl = findViewById(R.id.url);
    String url = txtUrl.getText().toString();

    // save the URL to preferences
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    // apply() writes in the background; onCreate reads the value back on the next launch.
    prefs.edit().putString(PREF_URL, url).apply();

    loadUrl(url);
  }
}
