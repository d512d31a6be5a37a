/*
 * Shows Selectable items as checkbox rows in a RecyclerView and keeps each row's selection on the
 * item itself, where getSelectedItems later reads it. A checkbox click writes the new checked
 * state back to its item, and a row click is routed through that same checkbox. Delete taps are
 * passed to the optional listener, and the adapter never removes anything itself.
 */
package com.gardetec.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.view.selectable.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * A checkable list of items for the pickers' dialogs; each row can also be deleted.
 */
public class SelectableAdapter<T extends Selectable<?>> extends RecyclerView.Adapter<SelectableAdapter.ViewHolder> {

    /** Told which item's delete button was tapped. */
    public interface OnDeleteListener<T> {
        void onDelete(T item);
    }

    /**
     * The adapter's own list: setItems copies the references, so later changes to the caller's
     * list do not show here until setItems is called again.
     */
    private final List<T> items = new ArrayList<>();
    private OnDeleteListener<T> listener;

    /**
     * Replaces the content without notifying, so the caller must refresh the adapter afterwards.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Returns a new list in display order, empty when nothing is selected, holding the same item
     * objects rather than copies.
     */
    public List<T> getSelectedItems() {
        List<T> selected = new ArrayList<>();
        for (T item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public void setListener(OnDeleteListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trigger, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = items.get(position);
        // Holders are recycled, so the checkbox state is set from the item on every bind rather
        // than kept from an earlier row.
        holder.checkbox.setChecked(item.isSelected());
        holder.textView.setText(item.getText());
        // Row taps go through the checkbox, so both paths toggle the item the same way.
        holder.itemView.setOnClickListener(v -> holder.checkbox.performClick());
        // Runs after the click has already toggled the checkbox, so the item receives the new
        // state.
        holder.checkbox.setOnClickListener(v -> item.setSelected(holder.checkbox.isChecked()));
        holder.ivDelete.setOnClickListener(v -> {
            // With no listener set, a delete tap does nothing.
            if (listener != null) {
                listener.onDelete(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkbox;
        final TextView textView;
        final ImageView ivDelete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            textView = itemView.findViewById(R.id.textView);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
