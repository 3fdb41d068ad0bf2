// Stand-in for the data binding runtime's DataBinderMapper (not served).
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    // Mappers this one depends on.
    public abstract List<DataBinderMapper> collectDependencies();

    // The binding for a layout's root view, or null if the layout is not this mapper's.
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    // The binding for a layout with several root views.
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
