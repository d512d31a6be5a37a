/*
 * Offers community filter actions: toggling whether objectionable content is shown, opening tag
 * filtering, and closing. The toggle state is read from shared preferences in onCreate. Each
 * toggle writes the new state back, updates the button label and reports it to the listener before
 * the dialog closes. Tags and dismiss are wired through @OnClick bindings, while the toggle button
 * is wired by hand in observeClicks.
 */
package com.gardetec.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardetec.R;
import com.gardetec.utils.SharedPrefersUtils;

public class CommunityFilterDialog extends DialogFragment {

    @BindView(R.id.btn_objectionable_content)
    TextView btnObjectionableContent;

    /**
     * The default of true is replaced in onCreate by the stored preference before any view uses
     * it.
     */
    private boolean isObjectionableContentVisible = true;
    private OnCommunityFilterDialogListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isObjectionableContentVisible = SharedPrefersUtils.getCanShowObjectionableContent(getContext());

        int style = DialogFragment.STYLE_NO_TITLE;
        setStyle(style, R.style.TriggersDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comunity_filter, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The label is set before clicks are observed so that it already matches the loaded
        // preference; both calls need the views bound in onCreateView.
        manageBtnObjectionableContentText();
        observeClicks();
        super.onViewCreated(view, savedInstanceState);
    }

    void observeClicks() {
        btnObjectionableContent.setOnClickListener(view -> {
            // Order is flip, persist, relabel, notify, close: a visible state of true becomes
            // false, false is stored, the label switches to the show text, and the listener
            // receives false.
            isObjectionableContentVisible = !isObjectionableContentVisible;
            SharedPrefersUtils.setCanShowObjectionableContent(getContext(), isObjectionableContentVisible);
            manageBtnObjectionableContentText();
            if (listener != null) {
                listener.onObjectionableFilterStateChanged(isObjectionableContentVisible);
            }
            onDismissDialogButtonClicked();
        });
    }

    private void manageBtnObjectionableContentText() {
        btnObjectionableContent.setText(getResources().getString(isObjectionableContentVisible ? R.string.hide_objective_content : R.string.show_objective_content));
    }

    @OnClick(R.id.btn_tags_filter)
    void onTagsButtonClicked() {
        if (listener != null) {
            listener.onTagFilterButtonClicked();
        }
    }

    @OnClick(R.id.btn_dismiss)
    void onDismissDialogButtonClicked() {
        // dismiss is called only while a dialog exists; the toggle handler also closes through
        // this method.
        if (getDialog() != null) {
            dismiss();
        }
    }

    public void setListener(OnCommunityFilterDialogListener listener) {
        this.listener = listener;
    }
}
