/*
 * Concrete binding for activity_movie. A static table gives each view id an array slot,
 * mapBindings walks the inflated tree to fill a 25-slot array, and the private constructor casts
 * each slot into a parent field. The layout has no variables or expressions, so binding reduces to
 * one dirty flag. Construction and invalidateAll set it and request a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.brirarel.movietrailerss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirarel.movietrailerss.R;

public class ActivityMovieBindingImpl extends ActivityMovieBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the array mapBindings returns; slot 0 never appears because it
        // holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liner_layout, 1);
        sViewsWithIds.put(R.id.backdropImage, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.pl, 4);
        sViewsWithIds.put(R.id.titleOfMovie, 5);
        sViewsWithIds.put(R.id.genreOne, 6);
        sViewsWithIds.put(R.id.genreTwo, 7);
        sViewsWithIds.put(R.id.genreThree, 8);
        sViewsWithIds.put(R.id.releaseDateOfMovie, 9);
        sViewsWithIds.put(R.id.languageOfMovie, 10);
        sViewsWithIds.put(R.id.ratingOfMovie, 11);
        sViewsWithIds.put(R.id.loadingAd, 12);
        sViewsWithIds.put(R.id.myRectangleView, 13);
        sViewsWithIds.put(R.id.progressBarinsideText, 14);
        sViewsWithIds.put(R.id.my_template, 15);
        sViewsWithIds.put(R.id.native_ad_container2, 16);
        sViewsWithIds.put(R.id.ree, 17);
        sViewsWithIds.put(R.id.descriptionOfMovie, 18);
        sViewsWithIds.put(R.id.txtSeaAll, 19);
        sViewsWithIds.put(R.id.listOfTrailers, 20);
        sViewsWithIds.put(R.id.noTrailers, 21);
        sViewsWithIds.put(R.id.re, 22);
        sViewsWithIds.put(R.id.listOfReviews, 23);
        sViewsWithIds.put(R.id.noReviews, 24);
    }

    public ActivityMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 25 covers slot 0 for the root plus the 24 ids registered above in slots 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above; for example, backdropImage was put at 2, so
        // bindings[2] is cast to ImageView. The leading 0 means no observable fields, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.brirarel.movietrailerss.activities.TemplateView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the root's tag once mapBindings has used it, then setRootTag links root back to
        // this binding.
        this.relativelayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a concurrent reset is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observables, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating, so clearing the flags is the whole pass, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
