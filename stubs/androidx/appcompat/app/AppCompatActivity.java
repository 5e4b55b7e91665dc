// Stand-in for androidx.appcompat, which no registry here serves: the platform's action bar does the work.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.ActionBar;

public class AppCompatActivity extends Activity {

  public ActionBar getSupportActionBar() {
    return getActionBar();
  }
}
