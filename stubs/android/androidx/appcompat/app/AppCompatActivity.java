// Stand-in for androidx.appcompat (an AAR that Maven can't put on the class path here): the
// screens only extend it, so it is a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
