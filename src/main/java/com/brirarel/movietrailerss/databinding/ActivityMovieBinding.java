/*
 * Declares typed handles to the views of the activity_movie layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument fills in DataBindingUtil's default component and delegates to its twin, which
 * hands the fixed layout id to ViewDataBinding. A concrete subclass supplies the views to the
 * protected constructor. The constructor stores each one in a final field, so no handle can be
 * reassigned after construction.
 */
package com.brirarel.movietrailerss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brirarel.movietrailerss.R;
import com.brirarel.movietrailerss.activities.TemplateView;

public abstract class ActivityMovieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final TextView descriptionOfMovie;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView genreOne;

  @NonNull
  public final TextView genreThree;

  @NonNull
  public final TextView genreTwo;

  @NonNull
  public final TextView languageOfMovie;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final RecyclerView listOfReviews;

  @NonNull
  public final RecyclerView listOfTrailers;

  @NonNull
  public final RelativeLayout loadingAd;

  @NonNull
  public final ProgressBar myRectangleView;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final LinearLayout nativeAdContainer2;

  @NonNull
  public final TextView noReviews;

  @NonNull
  public final TextView noTrailers;

  @NonNull
  public final FloatingActionButton pl;

  @NonNull
  public final TextView progressBarinsideText;

  @NonNull
  public final TextView ratingOfMovie;

  @NonNull
  public final TextView re;

  @NonNull
  public final TextView ree;

  /**
   * Root of the layout; the generated subclass fills it from binding slot 0, the one slot its id
   * table leaves out.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView releaseDateOfMovie;

  @NonNull
  public final TextView titleOfMovie;

  @NonNull
  public final TextView txtSeaAll;

  /**
   * Views are stored purely by parameter position, so a subclass must pass them in exactly this
   * order. Many neighbours share a type (genreOne, genreThree and genreTwo are all TextView), so
   * swapping two would still compile but wire the wrong view.
   */
  protected ActivityMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backdropImage, TextView descriptionOfMovie, FloatingActionButton fab,
      TextView genreOne, TextView genreThree, TextView genreTwo, TextView languageOfMovie,
      LinearLayout linerLayout, RecyclerView listOfReviews, RecyclerView listOfTrailers,
      RelativeLayout loadingAd, ProgressBar myRectangleView, TemplateView myTemplate,
      LinearLayout nativeAdContainer2, TextView noReviews, TextView noTrailers,
      FloatingActionButton pl, TextView progressBarinsideText, TextView ratingOfMovie, TextView re,
      TextView ree, RelativeLayout relativelayout, TextView releaseDateOfMovie,
      TextView titleOfMovie, TextView txtSeaAll) {
    // _localFieldCount is how many observable fields the base class tracks for change events; the
    // generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backdropImage = backdropImage;
    this.descriptionOfMovie = descriptionOfMovie;
    this.fab = fab;
    this.genreOne = genreOne;
    this.genreThree = genreThree;
    this.genreTwo = genreTwo;
    this.languageOfMovie = languageOfMovie;
    this.linerLayout = linerLayout;
    this.listOfReviews = listOfReviews;
    this.listOfTrailers = listOfTrailers;
    this.loadingAd = loadingAd;
    this.myRectangleView = myRectangleView;
    this.myTemplate = myTemplate;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.noReviews = noReviews;
    this.noTrailers = noTrailers;
    this.pl = pl;
    this.progressBarinsideText = progressBarinsideText;
    this.ratingOfMovie = ratingOfMovie;
    this.re = re;
    this.ree = ree;
    this.relativelayout = relativelayout;
    this.releaseDateOfMovie = releaseDateOfMovie;
    this.titleOfMovie = titleOfMovie;
    this.txtSeaAll = txtSeaAll;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only lends
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with an explicit parent ends here, where the layout id is fixed to
   * R.layout.activity_movie, so callers never choose the layout themselves.
   */
  @Deprecated
  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieBinding>inflateInternal(inflater, R.layout.activity_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving the same result as the four-argument form with a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieBinding>inflateInternal(inflater, R.layout.activity_movie, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, for example one set through setContentView,
   * instead of building a new one.
   */
  public static ActivityMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_movie, the layout id passed alongside it.
    return (ActivityMovieBinding)bind(component, view, R.layout.activity_movie);
  }
}
