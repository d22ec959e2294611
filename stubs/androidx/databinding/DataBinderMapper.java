/*
 * Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central):
 * the layout-to-binding mapper type; the app's own table is androidx.databinding.DataBinderMapperImpl.
 */
package androidx.databinding;

import android.view.View;

/**
 * Lacks the library mapper's View[] overload and getLayoutId.
 */
public abstract class DataBinderMapper {
    /** Returns the binding of the layout whose root is view, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
