/*
 * Wraps a HeadacheAura with a selected flag for list pickers, reporting the aura's id and name.
 * The static from pairs every aura in the full list with a flag that is true when its id appears
 * in the selected list.
 */
package com.gardetec.view.selectable;

import com.gardetec.model.HeadacheAura;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectableAura implements Selectable<HeadacheAura> {

    private HeadacheAura aura;
    private boolean selected;

    public SelectableAura(HeadacheAura aura, boolean selected) {
        this.aura = aura;
        this.selected = selected;
    }

    @Override
    public long getId() {
        return aura.getId();
    }

    @Override
    public String getText() {
        return aura.getName();
    }

    /**
     * Output keeps the order and any duplicates of allTriggers. A null selected list selects
     * nothing, while a null full list throws NullPointerException. For example, full ids 1, 2, 3
     * with selected id 2 give flags false, true, false.
     */
    public static List<SelectableAura> from(List<HeadacheAura> allTriggers, List<HeadacheAura> selectedTriggers) {
        List<SelectableAura> items = new ArrayList<>();
        // Selection is compared by id, not by object identity, so equal-id auras from separate
        // loads still match.
        Set<Long> selectedIds = new HashSet<>();
        if (selectedTriggers != null) {
            for (HeadacheAura trigger : selectedTriggers) {
                selectedIds.add(trigger.getId());
            }
        }

        for (HeadacheAura trigger : allTriggers) {
            items.add(new SelectableAura(trigger, selectedIds.contains(trigger.getId())));
        }

        return items;
    }

    @Override
    public HeadacheAura getData() {
        return aura;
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
