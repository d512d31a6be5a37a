/*
 * Non-cancelable dialog showing one large ad banner. The banner comes from the ARG_BANNER argument
 * or, without one, from an API request that keeps only LARGE banners and picks one at random. A
 * URL containing ".gif" is loaded as an animated GIF through Glide and any other URL through
 * Picasso. A successful load starts a 3 second timer, whose message through the handler reveals
 * the close button. Tapping a banner with a link logs an analytics event when the user profile is
 * known, opens the link and dismisses the dialog. An empty response, a failed request or a failed
 * image load dismisses the dialog.
 */
package com.gardetec.ui.dialog;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.model.Banner;
import com.gardetec.model.BannerType;
import com.gardetec.model.UserProfile;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.telrivel.common.utils.BaseObserver;
import com.gardetec.utils.SharedPrefersUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AdBannerDialog extends DialogFragment {
  /**
   * Key under which newInstance(Banner) stores the banner as a Parcelable; onCreate reads it back.
   */
  public static final String ARG_BANNER = "arg_banner";

  /**
   * Creates a dialog with no arguments, so onCreateView fetches a banner from the API.
   */
  public static AdBannerDialog newInstance() {
    return new AdBannerDialog();
  }

  public static AdBannerDialog newInstance(Banner banner) {
    AdBannerDialog dialog = new AdBannerDialog();

    Bundle args = new Bundle();
    args.putParcelable(ARG_BANNER, banner);
    dialog.setArguments(args);

    return dialog;
  }

  /**
   * The only message the handler reacts to; it makes the close button visible.
   */
  private static final int MESSAGE_SHOW_CLOSE = 10001;

  @BindView(R.id.fl_close)
  FrameLayout flClose;
  @BindView(R.id.iv_banner)
  ImageView ivBanner;

  private Handler mHandler;

  private Banner mBanner;
  private UserProfile mUserProfile;
  /**
   * The running banner request, disposed in onDestroyView.
   */
  private Disposable mDisposable;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog);
    if (getArguments() != null) {
      mBanner = getArguments().getParcelable(ARG_BANNER);
    }
    // Read once here; used only to fill the analytics event when the banner is tapped.
    mUserProfile = SharedPrefersUtils.getUserProfile(getActivity());
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_ad_banner, container, false);
    ButterKnife.bind(this, view);

    // Back and outside taps cannot close the dialog; only the close button, a link tap or a
    // failure path can.
    setCancelable(false);
    initHandler();
    if (mBanner == null) {
      loadAd();
    } else {
      initBanner(mBanner);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    // A banner request still running is dropped with the view it would fill or dismiss.
    if (mDisposable != null) mDisposable.dispose();
    super.onDestroyView();
  }

  private void loadAd() {
    // The request runs on the IO scheduler and its result is delivered on the main thread, because
    // the callbacks touch views and dismiss.
    mDisposable = RestClient.createService(Api.class)
        .getAd(BannerType.LARGE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new BaseObserver<List<Banner>>() {
          @Override
          public void onNext(@NonNull List<Banner> banners) {
            if (banners != null && !banners.isEmpty()) {
              // Filters in place with the iterator's remove, which changes the list passed in by
              // the request.
              Iterator<Banner> iterator = banners.iterator();
              while (iterator.hasNext()) {
                if (iterator.next().getType() != BannerType.LARGE) {
                  iterator.remove();
                }
              }

              if (!banners.isEmpty()) {
                // nextInt(size) returns a value from 0 to size - 1; with three banners the pick is
                // index 0, 1 or 2.
                int pos = new Random().nextInt(banners.size());

                int index;

                if (pos >= banners.size() || pos < 0) {
                  index = 0;
                } else {
                  index = pos;
                }

                Banner banner = banners.get(index);
                if (banner != null) {
                  initBanner(banner);
                }
              } else {
                // no large banners left
                dismiss();
              }
            } else {
              // nothing loaded
              dismiss();
            }
          }

          @Override
          public void onError(Throwable e) {
            // The base observer's error handling runs first, then the dialog closes instead of
            // staying empty.
            super.onError(e);
            dismiss();
          }
        });
  }

  private void initBanner(Banner banner) {
    if (banner == null) {
      dismissDialog();
      return;
    }

    // The image URL is baseUrl + "/" + path; if either part is empty the dialog is dismissed
    // without loading.
    String baseUrl = banner.getBaseUrl();

    String path = banner.getPath();

    if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(path)) {
      String push_url = baseUrl + "/" + path;

      Timber.d("Image url %s", push_url);

      // The test matches ".gif" anywhere in the URL, not only as the file extension.
      if (push_url.contains(".gif")) {
        // Glide is started with the application context, so the load is not tied to this
        // fragment's lifecycle.
        Glide.with(GardeTecApplication.getInstance())
            .asGif()
            .load(push_url)
            .listener(new RequestListener<GifDrawable>() {
              @Override
              public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                dismissDialog();
                // Returning false lets Glide carry on with its normal failure handling after the
                // dialog is dismissed.
                return false;
              }

              @Override
              public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                startTimer();
                // Returning false lets Glide still place the GIF into ivBanner; the close button
                // appears only after the timer.
                return false;
              }
            })
            .into(ivBanner);
      } else {
        // Non-GIF images go through Picasso, with the same rule: success starts the timer, error
        // dismisses.
        Picasso.get()
            .load(push_url)
            .into(ivBanner, new Callback() {
              @Override
              public void onSuccess() {
                startTimer();
              }

              @Override
              public void onError(Exception e) {
                dismissDialog();
              }
            });
      }
    } else {
      dismissDialog();
    }

    // The tap handler is attached only for a non-empty link and does not depend on whether the
    // image loaded.
    if (!TextUtils.isEmpty(banner.getLink())) {
      ivBanner.setOnClickListener((view) -> {

        // Analytics is logged only while the dialog is attached and visible and the profile has a
        // user; the link opens either way.
        if (getActivity() != null && isVisible()) {
          if (mUserProfile != null && mUserProfile.getUser() != null) {

            Bundle args = new Bundle();
            args.putString(getString(R.string.ad_link), banner.getLink());
            args.putString(getString(R.string.id), String.valueOf(mUserProfile.getUser().getId()));
            args.putString(getString(R.string.email), mUserProfile.getUser().getEmail());
            args.putString(getString(R.string.name), String.format("%s %s", mUserProfile.getFirstName(), mUserProfile.getLastName()));

            GardeTecApplication
                .getInstance()
                .getAnalytics()
                .logEvent(getString(R.string.clicked_ad_banner_on_insight_screen), args);
          }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getLink()));
        startActivity(intent);
        dismiss();
      });
    }

  }

  /**
   * Dismisses only while the dialog is added (it is shown from the activity, with no parent
   * fragment), and any exception from dismiss is ignored.
   */
  private void dismissDialog() {
    try {
      if (isAdded()) {
        dismiss();
      }
    } catch (Exception e) {
      // ignored
    }
  }

  /**
   * The handler has no explicit looper, so it uses the looper of the thread running onCreateView,
   * and flClose is changed on that thread.
   */
  private void initHandler() {
    mHandler = new Handler(mess -> {
      if (mess.what == MESSAGE_SHOW_CLOSE) {
        flClose.setVisibility(View.VISIBLE);
      }

      // Returning true marks every message as handled, including unknown ones.
      return true;
    });
  }

  private void startTimer() {
    // A new thread sleeps 3 seconds and then posts the message, so the close button appears about
    // 3 s after the image is ready.
    Thread timer = new Thread(() -> {
      try {
        TimeUnit.SECONDS.sleep(3);
        mHandler.sendEmptyMessage(MESSAGE_SHOW_CLOSE);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    });
    timer.start();
  }

  @OnClick(R.id.fl_close)
  void inLoadClick() {
    this.dismiss();
  }
}
