/*
 * Edits a headache's note in a single EditText seeded from the arguments. Back and Done both hide
 * the keyboard and pop the fragment back stack. Only Done hands the text back, and only when a
 * target fragment is set.
 */
package com.gardetec.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gardetec.R;
import com.gardetec.model.Headache;
import com.gardetec.utils.Utils;

/**
 * Writes the note of a headache. Done hands the text to the target fragment as
 * "request_note_message" (RESULT_OK with the target's request code) and goes back.
 */
public class NoteAboutHeadacheFragment extends BaseFragment {

    public static final String EXTRA_NOTE_MESSAGE = "request_note_message";
    private static final String BODY_ARGS = "body_args";
    private static final String HEADACHE_ARGS = "headache_args";

    private EditText mEtNote;

    /**
     * body may be null, which leaves the text field empty.
     */
    public static NoteAboutHeadacheFragment newInstance(String body, Headache headache) {
        NoteAboutHeadacheFragment fragment = new NoteAboutHeadacheFragment();
        Bundle args = new Bundle();
        args.putString(BODY_ARGS, body);
        args.putParcelable(HEADACHE_ARGS, headache);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note_about_headache, container, false);
        mEtNote = view.findViewById(R.id.et_note);
        // Seeds the text only on first creation. After recreation the EditText restores what the
        // user typed, and applying the argument again would overwrite it.
        if (savedInstanceState == null) mEtNote.setText(requireArguments().getString(BODY_ARGS));
        view.findViewById(R.id.btn_back).setOnClickListener(v -> {
            Utils.hideSoftKeyboard(mActivity, v);
            mActivity.getFragmentBackStack().pop();
        });
        view.findViewById(R.id.btn_done).setOnClickListener(this::onDoneClicked);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title comes back when the user returns to this screen.
        mActivity.setTitle(R.string.note_about_headache_title);
    }

    private void onDoneClicked(View v) {
        Utils.hideSoftKeyboard(mActivity, v);
        // With no target fragment, Done simply closes the screen and the text is dropped.
        if (getTargetFragment() != null) {
            Intent data = new Intent().putExtra(EXTRA_NOTE_MESSAGE, Utils.stringFromEditText(mEtNote));
            // The target's onActivityResult is called directly and synchronously, before the pop
            // below.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
        mActivity.getFragmentBackStack().pop();
    }
}
