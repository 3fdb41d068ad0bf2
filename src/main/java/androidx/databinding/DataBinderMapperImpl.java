/*
 * Merges data binding mappers into one: the constructor registers AppDataBinderMapper, add pulls
 * in every dependency depth-first, and each getDataBinder overload asks the registered mappers in
 * list order and returns the first non-null binding.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper as a data binding build makes it: the app's AppDataBinderMapper and every
 * mapper it depends on, asked in turn.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new AppDataBinderMapper());
    }

    public void add(DataBinderMapper mapper) {
        for (DataBinderMapper m : mappers) {
            // Matches by exact runtime class, so a dependency reached twice is kept once, and the
            // check before recursing ends cycles.
            if (m.getClass() == mapper.getClass()) {
                return;
            }
        }
        // Added before its dependencies, so it is asked before them.
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns the live list, not a copy.
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper m : mappers) {
            ViewDataBinding binding = m.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // Null when no mapper knows layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper m : mappers) {
            ViewDataBinding binding = m.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
