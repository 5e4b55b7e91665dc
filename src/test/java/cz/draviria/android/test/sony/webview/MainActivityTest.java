/*
 * Robolectric tests drive MainActivity through its URL field and its go and default buttons, then
 * compare the field text with the WebView's last loaded URL. Creating another test instance
 * launches a fresh activity, so a URL kept by an earlier go click shows up there.
 */
package cz.draviria.android.test.sony.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  static final String DEF_URL = "file:///android_asset/index.html", PAGE = "https://example.org/";
  /**
   * Field initializers run for each test instance, so every new MainActivityTest builds its own
   * activity.
   */
  MainActivity activity = Robolectric.setupActivity(MainActivity.class);
  EditText url = activity.findViewById(R.id.url);
  WebView webview = activity.findViewById(R.id.webview);

  void assertShown(String field, String loaded) {
    assertEquals(field, url.getText().toString());
    // The shadow records what loadUrl received, which can differ from the field text.
    assertEquals(loaded, shadowOf(webview).getLastLoadedUrl());
  }

  void go() {
    url.setText(PAGE);
    activity.findViewById(R.id.go_button).performClick();
  }

  @Test
  public void launchLoadsDefaultUrlWithActionBarHidden() {
    assertShown(DEF_URL, DEF_URL);
    assertTrue(webview.getSettings().getJavaScriptEnabled());
    assertFalse(webview.getSettings().getMediaPlaybackRequiresUserGesture());
    assertNotNull(shadowOf(webview).getWebViewClient());
    assertFalse(activity.getActionBar().isShowing());
  }

  @Test
  public void goSavesAndLoadsUrlThatNextLaunchReopens() {
    go();
    assertShown(PAGE, PAGE);
    // A second instance stands for the next launch.
    new MainActivityTest().assertShown(PAGE, PAGE);
  }

  @Test
  public void defaultOnlyResetsField() {
    go();
    activity.findViewById(R.id.default_button).performClick();
    // The page stays on PAGE, and relaunch still opens PAGE.
    assertShown(DEF_URL, PAGE);
    new MainActivityTest().assertShown(PAGE, PAGE);
  }
}
