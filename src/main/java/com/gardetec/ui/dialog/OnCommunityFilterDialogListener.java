/*
 * Callbacks for an objectionable-content filter toggle and a tag-filter button press.
 */
package com.gardetec.ui.dialog;

public interface OnCommunityFilterDialogListener {

    void onObjectionableFilterStateChanged(boolean enabled);

    void onTagFilterButtonClicked();
}
