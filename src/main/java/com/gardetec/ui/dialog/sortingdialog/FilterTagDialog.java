/*
 * Lets the user pick tags from a list supplied through setTagList and reports the names of the
 * picked ones. The base dialog shows the list through the adapter from createAdapter, and
 * onViewCreated caps the recycler's height once the view exists. OK collects every tag whose
 * selected flag is set, in list order, passes their names to the listener and then dismisses.
 */
package com.gardetec.ui.dialog.sortingdialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gardetec.R;
import com.gardetec.adapter.SortingAdapter;
import com.gardetec.model.Tag;
import com.gardetec.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FilterTagDialog extends SortingDialog {

  public static final String TAG = "filter_tag_dialog";
  /**
   * Height cap for the tag list, converted to pixels for the screen density in onViewCreated.
   */
  private static final int MAX_HEIGHT_RECYCLER_DP = 200;
  private List<Tag> tagList = new ArrayList<>();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recycler.setMaxHeight((int) Utils.convertDpToPixel(MAX_HEIGHT_RECYCLER_DP));
  }

  @Override
  protected void initOkClickListener(Button btnOk) {
    btnOk.setOnClickListener(v -> {
      // Without a listener, OK does nothing and the dialog stays open.
      if (listener == null) return;

      List<String> selectedTagList = new ArrayList<>();
      for (Tag tag : tagList) {
        if (tag.isSelected()) selectedTagList.add(tag.getName());
      }
      // Example: tags A (selected), B and C (selected) give {"A", "C"}; with none selected the
      // array is empty.
      String[] tagArray = selectedTagList.toArray(new String[selectedTagList.size()]);
      listener.onOk(tagArray);
      dismiss();
    });
  }

  @Override
  protected int getTitle() {
    return R.string.filter_tag;
  }

  @Override
  protected SortingAdapter createAdapter() {
    // No click callback is passed; OK reads the selection back from each Tag's isSelected flag.
    return new SortingAdapter<Tag>(tagList, null, false);
  }

  /**
   * Refills the existing list in place instead of replacing the reference, so the list given to
   * the adapter in createAdapter is the one that changes. A null argument leaves the current tags
   * as they are.
   */
  public void setTagList(Collection<Tag> tagCollection) {
    if (tagCollection == null) return;

    if (tagList == null) {
      tagList = new ArrayList<>();
    } else {
      tagList.clear();
    }

    tagList.addAll(tagCollection);
  }
}
