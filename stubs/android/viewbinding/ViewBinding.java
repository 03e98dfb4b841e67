// Stand-in for androidx/android.viewbinding:ViewBinding, which the data-binding runtime 9.5.0
// implements but no registry serves: its one method.
package android.viewbinding;

public interface ViewBinding {
    android.view.View getRoot();
}
