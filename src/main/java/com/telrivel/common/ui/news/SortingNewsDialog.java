/*
 * Dialog that lets the user pick how news is sorted, by dates or by likes, and reports the choice
 * on Ok. newInstance puts the current value in the arguments, and onCreate reads it into
 * chosenSorting. onCreateView builds a NewsSortingAdapter around that value, and each tap in the
 * list overwrites chosenSorting through the adapter's callback. Ok passes chosenSorting to the
 * listener set with setListener and then closes the dialog; Cancel only tells the listener.
 */
package com.telrivel.common.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivel.common.R;
import com.telrivel.common.model.NewsSorting;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SortingNewsDialog extends DialogFragment {

    public static final String ARG_CURRENT_NEWS_SORTING = "arg_current_news_sorting";
    public static final String SORT_NEWS_DIALOG = "sort_news_dialog";
    private String chosenSorting;

    private RecyclerView recycler;
    private Button btnCancel;
    private Button btnOk;

    private NewsSortingAdapter adapter;

    private NewsSortingSelectedListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TriggersDialog);

        // Bundle.getString falls back to the DATES value when the key is missing or holds null, so
        // newInstance(null) starts on dates. With no arguments at all, chosenSorting stays null
        // and no row is checked.
        if (getArguments() != null)
            this.chosenSorting = getArguments().getString(ARG_CURRENT_NEWS_SORTING, NewsSorting.DATES.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_sort_news, container, false);
        recycler = (RecyclerView) v.findViewById(R.id.recycler);
        btnCancel = (Button) v.findViewById(R.id.btn_cancel);
        btnOk = (Button) v.findViewById(R.id.btn_ok);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(manager);
        // The adapter copies chosenSorting at this moment, so onCreate must have run first for the
        // right row to be checked.
        adapter = initAdapter();

        recycler.setAdapter(adapter);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not dismiss the dialog; closing it is left to the listener.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk(chosenSorting);
                }
                // The dialog is dismissed even without a listener, in which case the choice goes
                // nowhere.
                dismiss();
            }
        });

        return v;
    }

    private NewsSortingAdapter initAdapter() {
        // The order in which entries are added here is the order in which they are shown.
        List<NewsSorting> sorting = new ArrayList<>();
        sorting.add(NewsSorting.DATES);
        sorting.add(NewsSorting.LIKES);

        return new NewsSortingAdapter(sorting, chosenSorting, new NewsSortingAdapter.OnSortingChooseListener() {
            @Override
            public void onSortingClick(NewsSorting sorting) {
                Timber.d("Sorting type %s", sorting.getValue());
                // Only the dialog's copy of the choice changes here; nothing is reported until Ok
                // is pressed.
                SortingNewsDialog.this.chosenSorting = sorting.getValue();
            }
        });
    }

    public static SortingNewsDialog newInstance(String sortingValue) {
        Bundle args = new Bundle();
        args.putString(ARG_CURRENT_NEWS_SORTING, sortingValue);

        SortingNewsDialog fragment = new SortingNewsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface NewsSortingSelectedListener {
        void onCancel();
        void onOk(String selected);
    }

    public void setListener(NewsSortingSelectedListener listener) {
        this.listener = listener;
    }

    public void updateNewsSorting(String sorting) {
        // A null value is ignored, keeping the previous choice. The new value is what Ok reports,
        // but the check mark reflects it only if the adapter is built afterwards.
        if (sorting != null) {
            this.chosenSorting = sorting;
        }

    }
}
