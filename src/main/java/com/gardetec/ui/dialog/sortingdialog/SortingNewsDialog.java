/*
 * Offers two news orderings, dates and likes, with the stored one preselected, and saves the
 * user's choice to shared preferences when OK is pressed. chosenSorting starts as the stored value
 * read in onCreate and is overwritten by the adapter's click callback. OK with no new pick
 * therefore writes the old value back and reports it.
 */
package com.gardetec.ui.dialog.sortingdialog;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.gardetec.R;
import com.gardetec.adapter.SortingAdapter;
import com.gardetec.model.NewsSorting;
import com.gardetec.utils.SharedPrefersUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SortingNewsDialog extends SortingDialog{

    public static final String SORT_NEWS_DIALOG = "sort_news_dialog";
    /**
     * The value that OK persists and passes on; it comes from preferences first, then from each
     * tapped item's getName().
     */
    private String chosenSorting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chosenSorting = SharedPrefersUtils.getCurrentNewsSorting(getActivity());
    }

    @Override
    protected final void initOkClickListener(Button btnOk) {
        btnOk.setOnClickListener(v -> {
            // Saved before the listener check, so the choice is kept even when no listener is set.
            SharedPrefersUtils.setCurrentNewsSorting(getActivity(), chosenSorting);
            if (listener != null) {
                listener.onOk(chosenSorting);
            }
            dismiss();
        });
    }

    @Override
    protected int getTitle() {
        return R.string.sort_news_by;
    }

    @Override
    protected final SortingAdapter createAdapter() {
        List<NewsSorting> newsSortingList = new ArrayList<>();
        newsSortingList.add(NewsSorting.DATES);
        newsSortingList.add(NewsSorting.LIKES);

        String currentSorting = SharedPrefersUtils.getCurrentNewsSorting(getActivity());
        for (NewsSorting sorting : newsSortingList) {
            // Compared with the enum constant's name(); only the constant equal to the stored
            // string is marked.
            if (currentSorting.equals(sorting.name())) {
                sorting.setSelected(true);
            }
        }

        // Passes true where the tag filter passes false. The callback only records the pick;
        // nothing is saved until OK.
        return new SortingAdapter<NewsSorting>(newsSortingList, sortingType -> {
            Timber.d("Sorting type %s", sortingType.getName());
            chosenSorting = sortingType.getName();
        }, true);
    }
}
