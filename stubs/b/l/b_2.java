// Stand-in for the data binding runtime's DataBinderMapper (not served).
package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {
    // Mappers this one depends on.
    public abstract List<b_2> a();

    // The binding for a layout's root view, or null if the layout is not this mapper's.
    public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

    // The binding for a layout with several root views.
    public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);
}
