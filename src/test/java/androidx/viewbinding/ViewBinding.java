package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.databinding:viewbinding (not served): the interface generated bindings implement. */
public interface ViewBinding {
    View getRoot();
}
