// Stand-in for androidx.databinding (an AAR that Maven can't put on the class path here).
package androidx.databinding;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }
}
