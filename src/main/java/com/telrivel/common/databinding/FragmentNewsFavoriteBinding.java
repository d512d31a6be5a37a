/*
 * Binds the fragment_news_favorite layout into a holder for an EditText, an ImageView and a
 * RecyclerView. inflate builds the tree and passes its root to bind, which finds each child by id
 * and stores them in final fields through the private constructor. If a child is missing, bind
 * throws an exception naming the first id it cannot find.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentNewsFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivEditClear;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * Reachable only from bind, after all three views were found to be non-null.
   */
  private FragmentNewsFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivEditClear,
      @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivEditClear = ivEditClear;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root for bind; adding the root to
    // parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // Lookups run in the order edit_search, iv_edit_clear, rv_news; with the last two absent,
      // the message names iv_edit_clear.
      id = R.id.iv_edit_clear;
      ImageView ivEditClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClear == null) {
        break missingId;
      }

      // FragmentNewsBinding also looks up rv_news under the same name, but each bind searches only
      // beneath its own root.
      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when all three children were found.
      return new FragmentNewsFavoriteBinding((LinearLayout) rootView, editSearch, ivEditClear,
          rvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
