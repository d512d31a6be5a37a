/*
 * Wraps a Trigger with a selected flag so trigger pickers can show the name and toggle selection.
 * The static from converts a full trigger list into wrappers, marking those whose ids occur in a
 * second, optional list.
 */
package com.gardetec.view.selectable;

import com.gardetec.model.Trigger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectableTrigger implements Selectable<Trigger> {
    private Trigger trigger;
    private boolean selected;

    public SelectableTrigger(Trigger trigger, boolean selected) {
        this.trigger = trigger;
        this.selected = selected;
    }

    @Override
    public long getId() {
        return trigger.getId();
    }

    @Override
    public String getText() {
        return trigger.getName();
    }

    /**
     * Each trigger in allTriggers yields exactly one wrapper, in the same order. A null
     * selectedTriggers leaves all flags false, and a null allTriggers throws NullPointerException.
     * Selected triggers missing from the full list are ignored.
     */
    public static List<SelectableTrigger> from(List<Trigger> allTriggers, List<Trigger> selectedTriggers) {
        List<SelectableTrigger> items = new ArrayList<>();
        // Ids are boxed into a HashSet so the membership test uses value equality of the Long ids.
        Set<Long> selectedIds = new HashSet<>();
        if (selectedTriggers != null) {
            for (Trigger trigger : selectedTriggers) {
                selectedIds.add(trigger.getId());
            }
        }

        for (Trigger trigger : allTriggers) {
            items.add(new SelectableTrigger(trigger, selectedIds.contains(trigger.getId())));
        }

        return items;
    }

    @Override
    public Trigger getData() {
        return trigger;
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
