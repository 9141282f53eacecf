/*
 * Inflates the movie and TV-show detail layouts with the app theme, through both inflate and bind.
 * It checks that the generated data-binding classes fill every field with the view of the matching
 * id and use relativelayout as the root. assertEveryViewBound reads the typed view fields by
 * reflection from the superclass of the generated BindingImpl class.
 */
package com.brirarel.movietrailerss.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brirarel.movietrailerss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * The theme wrapper lets the theme attributes used in the layouts resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void movieScreenBindsEachViewToItsField() throws Exception {
        assertEveryViewBound(ActivityMovieBinding.inflate(inflater));
        assertEveryViewBound(ActivityMovieBinding.bind(inflater.inflate(R.layout.activity_movie, null)));
    }

    @Test
    public void tvShowScreenBindsEachViewToItsField() throws Exception {
        ActivityTvShowDetailBinding binding = ActivityTvShowDetailBinding.inflate(inflater);
        assertEveryViewBound(binding);
        assertEquals(R.id.scroll_la, binding.scrollLa.getId());
        assertEveryViewBound(ActivityTvShowDetailBinding.bind(inflater.inflate(R.layout.activity_tv_show_detail, null)));
    }

    /**
     * Each typed field holds the view whose id it is named after (liner_layout in linerLayout).
     */
    private static void assertEveryViewBound(ViewDataBinding binding) throws Exception {
        // Requires the generated BindingImpl subclass, so that its superclass is the binding class
        // whose declared fields are read.
        assertTrue(binding.getClass().getSimpleName().endsWith("BindingImpl"));
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            View view = (View) field.get(binding);
            String id = view.getResources().getResourceEntryName(view.getId());
            // Compares the field name with the id after dropping underscores, both lower-cased.
            // For example, scroll_la and scrollLa both become scrollla.
            assertEquals(field.getName().toLowerCase(), id.replace("_", "").toLowerCase());
        }
        assertEquals(binding.getRoot().getId(), R.id.relativelayout);
    }
}
