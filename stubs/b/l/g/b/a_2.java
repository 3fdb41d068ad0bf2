// Stand-in for the data binding library's own (empty) mapper (not served).
package b.l.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.b_2;
import b.l.d_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends b_2 {
    @Override
    public List<b_2> a() {
        return new ArrayList<>();
    }

    @Override
    public ViewDataBinding b(d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(d_2 component, View[] views, int layoutId) {
        return null;
    }
}
