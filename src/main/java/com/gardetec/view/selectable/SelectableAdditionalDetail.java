/*
 * Wraps an AdditionalDetail with a selected flag for list pickers, exposing the detail's id and
 * name through SingleSelectable. The static from builds one wrapper per detail in the full list
 * and marks a wrapper selected when the detail's id appears in the selected list.
 */
package com.gardetec.view.selectable;

import com.gardetec.model.AdditionalDetail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectableAdditionalDetail implements Selectable<AdditionalDetail> {

    private AdditionalDetail detail;
    private boolean selected;

    public SelectableAdditionalDetail(AdditionalDetail detail, boolean selected) {
        this.detail = detail;
        this.selected = selected;
    }

    @Override
    public long getId() {
        return detail.getId();
    }

    @Override
    public String getText() {
        return detail.getName();
    }

    /**
     * Result order follows allTriggers, and duplicates there stay duplicates. A null selected list
     * means nothing is selected; a null allTriggers throws NullPointerException from the loop.
     * Matching is by id only, so a selected detail absent from the full list is dropped.
     */
    public static List<SelectableAdditionalDetail> from(List<AdditionalDetail> allTriggers, List<AdditionalDetail> selectedTriggers) {
        List<SelectableAdditionalDetail> items = new ArrayList<>();
        // The ids are collected in a set first so each lookup in the second loop is constant time
        // rather than a scan of the selected list.
        Set<Long> selectedIds = new HashSet<>();
        if (selectedTriggers != null) {
            for (AdditionalDetail detail : selectedTriggers) {
                selectedIds.add(detail.getId());
            }
        }

        for (AdditionalDetail detail : allTriggers) {
            items.add(new SelectableAdditionalDetail(detail, selectedIds.contains(detail.getId())));
        }

        return items;
    }

    @Override
    public AdditionalDetail getData() {
        return detail;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
