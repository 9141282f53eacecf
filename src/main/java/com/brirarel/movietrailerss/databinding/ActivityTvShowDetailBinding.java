/*
 * Declares typed handles to the views of the activity_tv_show_detail layout, plus static factories
 * that inflate that layout or attach to a view already built from it. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to a twin that passes
 * the fixed layout id to ViewDataBinding. A generated subclass collects the views and hands them
 * to the protected constructor. The constructor stores each one in a final field, fixed for the
 * life of the binding. Unlike the layout's other handles, scrollLa exposes a ScrollView.
 */
package com.brirarel.movietrailerss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brirarel.movietrailerss.R;
import com.brirarel.movietrailerss.activities.TemplateView;

public abstract class ActivityTvShowDetailBinding extends ViewDataBinding {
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
  public final TextView languageOfShow;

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
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final TextView noReviews;

  @NonNull
  public final TextView noTrailers;

  @NonNull
  public final FloatingActionButton pl;

  @NonNull
  public final TextView progressBarinsideText;

  @NonNull
  public final TextView ratingOfShow;

  @NonNull
  public final TextView re;

  @NonNull
  public final TextView ree;

  /**
   * Root of the layout; the generated subclass passes it from binding slot 0, the one slot its id
   * table omits.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView releaseDateOfShow;

  /**
   * The only ScrollView handle; the subclass fills it from slot 2.
   */
  @NonNull
  public final ScrollView scrollLa;

  @NonNull
  public final TextView titleOfShow;

  @NonNull
  public final TextView txtSeaAll;

  /**
   * Views are assigned purely by parameter position, so a subclass must keep this exact order.
   * Runs of same-typed parameters, such as the TextViews genreOne, genreThree and genreTwo, mean a
   * swap would still compile yet bind the wrong view.
   */
  protected ActivityTvShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backdropImage, TextView descriptionOfMovie, FloatingActionButton fab,
      TextView genreOne, TextView genreThree, TextView genreTwo, TextView languageOfShow,
      LinearLayout linerLayout, RecyclerView listOfReviews, RecyclerView listOfTrailers,
      RelativeLayout loadingAd, ProgressBar myRectangleView, TemplateView myTemplate,
      LinearLayout nativeAdContainer, TextView noReviews, TextView noTrailers,
      FloatingActionButton pl, TextView progressBarinsideText, TextView ratingOfShow, TextView re,
      TextView ree, RelativeLayout relativelayout, TextView releaseDateOfShow, ScrollView scrollLa,
      TextView titleOfShow, TextView txtSeaAll) {
    // _localFieldCount is the number of observable fields the base class watches; the generated
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backdropImage = backdropImage;
    this.descriptionOfMovie = descriptionOfMovie;
    this.fab = fab;
    this.genreOne = genreOne;
    this.genreThree = genreThree;
    this.genreTwo = genreTwo;
    this.languageOfShow = languageOfShow;
    this.linerLayout = linerLayout;
    this.listOfReviews = listOfReviews;
    this.listOfTrailers = listOfTrailers;
    this.loadingAd = loadingAd;
    this.myRectangleView = myRectangleView;
    this.myTemplate = myTemplate;
    this.nativeAdContainer = nativeAdContainer;
    this.noReviews = noReviews;
    this.noTrailers = noTrailers;
    this.pl = pl;
    this.progressBarinsideText = progressBarinsideText;
    this.ratingOfShow = ratingOfShow;
    this.re = re;
    this.ree = ree;
    this.relativelayout = relativelayout;
    this.releaseDateOfShow = releaseDateOfShow;
    this.scrollLa = scrollLa;
    this.titleOfShow = titleOfShow;
    this.txtSeaAll = txtSeaAll;
  }

  /**
   * With attachToRoot true the new tree becomes a child of root; with false, root only lends
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityTvShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with an explicit parent ends here, where the layout id is fixed to
   * R.layout.activity_tv_show_detail, so callers never pick the layout.
   */
  @Deprecated
  @NonNull
  public static ActivityTvShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTvShowDetailBinding>inflateInternal(inflater, R.layout.activity_tv_show_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all: equivalent to the four-argument form with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTvShowDetailBinding>inflateInternal(inflater, R.layout.activity_tv_show_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one.
   */
  public static ActivityTvShowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was built from activity_tv_show_detail, the layout id passed with it.
    return (ActivityTvShowDetailBinding)bind(component, view, R.layout.activity_tv_show_detail);
  }
}
