package androidx.databinding;

import android.view.View;

import b.l.b_2;
import b.l.d_2;

import app.databinding.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper as a data binding build makes it: the app's AppDataBinderMapper and every
 * mapper it depends on, asked in turn.
 */
public class DataBinderMapperImpl extends b_2 {
    public final List<b_2> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new AppDataBinderMapper());
    }

    public void add(b_2 mapper) {
        for (b_2 m : mappers) {
            if (m.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (b_2 dependency : mapper.a()) {
            add(dependency);
        }
    }

    @Override
    public List<b_2> a() {
        return mappers;
    }

    @Override
    public ViewDataBinding b(d_2 component, View view, int layoutId) {
        for (b_2 m : mappers) {
            ViewDataBinding binding = m.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(d_2 component, View[] views, int layoutId) {
        for (b_2 m : mappers) {
            ViewDataBinding binding = m.c(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
