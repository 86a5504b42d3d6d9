// Stand-in for androidx.constraintlayout (an AAR that Maven can't put on the class path here):
// the only layout that uses it has no children, so it stacks children like a FrameLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
