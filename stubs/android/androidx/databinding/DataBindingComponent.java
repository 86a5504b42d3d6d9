// Stand-in for androidx.databinding (an AAR that Maven can't put on the class path here).
package androidx.databinding;

public interface DataBindingComponent {
}
