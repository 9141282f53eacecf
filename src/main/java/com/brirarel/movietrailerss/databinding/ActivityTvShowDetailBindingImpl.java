/*
 * Concrete binding for activity_tv_show_detail. A static table assigns each view id an array slot,
 * mapBindings walks the inflated tree to fill a 26-slot array, and the private constructor casts
 * each slot into the matching parent field. With no variables or expressions in the layout,
 * binding state is a single dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it without updating views, and hasPendingBindings reports it.
 */
package com.brirarel.movietrailerss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirarel.movietrailerss.R;

public class ActivityTvShowDetailBindingImpl extends ActivityTvShowDetailBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the array mapBindings returns; slot 0 is missing because it
        // belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liner_layout, 1);
        sViewsWithIds.put(R.id.scroll_la, 2);
        sViewsWithIds.put(R.id.backdropImage, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.pl, 5);
        sViewsWithIds.put(R.id.titleOfShow, 6);
        sViewsWithIds.put(R.id.genreOne, 7);
        sViewsWithIds.put(R.id.genreTwo, 8);
        sViewsWithIds.put(R.id.genreThree, 9);
        sViewsWithIds.put(R.id.releaseDateOfShow, 10);
        sViewsWithIds.put(R.id.languageOfShow, 11);
        sViewsWithIds.put(R.id.ratingOfShow, 12);
        sViewsWithIds.put(R.id.loadingAd, 13);
        sViewsWithIds.put(R.id.myRectangleView, 14);
        sViewsWithIds.put(R.id.progressBarinsideText, 15);
        sViewsWithIds.put(R.id.my_template, 16);
        sViewsWithIds.put(R.id.native_ad_container, 17);
        sViewsWithIds.put(R.id.ree, 18);
        sViewsWithIds.put(R.id.descriptionOfMovie, 19);
        sViewsWithIds.put(R.id.txtSeaAll, 20);
        sViewsWithIds.put(R.id.listOfTrailers, 21);
        sViewsWithIds.put(R.id.noTrailers, 22);
        sViewsWithIds.put(R.id.re, 23);
        sViewsWithIds.put(R.id.listOfReviews, 24);
        sViewsWithIds.put(R.id.noReviews, 25);
    }

    public ActivityTvShowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 26 is slot 0 for the root plus the 25 ids registered above in slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTvShowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must agree with the table; for example, scroll_la sits at 2, so bindings[2] is
        // cast to ScrollView. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (com.brirarel.movietrailerss.activities.TemplateView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the root's tag after mapBindings has read it, then setRootTag ties root to this
        // binding.
        this.relativelayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
