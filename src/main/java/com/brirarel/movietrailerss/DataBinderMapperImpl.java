/*
 * Maps a view to its generated binding for the two bound layouts. getDataBinder accepts only their
 * layout ids, and it checks that the view's root tag, read back through getLayoutId, names the
 * same layout. Only then does it build the matching binding class. collectDependencies adds the
 * base-adapters mapper, so lookups reach that library's layouts too.
 */
package com.brirarel.movietrailerss;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.movietrailerss.databinding.ActivityMovieBindingImpl;
import com.brirarel.movietrailerss.databinding.ActivityTvShowDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * What the data-binding compiler would generate for the app: maps each bound layout, known by its
 * root tag "layout/<name>_0", to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null result tells the caller that this mapper does not bind the layout.
        if (layoutId != R.layout.activity_movie && layoutId != R.layout.activity_tv_show_detail) {
            return null;
        }
        Object tag = view.getTag();
        // A missing tag throws here. So does a tag naming another layout, such as
        // "layout/activity_movie_0" passed with the id of activity_tv_show_detail, because it maps
        // to a different id.
        if (tag == null || getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_movie) {
            return new ActivityMovieBindingImpl(component, view);
        }
        return new ActivityTvShowDetailBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped, so this overload gives null for every
        // id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/activity_movie_0":
                return R.layout.activity_movie;
            case "layout/activity_tv_show_detail_0":
                return R.layout.activity_tv_show_detail;
            default:
                // Unknown tags give 0, which is never a resource id, so getDataBinder rejects
                // them.
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
