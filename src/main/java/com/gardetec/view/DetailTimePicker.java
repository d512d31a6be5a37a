/*
 * A NumberPicker offering times from about the last day up to the moment it was built. The
 * constructor captures now once, generateValues fills a TreeMap keyed by epoch millis with display
 * labels, and initPickerValues maps picker indices 0..size-1 onto those keys in ascending order
 * and preselects "just now". getCurrentDateMillis reads the chosen index back through the same key
 * order, so the map must stay unchanged after construction.
 */
package com.gardetec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.gardetec.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;

import timber.log.Timber;

public class DetailTimePicker extends NumberPicker {

    private Map<Long, String> mMapValues;

    private Context mContext;

    private DateTime mCurrentTime;

    public DetailTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Every entry is relative to this one instant, so the labels don't shift while the picker
        // stays open.
        mCurrentTime = DateTime.now();
        mMapValues = new TreeMap<>();
        generateValues();
        initPickerValues();
    }

    private void initPickerValues() {
        setMinValue(0);
        int maxValues = mMapValues.size() - 1;
        setMaxValue(maxValues);
        setValue(getNowIndex());
        String[] values = generateDisplayValues();
        if (values != null) {
            setDisplayedValues(values);
        }
    }

    /**
     *
     * This method is responsible for generating entry list of time picker:
     * half-hour entries of the past day, the "15/30/45 minutes ago" entries and "just now"
     *
     */
    private void generateValues() {
        Timber.d("Current time %s", getStringDate(mCurrentTime));

        // With now at 14:20, minusDays(1) gives yesterday 14:20, plusHours(1) gives 15:20, and
        // withMinuteOfHour(0) gives 15:00.
        DateTime startTime = mCurrentTime.minusDays(1).plusHours(1).withMinuteOfHour(0);

        boolean has15Entry = false,
                has30Entry = false,
                has45Entry = false;

        long fifteen15before = mCurrentTime.minusMinutes(15).getMillis(),
                fifteen30before = mCurrentTime.minusMinutes(30).getMillis(),
                fifteen45before = mCurrentTime.minusMinutes(45).getMillis();

        // Runs until the slot is more than an hour past now: with now at 14:20 the last pass uses
        // 15:00, since 14:00 is before 14:20, and 15:30 stops the loop.
        while (startTime.minusHours(1).getMillis() < mCurrentTime.getMillis()) {

            // Each of the three offset checks reduces to startTime >= now, so all three entries
            // are added on the same pass. Their keys are now minus the offset, which places them
            // between the kept slots and "just now".
            if (startTime.minusMinutes(15).getMillis() >= fifteen15before && !has15Entry) {
                String val = String.format(mContext.getString(R.string.minutes_ago), 15);
                mMapValues.put(mCurrentTime.minusMinutes(15).getMillis(), val);
                has15Entry = true;
            }

            if (startTime.minusMinutes(30).getMillis() >= fifteen30before && !has30Entry) {
                String val = String.format(mContext.getString(R.string.minutes_ago), 30);
                mMapValues.put(mCurrentTime.minusMinutes(30).getMillis(), val);
                has30Entry = true;
            }

            if (startTime.minusMinutes(45).getMillis() >= fifteen45before && !has45Entry) {
                String val = String.format(mContext.getString(R.string.minutes_ago), 45);
                mMapValues.put(mCurrentTime.minusMinutes(45).getMillis(), val);
                has45Entry = true;
            }

            // Keeps slots before the current hour. With now at 14:20, the slots kept run
            // from yesterday 15:00 to 13:30.
            if (startTime.plusMinutes(15).getMillis() < mCurrentTime.withMinuteOfHour(0).getMillis()) {
                mMapValues.put(startTime.getMillis(), getStringDate(startTime));
            }

            startTime = startTime.plusMinutes(30);
        }

        // Later than every other key, so it sorts to the last index.
        mMapValues.put(mCurrentTime.getMillis(), mContext.getString(R.string.just_now_));
        Timber.d("Times Map %s", mMapValues);
    }

    /**
     * Generate display values
     * @return an array of values to display in list
     */
    private String[] generateDisplayValues(){
        if (mMapValues != null && !mMapValues.isEmpty()) {
            String[] value = new String[mMapValues.size()];
            int count = 0;
            // TreeMap iterates in ascending key order, so label i pairs with key i in
            // getCurrentDateMillis.
            for (Map.Entry<Long, String> map : mMapValues.entrySet()) {
                String values = map.getValue();
                value[count] = values;
                count++;
            }
            return value;
        }
        return null;
    }


    /**
     *
     * @return current selected time in millis
     */
    public Long getCurrentDateMillis() {
        // Rebuilds the sorted key array on each call. getValue indexes it directly because the
        // displayed labels follow the same order.
        Object[] mapKeys = mMapValues.keySet().toArray();
        return (Long) mapKeys[getValue()];
    }

    /**
     *
     * @param dateTime date will be transform on string
     * @return the string which represent according dateTime
     */
    private String getStringDate(DateTime dateTime) {
        // Uses a 12-hour clock with an AM/PM marker in the default locale, e.g. 01:30 PM.
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String dateString = "";
        try {
            dateString = formatter.format(new Date(dateTime.getMillis()));
        } catch (Exception e) {
            Timber.e("Date %s don't parse", dateTime);
        }

        return dateString;
    }

    /**
     *
     * @return the index of now time in map list
     */
    private int getNowIndex() {
        Object[] mapKeys = mMapValues.keySet().toArray();
        for (int i = 0; i < mapKeys.length; i++) {
            Long key = (Long) mapKeys[i];
            if (mCurrentTime.getMillis() == key) {
                return i;
            }
        }
        // Falls back to the earliest entry. It isn't reached from the constructor, because
        // generateValues always adds the now key.
        return 0;
    }

}
