/*
 * Lists medications as rows where the user sets a pill count with plus and minus buttons and rates
 * effectiveness on a seek bar. Both values are written straight into the Medication objects of the
 * list given to the constructor. Each bind fills a row from its Medication, wires the buttons only
 * when an OnClickListener is set, and subscribes to seek bar changes to copy progress into
 * efficiency. While count is 0, the bar is faded, disabled and held at 0. The listener only learns
 * that a count went up or down, so the caller reads the values back from its own list.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.gardetec.R;
import com.gardetec.model.Medication;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class EffectiveMedicationAdapter extends RecyclerView.Adapter<EffectiveMedicationAdapter.ViewHolder> {
    /**
     * INVISIBLE_ALPHA fades the seek bar for a zero count; VISIBILITY_ALPHA shows it fully
     * otherwise.
     */
    private static final float INVISIBLE_ALPHA = 0.6f;
    private static final float VISIBILITY_ALPHA = 1f;
    private List<Medication> mMedications;
    private LayoutInflater mLayoutInflater;
    private OnClickListener mListener;
    /**
     * Set in onCreateViewHolder, not in the constructor. Binding reads it to build the name
     * string, which works because a holder is always created before it is bound.
     */
    private Context mContext;

    public interface OnClickListener {
        void onClickPlus();
        void onClickMinus();
    }

    public EffectiveMedicationAdapter(List<Medication> medications, Context context) {
        mMedications = medications;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public EffectiveMedicationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_effective_medication, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EffectiveMedicationAdapter.ViewHolder holder, int position) {
        // drop the subscription of a recycled holder so it no longer writes to the previous medication
        if (holder.mSeekBarDisposable != null) {
            holder.mSeekBarDisposable.dispose();
        }
        Medication medication = mMedications.get(position);

        holder.mTvName.setText(generateNameString(mContext, medication));
        holder.mTvCountOfPills.setText(String.valueOf(medication.count));
        holder.mSbEffective.setProgress(medication.efficiency);
        setEnableSeekBar(holder.mSbEffective, medication);

        // Without a listener, the buttons get no handlers from this bind, so plusPill and
        // minusPill never run with a null mListener.
        if (mListener != null) {
            holder.mIvPlusPill.setOnClickListener(view -> {
                plusPill(medication, holder.mTvCountOfPills);
                // Re-applied after each count change. Going from 0 to 1 enables the bar and
                // restores the stored efficiency; going from 1 to 0 disables the bar and sets it
                // to 0.
                setEnableSeekBar(holder.mSbEffective, medication);
            });
            holder.mIvMinusPill.setOnClickListener(view -> {
                minusPill(medication, holder.mTvCountOfPills);
                setEnableSeekBar(holder.mSbEffective, medication);
            });
        }

        // From here on, every progress value the bar reports is written into efficiency. This
        // starts with its current value and includes values set by setEnableSeekBar after a button
        // tap.
        holder.mSeekBarDisposable = RxSeekBar.changes(holder.mSbEffective)
                .doOnNext(progress -> {
                    medication.efficiency = progress;
                })
                .subscribe();
    }

    private void setEnableSeekBar(SeekBar seekBar, Medication medication) {
        seekBar.setAlpha(medication.count > 0 ? VISIBILITY_ALPHA : INVISIBLE_ALPHA);
        seekBar.setEnabled(medication.count > 0);
        seekBar.setProgress(medication.count > 0 ? medication.efficiency : 0);
    }

    private void plusPill(Medication medication, TextView textView) {
        // Caps count at 100. At 99, a tap makes it 100 and updates the text; at 100, a tap changes
        // nothing and the listener is not called.
        if (100 > medication.count) {
            medication.count ++;
            textView.setText(String.valueOf(medication.count));
            mListener.onClickPlus();
        }
    }

    private void minusPill(Medication medication, TextView textView){
        // Stops at 0, so count never goes negative. A tap at 0 changes nothing and does not call
        // the listener.
        if (medication.count > 0) {
            medication.count --;
            textView.setText(String.valueOf(medication.count));
            mListener.onClickMinus();
        }
    }


    private String generateNameString(Context context, Medication medication) {
         // Fills the doses_of format with the name and a component suffix. A component "X" adds "
         // (X)", while a null or empty component adds nothing.
         return String.format(context.getString(R.string.doses_of),
                 medication.name,
                 getStringActiveComponent(medication.active_component));
    }

    private String getStringActiveComponent(String activeComponent) {
        if (activeComponent == null || activeComponent.isEmpty())
            return "";

        return String.format(" (%s)", activeComponent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mMedications != null ? mMedications.size() : 0;
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_medication)
        TextView mTvName;
        @BindView(R.id.tv_count_of_pills)
        TextView mTvCountOfPills;
        @BindView(R.id.iv_minus_pill)
        ImageView mIvMinusPill;
        @BindView(R.id.iv_plus_pill)
        ImageView mIvPlusPill;
        @BindView(R.id.seek_effective)
        SeekBar mSbEffective;
        Disposable mSeekBarDisposable;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
