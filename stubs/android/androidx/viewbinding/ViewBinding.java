// Stand-in for androidx.viewbinding (an AAR that Maven can't put on the class path here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
