/*
 * Converts headache records between the Headache model and a request shape that Gson maps to JSON
 * through the @SerializedName keys. The static from* methods flatten a Headache, turning
 * millisecond times into strings with Utils and each HeadacheIntensity into a nested
 * HeadacheRequestIntensity; the static to* methods parse those strings back and rebuild a
 * Headache. A time of 0 on the model side and an empty or missing string on the request side both
 * mark an unset end, so that case survives a round trip. Which of dateTimeTo or dateTimeToFinal
 * carries the end depends on the from* method used, and the two to* methods read them differently.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;
import com.telrivel.common.model.CommonWeather;
import com.gardetec.model.AdditionalDetail;
import com.gardetec.model.Aura;
import com.gardetec.model.Headache;
import com.gardetec.model.HeadacheAura;
import com.gardetec.model.HeadacheIntensity;
import com.gardetec.model.Medication;
import com.telrivel.common.model.Note;
import com.gardetec.model.StressLevel;
import com.gardetec.model.Trigger;
import com.gardetec.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

/**
 * Every field has a getter and setter, and the four converters only read their argument and fill a
 * new instance or Headache; the body-area flags are copied one by one in each converter and listed
 * in toString, so a new flag has to be added in all five places.
 */
public class HeadacheRequest {

    /**
     * Written from Aura.getValue() by the from* methods and read back by the to* methods as an
     * index into Aura.values(); only 0, 1 and 2 are read back. When headache.getAura() is null the
     * field keeps its default 0, which the to* methods then read as Aura.values()[0].
     */
    @SerializedName("aura")
    private int aura;

    /**
     * Aura objects; the to* methods rebuild auraIds from their ids when auraIds is null or empty.
     */
    @SerializedName("auras")
    private List<HeadacheAura> auras;

    /**
     * Starts as an empty list, so a JSON body without the trigger_ids key leaves it empty rather
     * than null; the setter can still store null, which the to* methods replace with an empty
     * list.
     */
    @SerializedName("trigger_ids")
    private List<Long> triggerIds = new ArrayList<>();

    /**
     * Same default and null handling as triggerIds, for detail ids.
     */
    @SerializedName("detail_ids")
    private List<Long> detailIds = new ArrayList<>();

    /**
     * Starts empty like triggerIds, but the to* methods pass a null value through unchanged unless
     * auras supplies ids.
     */
    @SerializedName("aura_ids")
    private List<Long> auraIds = new ArrayList<>();

    /**
     * Under the JSON key severity this holds the timed intensity entries, while the single overall
     * number goes under severity_score.
     */
    @SerializedName("severity")
    private List<HeadacheRequestIntensity> requesIntensities = new ArrayList<>();

    /**
     * Starts at 1 in each new instance; none of the converters here read or change it.
     */
    @SerializedName("condition_id")
    private long conditionId = 1;

    /**
     * The to* methods give the Headache an empty list when this is null; the from* methods copy
     * the Headache's list as it is.
     */
    @SerializedName("medications")
    private List<Medication> medications;

    /**
     * Nested request of the same type; toHeadache converts it instead of this request when it is
     * set, while toHeadacheWithoutParent never reads it.
     */
    @SerializedName("parent")
    private HeadacheRequest parentHeadache;

    @SerializedName("details")
    private List<AdditionalDetail> details;

    @SerializedName("triggers")
    private List<Trigger> triggers;

    @SerializedName("note")
    private Note note;

    @SerializedName("id")
    private long id;

    /**
     * Maps to the Headache's userId in both directions, just as severityScore maps to its
     * severity.
     */
    @SerializedName("patient_id")
    private long patientId;

    @SerializedName("severity_score")
    private int severityScore;

    /**
     * The from* methods only ever write 0 here, and the int default is 0 as well, while the to*
     * methods copy whatever value the request carries into the Headache.
     */
    @SerializedName("happened")
    private int happened;

    /**
     * Copied from Headache.getDuration() by the from* methods; only toHeadache's branch without
     * dateTimeToFinal copies it back, and the other paths recompute duration in seconds from the
     * two ends.
     */
    @SerializedName("duration")
    private long duration;

    /**
     * Date-only string of the start time, built by Utils.getStringDateResponse;
     * toHeadacheWithoutParent passes it to setCreatedAt.
     */
    @SerializedName("date")
    private String date;

    /**
     * Start time as a date-time string; every to* path parses it for the Headache's start time.
     */
    @SerializedName("datetime_from")
    private String dateTimeFrom;

    /**
     * End time written by fromHeadache; toHeadache reads it only when dateTimeToFinal is null.
     */
    @SerializedName("datetime_to")
    private String dateTimeTo;

    /**
     * End time written by fromHeadacheSetFinalDateTimeTo; when it is non-null toHeadache
     * recomputes duration from the two ends, and toHeadacheWithoutParent always takes the end from
     * here.
     */
    @SerializedName("datetime_to_final")
    private String dateTimeToFinal;

    private CommonWeather weather;
    /**
     * Neither read nor written by the converters; it is filled only through its setter or by
     * deserialization.
     */
    private StressLevel dailyStress;
    /**
     * Like dailyStress, filled only by its setter or from the medicationEffectiveness key.
     */
    @SerializedName("medicationEffectiveness")
    private MedicationEfficiency efficiency;

    /**
     * The body-area flags below are copied one-to-one with the same-named Headache flags by all
     * four converters.
     */
    @SerializedName("frontal_part_left")
    private boolean frontalPartLeft;

    @SerializedName("frontal_part_right")
    private boolean frontalPartRight;

    @SerializedName("nose")
    private boolean nose;

    @SerializedName("maxilla_left")
    private boolean maxillaLeft;

    @SerializedName("maxilla_right")
    private boolean maxillaRight;

    @SerializedName("mandible_left")
    private boolean mandibleLeft;

    @SerializedName("mandible_right")
    private boolean mandibleRight;

    @SerializedName("temporal_left")
    private boolean temporalLeft;

    @SerializedName("temporal_right")
    private boolean temporalRight;

    @SerializedName("eye_area_left")
    private boolean eyeAreaLeft;

    @SerializedName("eye_area_right")
    private boolean eyeAreaRight;

    @SerializedName("upper_nape_left")
    private boolean upperNapeLeft;

    @SerializedName("upper_nape_right")
    private boolean upperNapeRight;

    @SerializedName("lower_nape_left")
    private boolean lowerNapeLeft;

    @SerializedName("lower_nape_right")
    private boolean lowerNapeRight;

    @SerializedName("top_trapezium_left")
    private boolean topTrapeziumLeft;

    @SerializedName("top_trapezium_right")
    private boolean topTrapeziumRight;

    public List<Long> getAuraIds() {
        return auraIds;
    }

    public void setAuraIds(List<Long> auraIds) {
        this.auraIds = auraIds;
    }

    public int getAura() {
        return aura;
    }

    public void setAura(int aura) {
        this.aura = aura;
    }

    /**
     * Converts JSON intensity entries into model entries, returning an empty list for a null input
     * so callers can iterate the result without a check. Example: an entry with to "" gives a
     * model entry with to 0L, the value fromHeadache turns back into "".
     */
    public static List<HeadacheIntensity> toListHeadacheIntensities(List<HeadacheRequestIntensity> list) {
        List<HeadacheIntensity> intensities = new ArrayList<>();
        if (list != null) {
            for (HeadacheRequestIntensity intensity : list) {
                HeadacheIntensity headacheIntensity = new HeadacheIntensity();
                // A from that parses to null is skipped, so that entry keeps HeadacheIntensity's
                // own from value.
                DateTime intenseFrom = Utils.getDateFromDateTimeResponse(intensity.from);

                if (intenseFrom != null) {
                    headacheIntensity.setFrom(intenseFrom.getMillis());
                }

                // Null and empty to both become 0; any other to is parsed and its millis used
                // directly, so it must be a string Utils turns into a date.
                if (intensity.to == null || intensity.to.isEmpty()) {
                    headacheIntensity.setTo(0L);
                } else {
                    headacheIntensity.setTo(Utils.getDateFromDateTimeResponse(intensity.to).getMillis());
                }
                // Both ends are set before calculateDuration runs, the same order used in the to*
                // converters.
                headacheIntensity.calculateDuration();
                headacheIntensity.setIntensity(intensity.intensity);
                intensities.add(headacheIntensity);
            }
        }
        return intensities;
    }

    /**
     * Builds a request from a headache, putting the end time in dateTimeToFinal; fed back through
     * toHeadache this makes the duration be recomputed in seconds from start and end, e.g. start
     * 10:00:00 and end 11:30:00 give 5400. It differs from fromHeadache only in that field. A null
     * headache gives null.
     */
    public static HeadacheRequest fromHeadacheSetFinalDateTimeTo(Headache headache) {
        if (headache == null) return null;
        HeadacheRequest _return = new HeadacheRequest();
        _return.setId(headache.getId());
        _return.setPatientId(headache.getUserId());
        _return.setSeverityScore(headache.getSeverity());

        _return.setTriggerIds(headache.getTriggersIds());
        _return.setDetailIds(headache.getDetailsIds());
        _return.setMedications(headache.getMedications());
        _return.setAuraIds(headache.getAuraIds());
        if (headache.getAura() != null) {
            _return.setAura(headache.getAura().getValue());
        }


        // Joda builds the start DateTime from epoch milliseconds; it supplies both dateTimeFrom
        // and the date-only date below.
        DateTime dtStartTime = new DateTime(headache.getStartTime());

        // An end time of 0 marks no end, so the field becomes an empty string instead of a
        // formatted epoch instant.
        if (0 != headache.getEndTime()) {
            _return.setDateTimeToFinal(Utils.getStringDateTimeResponse(new DateTime(headache.getEndTime())));
        } else {
            _return.setDateTimeToFinal("");
            _return.setHappened(0);
        }
        // getIntensities is iterated directly, so it must not return null here; each entry's
        // millisecond ends become strings, with a to of 0 sent as an empty string just like the
        // headache's end time.
        List<HeadacheIntensity> _intensities = headache.getIntensities();
        List<HeadacheRequestIntensity> _requestIntensity = new ArrayList<>();

        String tempFrom;
        String tempTo;
        for (HeadacheIntensity intensity : _intensities) {
            tempFrom = Utils.getStringDateTimeResponse(new DateTime(intensity.getFrom()));
            if (0 != intensity.getTo()) {
                tempTo = Utils.getStringDateTimeResponse(new DateTime(intensity.getTo()));
            } else {
                tempTo = "";
            }

            _requestIntensity.add(new HeadacheRequestIntensity(tempFrom, tempTo, intensity.getIntensity()));
        }

        _return.setRequesIntensities(_requestIntensity);
        _return.setDuration(headache.getDuration());
        _return.setDateTimeFrom(Utils.getStringDateTimeResponse(dtStartTime));
        // date keeps only the calendar day of the start, while dateTimeFrom above keeps the full
        // start.
        _return.setDate(Utils.getStringDateResponse(dtStartTime));
        _return.setNote(headache.getNote());
        _return.setWeather(headache.getWeather());

        _return.setFrontalPartLeft(headache.isFrontalPartLeft());
        _return.setFrontalPartRight(headache.isFrontalPartRight());
        _return.setNose(headache.isNose());
        _return.setMaxillaLeft(headache.isMaxillaLeft());
        _return.setMaxillaRight(headache.isMaxillaRight());
        _return.setMandibleLeft(headache.isMandibleLeft());
        _return.setMandibleRight(headache.isMandibleRight());
        _return.setTemporalLeft(headache.isTemporalLeft());
        _return.setTemporalRight(headache.isTemporalRight());
        _return.setEyeAreaLeft(headache.isEyeAreaLeft());
        _return.setEyeAreaRight(headache.isEyeAreaRight());
        _return.setUpperNapeLeft(headache.isUpperNapeLeft());
        _return.setUpperNapeRight(headache.isUpperNapeRight());
        _return.setLowerNapeLeft(headache.isLowerNapeLeft());
        _return.setLowerNapeRight(headache.isLowerNapeRight());
        _return.setTopTrapeziumLeft(headache.isTopTrapeziumLeft());
        _return.setTopTrapeziumRight(headache.isTopTrapeziumRight());
        return _return;
    }

    /**
     * Same mapping as fromHeadacheSetFinalDateTimeTo except that the end time goes to dateTimeTo
     * and dateTimeToFinal stays null; toHeadache then takes its else branch, parsing dateTimeTo
     * and copying the duration field unchanged.
     */
    public static HeadacheRequest fromHeadache(Headache headache) {
        if (headache == null) return null;
        HeadacheRequest _return = new HeadacheRequest();
        _return.setId(headache.getId());
        _return.setPatientId(headache.getUserId());
        _return.setSeverityScore(headache.getSeverity());

        _return.setTriggerIds(headache.getTriggersIds());
        _return.setDetailIds(headache.getDetailsIds());
        _return.setMedications(headache.getMedications());
        _return.setAuraIds(headache.getAuraIds());
        if (headache.getAura() != null) {
            _return.setAura(headache.getAura().getValue());
        }

        DateTime dtStartTime = new DateTime(headache.getStartTime());

        // An end time of 0 again becomes an empty string, here in dateTimeTo.
        if (0 != headache.getEndTime()) {
            _return.setDateTimeTo(Utils.getStringDateTimeResponse(new DateTime(headache.getEndTime())));
        } else {
            _return.setDateTimeTo("");
            _return.setHappened(0);
        }
        List<HeadacheIntensity> _intensities = headache.getIntensities();
        List<HeadacheRequestIntensity> _requestIntensity = new ArrayList<>();

        String tempFrom;
        String tempTo;
        for (HeadacheIntensity intensity : _intensities) {
            tempFrom = Utils.getStringDateTimeResponse(new DateTime(intensity.getFrom()));
            if (0 != intensity.getTo()) {
                tempTo = Utils.getStringDateTimeResponse(new DateTime(intensity.getTo()));
            } else {
                tempTo = "";
            }

            _requestIntensity.add(new HeadacheRequestIntensity(tempFrom, tempTo, intensity.getIntensity()));
        }

        _return.setRequesIntensities(_requestIntensity);
        _return.setDuration(headache.getDuration());
        _return.setDateTimeFrom(Utils.getStringDateTimeResponse(dtStartTime));
        _return.setDate(Utils.getStringDateResponse(dtStartTime));
        _return.setNote(headache.getNote());
        _return.setWeather(headache.getWeather());

        _return.setFrontalPartLeft(headache.isFrontalPartLeft());
        _return.setFrontalPartRight(headache.isFrontalPartRight());
        _return.setNose(headache.isNose());
        _return.setMaxillaLeft(headache.isMaxillaLeft());
        _return.setMaxillaRight(headache.isMaxillaRight());
        _return.setMandibleLeft(headache.isMandibleLeft());
        _return.setMandibleRight(headache.isMandibleRight());
        _return.setTemporalLeft(headache.isTemporalLeft());
        _return.setTemporalRight(headache.isTemporalRight());
        _return.setEyeAreaLeft(headache.isEyeAreaLeft());
        _return.setEyeAreaRight(headache.isEyeAreaRight());
        _return.setUpperNapeLeft(headache.isUpperNapeLeft());
        _return.setUpperNapeRight(headache.isUpperNapeRight());
        _return.setLowerNapeLeft(headache.isLowerNapeLeft());
        _return.setLowerNapeRight(headache.isLowerNapeRight());
        _return.setTopTrapeziumLeft(headache.isTopTrapeziumLeft());
        _return.setTopTrapeziumRight(headache.isTopTrapeziumRight());
        return _return;
    }

    /**
     * Rebuilds a Headache from this request's own fields without following parentHeadache. Unlike
     * toHeadache it sets createdAt from date, replaces null parse results for intensity times with
     * the current time, and always takes the end from dateTimeToFinal, recomputing duration in
     * seconds rather than copying the duration field.
     */
    public static Headache toHeadacheWithoutParent(HeadacheRequest request) {
        if (request == null) return null;
        Headache _return = new Headache();

        _return.setCreatedAt(request.date);
        _return.setId(request.getId());
        _return.setUserId(request.getPatientId());
        _return.setSeverity(request.getSeverityScore());
        // A null medications list becomes an empty list, so the Headache never receives null here.
        if (request.getMedications() != null) {
            _return.setMedications(request.getMedications());
        } else {
            _return.setMedications(new ArrayList<Medication>());
        }


        List<HeadacheIntensity> _intensities = new ArrayList<>();

        if (request.getRequesIntensities() != null) {
            for (HeadacheRequestIntensity intensity : request.getRequesIntensities()) {
                HeadacheIntensity headacheIntensity = new HeadacheIntensity();
                DateTime _tempFrom = Utils.getDateFromDateTimeResponse(intensity.from);
                DateTime _tempTo = Utils.getDateFromDateTimeResponse(intensity.to);
                // new DateTime() is the current instant, so an entry whose from parses to null
                // starts now.
                if (_tempFrom == null) {
                    _tempFrom = new DateTime();
                }
                if (_tempTo == null) {
                    _tempTo = new DateTime();
                }

                headacheIntensity.setFrom(_tempFrom.getMillis());

                // to is chosen by the raw string, not the parsed date: null or empty gives 0,
                // otherwise the parsed millis, which are the current time when the parse gave
                // null.
                if (intensity.to == null || intensity.to.isEmpty()) {
                    headacheIntensity.setTo(0L);
                } else {
                    headacheIntensity.setTo(_tempTo.getMillis());
                }
                headacheIntensity.calculateDuration();
                headacheIntensity.setIntensity(intensity.intensity);
                _intensities.add(headacheIntensity);
            }
        }

        _return.setHappened(request.getHappened());
        _return.setIntensities(_intensities);

        // Null id or object lists become empty lists. Ids win when present; only an empty id list
        // with a non-empty trigger list is rebuilt from the triggers. Example: triggerIds [] and
        // triggers with ids 4 and 7 give [4, 7], while triggerIds [9] with the same triggers stays
        // [9].
        List<Long> _triggerIds = request.getTriggerIds() != null ? request.getTriggerIds() : new ArrayList<Long>();
        List<Trigger> _triggers = request.getTriggers() != null ? request.getTriggers() : new ArrayList<Trigger>();
        if ((_triggerIds == null || _triggerIds.isEmpty()) && (_triggers != null && !_triggers.isEmpty())) {
            _triggerIds = new ArrayList<>();
            for (Trigger trigger : _triggers) {
                _triggerIds.add(trigger.getId());
            }
        }
        _return.setTriggersIds(_triggerIds);
        _return.setTriggers(_triggers);

        // Details follow the same rule as triggers: given ids are kept, and only an empty id list
        // is refilled from the detail objects' ids.
        List<Long> _detailsIds = request.getDetailIds() != null ? request.getDetailIds() : new ArrayList<Long>();
        List<AdditionalDetail> _details = request.getDetails() != null ? request.getDetails() : new ArrayList<AdditionalDetail>();
        if ((_detailsIds == null || _detailsIds.isEmpty()) && (_details != null && !_details.isEmpty())) {
            _detailsIds = new ArrayList<>();
            for (AdditionalDetail detail : _details) {
                _detailsIds.add(detail.getId());
            }
        }
        _return.setDetailsIds(_detailsIds);
        _return.setDetails(_details);

        // Auras get no null-to-empty step: when both auraIds and auras are null, both go to the
        // Headache as null, and ids are rebuilt from auras only when the id list is null or empty.
        List<Long> _auraIds = request.getAuraIds();
        List<HeadacheAura> _auras = request.getAuras();
        if ((_auraIds == null || _auraIds.isEmpty()) && (_auras != null && !_auras.isEmpty())) {
            _auraIds = new ArrayList<>();
            for (HeadacheAura headacheAura : _auras) {
                _auraIds.add(headacheAura.getId());
            }
        }
        _return.setAuraIds(_auraIds);
        _return.setAuras(_auras);
        // Only 0 to 2 index Aura.values(); a negative or larger value leaves the new Headache's
        // aura as it was created.
        int index = request.getAura();
        if (index >= 0 && index <= 2) {
            _return.setAura(Aura.values()[request.getAura()]);
        }

        _return.setNote(request.getNote());
        _return.setWeather(request.getWeather());

        // Both ends come from dateTimeFrom and dateTimeToFinal; duration is the whole seconds
        // between them and is set only if both parse, e.g. 08:15:00 to 09:00:30 gives 2730, and an
        // end before the start gives a negative count.
        DateTime dtStart = Utils.getDateFromDateTimeResponse(request.getDateTimeFrom());
        DateTime dtEnd = Utils.getDateFromDateTimeResponse(request.getDateTimeToFinal());
        if (dtStart != null && dtEnd != null) {
            long duration = Seconds.secondsBetween(dtStart, dtEnd).getSeconds();
            _return.setDuration(duration);
        }
        // Start and end times are set independently, so one parsed end is kept even when the other
        // is missing.
        if (dtStart != null) {
            _return.setStartTime(dtStart.getMillis());
        }
        if (dtEnd != null) {
            _return.setEndTime(dtEnd.getMillis());
        }

        _return.setFrontalPartLeft(request.isFrontalPartLeft());
        _return.setFrontalPartRight(request.isFrontalPartRight());
        _return.setNose(request.isNose());
        _return.setMaxillaLeft(request.isMaxillaLeft());
        _return.setMaxillaRight(request.isMaxillaRight());
        _return.setMandibleLeft(request.isMandibleLeft());
        _return.setMandibleRight(request.isMandibleRight());
        _return.setTemporalLeft(request.isTemporalLeft());
        _return.setTemporalRight(request.isTemporalRight());
        _return.setEyeAreaLeft(request.isEyeAreaLeft());
        _return.setEyeAreaRight(request.isEyeAreaRight());
        _return.setUpperNapeLeft(request.isUpperNapeLeft());
        _return.setUpperNapeRight(request.isUpperNapeRight());
        _return.setLowerNapeLeft(request.isLowerNapeLeft());
        _return.setLowerNapeRight(request.isLowerNapeRight());
        _return.setTopTrapeziumLeft(request.isTopTrapeziumLeft());
        _return.setTopTrapeziumRight(request.isTopTrapeziumRight());


        return _return;
    }

    /**
     * Converts a request to a Headache, following parentHeadache first. For a request without a
     * parent it maps the same fields as toHeadacheWithoutParent, but does not set createdAt,
     * parses intensity times without falling back to the current time, and picks the end field by
     * whether dateTimeToFinal is null.
     */
    public static Headache toHeadache(HeadacheRequest request) {
        if (request == null) return null;
        Headache _return = new Headache();

        // A request with a parent is resolved to its parent headache
        HeadacheRequest parentHeadache = request.getParentHeadache();
        // The recursion repeats for the parent's own parent, so the result comes from the last
        // request in the chain and none of this request's fields are used.
        if (parentHeadache != null) {
            return toHeadache(parentHeadache);
        }

        _return.setId(request.getId());
        _return.setUserId(request.getPatientId());
        _return.setSeverity(request.getSeverityScore());
        if (request.getMedications() != null) {
            _return.setMedications(request.getMedications());
        } else {
            _return.setMedications(new ArrayList<Medication>());
        }

        _return.setHappened(request.getHappened());

        List<HeadacheIntensity> _intensities = new ArrayList<>();

        if (request.getRequesIntensities() != null) {
            for (HeadacheRequestIntensity intensity : request.getRequesIntensities()) {
                HeadacheIntensity headacheIntensity = new HeadacheIntensity();

                // The parsed from date is used without a null check, so each entry's from must be
                // a string Utils turns into a date.
                headacheIntensity.setFrom(Utils.getDateFromDateTimeResponse(intensity.from).getMillis());

                // A null or empty to string maps to 0, the model's value for an unset end.
                if (intensity.to == null || intensity.to.isEmpty()) {
                    headacheIntensity.setTo(0L);
                } else {
                    headacheIntensity.setTo(Utils.getDateFromDateTimeResponse(intensity.to).getMillis());
                }
                headacheIntensity.calculateDuration();
                headacheIntensity.setIntensity(intensity.intensity);
                _intensities.add(headacheIntensity);
            }
        }

        _return.setIntensities(_intensities);

        // Id lists are filled from the objects only when the ids are empty, with the same trace as
        // in toHeadacheWithoutParent.
        List<Long> _triggerIds = request.getTriggerIds() != null ? request.getTriggerIds() : new ArrayList<Long>();
        List<Trigger> _triggers = request.getTriggers() != null ? request.getTriggers() : new ArrayList<Trigger>();
        if ((_triggerIds == null || _triggerIds.isEmpty()) && (_triggers != null && !_triggers.isEmpty())) {
            _triggerIds = new ArrayList<>();
            for (Trigger trigger : _triggers) {
                _triggerIds.add(trigger.getId());
            }
        }
        _return.setTriggersIds(_triggerIds);
        _return.setTriggers(_triggers);

        List<Long> _detailsIds = request.getDetailIds() != null ? request.getDetailIds() : new ArrayList<Long>();
        List<AdditionalDetail> _details = request.getDetails() != null ? request.getDetails() : new ArrayList<AdditionalDetail>();
        if ((_detailsIds == null || _detailsIds.isEmpty()) && (_details != null && !_details.isEmpty())) {
            _detailsIds = new ArrayList<>();
            for (AdditionalDetail detail : _details) {
                _detailsIds.add(detail.getId());
            }
        }
        _return.setDetailsIds(_detailsIds);
        _return.setDetails(_details);

        List<Long> _auraIds = request.getAuraIds();
        List<HeadacheAura> _auras = request.getAuras();
        if ((_auraIds == null || _auraIds.isEmpty()) && (_auras != null && !_auras.isEmpty())) {
            _auraIds = new ArrayList<>();
            for (HeadacheAura headacheAura : _auras) {
                _auraIds.add(headacheAura.getId());
            }
        }
        _return.setAuraIds(_auraIds);
        _return.setAuras(_auras);
        // Same 0-to-2 guard on the aura index as in toHeadacheWithoutParent.
        int index = request.getAura();
        if (index >= 0 && index <= 2) {
            _return.setAura(Aura.values()[request.getAura()]);
        }

        _return.setNote(request.getNote());
        _return.setWeather(request.getWeather());

        DateTime dtStart;
        DateTime dtEnd;
        // Any non-null dateTimeToFinal, including an empty string, selects the first branch; only
        // a null one falls back to dateTimeTo.
        boolean isFinal = null != request.getDateTimeToFinal();
        dtStart = Utils.getDateFromDateTimeResponse(request.getDateTimeFrom());
        // On this branch duration is recomputed in seconds and left unset if either end parses to
        // null; the request's duration field is ignored.
        if (isFinal) {
            dtEnd = Utils.getDateFromDateTimeResponse(request.getDateTimeToFinal());
            if (dtStart != null && dtEnd != null) {
                long duration = Seconds.secondsBetween(dtStart, dtEnd).getSeconds();
                _return.setDuration(duration);
            }
        } else {
            // Requests built by fromHeadache land here: the end comes from dateTimeTo and the
            // duration field is copied as sent.
            dtEnd = Utils.getDateFromDateTimeResponse(request.getDateTimeTo());
            _return.setDuration(request.getDuration());
        }
        if (dtStart != null) {
            _return.setStartTime(dtStart.getMillis());
        }
        if (dtEnd != null) {
            _return.setEndTime(dtEnd.getMillis());
        }

        _return.setFrontalPartLeft(request.isFrontalPartLeft());
        _return.setFrontalPartRight(request.isFrontalPartRight());
        _return.setNose(request.isNose());
        _return.setMaxillaLeft(request.isMaxillaLeft());
        _return.setMaxillaRight(request.isMaxillaRight());
        _return.setMandibleLeft(request.isMandibleLeft());
        _return.setMandibleRight(request.isMandibleRight());
        _return.setTemporalLeft(request.isTemporalLeft());
        _return.setTemporalRight(request.isTemporalRight());
        _return.setEyeAreaLeft(request.isEyeAreaLeft());
        _return.setEyeAreaRight(request.isEyeAreaRight());
        _return.setUpperNapeLeft(request.isUpperNapeLeft());
        _return.setUpperNapeRight(request.isUpperNapeRight());
        _return.setLowerNapeLeft(request.isLowerNapeLeft());
        _return.setLowerNapeRight(request.isLowerNapeRight());
        _return.setTopTrapeziumLeft(request.isTopTrapeziumLeft());
        _return.setTopTrapeziumRight(request.isTopTrapeziumRight());


        return _return;
    }

    public HeadacheRequest getParentHeadache() {
        return parentHeadache;
    }

    public void setParentHeadache(HeadacheRequest parentHeadache) {
        this.parentHeadache = parentHeadache;
    }

    public List<AdditionalDetail> getDetails() {
        return details;
    }

    public void setDetails(List<AdditionalDetail> details) {
        this.details = details;
    }

    public Note getNote() {
        return note;
    }

    public void setNote(Note note) {
        this.note = note;
    }

    public List<HeadacheRequestIntensity> getRequesIntensities() {
        return requesIntensities;
    }

    public void setRequesIntensities(List<HeadacheRequestIntensity> requesIntensities) {
        this.requesIntensities = requesIntensities;
    }

    public long getConditionId() {
        return conditionId;
    }

    public void setConditionId(long conditionId) {
        this.conditionId = conditionId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public int getSeverityScore() {
        return severityScore;
    }

    public void setSeverityScore(int severityScore) {
        this.severityScore = severityScore;
    }

    public int getHappened() {
        return happened;
    }

    public void setHappened(int happened) {
        this.happened = happened;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateTimeFrom() {
        return dateTimeFrom;
    }

    public void setDateTimeFrom(String dateTimeFrom) {
        this.dateTimeFrom = dateTimeFrom;
    }

    public String getDateTimeTo() {
        return dateTimeTo;
    }

    public void setDateTimeTo(String dateTimeTo) {
        this.dateTimeTo = dateTimeTo;
    }

    public String getDateTimeToFinal() {
        return dateTimeToFinal;
    }

    public void setDateTimeToFinal(String dateTimeToFinal) {
        this.dateTimeToFinal = dateTimeToFinal;
    }

    public CommonWeather getWeather() {
        return weather;
    }

    public void setWeather(CommonWeather weather) {
        this.weather = weather;
    }

    public StressLevel getDailyStress() {
        return dailyStress;
    }

    public void setDailyStress(StressLevel dailyStress) {
        this.dailyStress = dailyStress;
    }

    public MedicationEfficiency getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(MedicationEfficiency efficiency) {
        this.efficiency = efficiency;
    }

    public boolean isFrontalPartLeft() {
        return frontalPartLeft;
    }

    public void setFrontalPartLeft(boolean frontalPartLeft) {
        this.frontalPartLeft = frontalPartLeft;
    }

    public boolean isFrontalPartRight() {
        return frontalPartRight;
    }

    public void setFrontalPartRight(boolean frontalPartRight) {
        this.frontalPartRight = frontalPartRight;
    }

    public boolean isNose() {
        return nose;
    }

    public void setNose(boolean nose) {
        this.nose = nose;
    }

    public boolean isMaxillaLeft() {
        return maxillaLeft;
    }

    public void setMaxillaLeft(boolean maxillaLeft) {
        this.maxillaLeft = maxillaLeft;
    }

    public boolean isMaxillaRight() {
        return maxillaRight;
    }

    public void setMaxillaRight(boolean maxillaRight) {
        this.maxillaRight = maxillaRight;
    }

    public boolean isMandibleLeft() {
        return mandibleLeft;
    }

    public void setMandibleLeft(boolean mandibleLeft) {
        this.mandibleLeft = mandibleLeft;
    }

    public boolean isMandibleRight() {
        return mandibleRight;
    }

    public void setMandibleRight(boolean mandibleRight) {
        this.mandibleRight = mandibleRight;
    }

    public boolean isTemporalLeft() {
        return temporalLeft;
    }

    public void setTemporalLeft(boolean temporalLeft) {
        this.temporalLeft = temporalLeft;
    }

    public boolean isTemporalRight() {
        return temporalRight;
    }

    public void setTemporalRight(boolean temporalRight) {
        this.temporalRight = temporalRight;
    }

    public boolean isEyeAreaLeft() {
        return eyeAreaLeft;
    }

    public void setEyeAreaLeft(boolean eyeAreaLeft) {
        this.eyeAreaLeft = eyeAreaLeft;
    }

    public boolean isEyeAreaRight() {
        return eyeAreaRight;
    }

    public void setEyeAreaRight(boolean eyeAreaRight) {
        this.eyeAreaRight = eyeAreaRight;
    }

    public boolean isUpperNapeLeft() {
        return upperNapeLeft;
    }

    public void setUpperNapeLeft(boolean upperNapeLeft) {
        this.upperNapeLeft = upperNapeLeft;
    }

    public boolean isUpperNapeRight() {
        return upperNapeRight;
    }

    public void setUpperNapeRight(boolean upperNapeRight) {
        this.upperNapeRight = upperNapeRight;
    }

    public boolean isLowerNapeLeft() {
        return lowerNapeLeft;
    }

    public void setLowerNapeLeft(boolean lowerNapeLeft) {
        this.lowerNapeLeft = lowerNapeLeft;
    }

    public boolean isLowerNapeRight() {
        return lowerNapeRight;
    }

    public void setLowerNapeRight(boolean lowerNapeRight) {
        this.lowerNapeRight = lowerNapeRight;
    }

    public boolean isTopTrapeziumLeft() {
        return topTrapeziumLeft;
    }

    public void setTopTrapeziumLeft(boolean topTrapeziumLeft) {
        this.topTrapeziumLeft = topTrapeziumLeft;
    }

    public boolean isTopTrapeziumRight() {
        return topTrapeziumRight;
    }

    public void setTopTrapeziumRight(boolean topTrapeziumRight) {
        this.topTrapeziumRight = topTrapeziumRight;
    }

    public List<Long> getTriggerIds() {
        return triggerIds;
    }

    public void setTriggerIds(List<Long> triggerIds) {
        this.triggerIds = triggerIds;
    }

    public List<Long> getDetailIds() {
        return detailIds;
    }

    public void setDetailIds(List<Long> detailIds) {
        this.detailIds = detailIds;
    }

    /**
     * Lists every field for logging; a set parentHeadache is printed through its own toString, so
     * nested parents appear inline.
     */
    @Override
    public String toString() {
        return "HeadacheRequest{" +
                "id=" + id +
                ", conditionId=" + conditionId +
                ", patientId=" + patientId +
                ", severityScore=" + severityScore +
                ", happened=" + happened +
                ", aura=" + aura +
                ", triggerIds=" + triggerIds +
                ", triggers=" + triggers +
                ", details=" + details +
                ", detailIds=" + detailIds +
                ", duration=" + duration +
                ", date='" + date + '\'' +
                ", dateTimeFrom='" + dateTimeFrom + '\'' +
                ", dateTimeTo='" + dateTimeTo + '\'' +
                ", dateTimeToFinal='" + dateTimeToFinal + '\'' +
                ", note=" + note +
                ", medications=" + medications +
                ", weather=" + weather +
                ", dailyStress=" + dailyStress +
                ", efficiency=" + efficiency +
                ", parentHeadache=" + parentHeadache +
                ", frontalPartLeft=" + frontalPartLeft +
                ", frontalPartRight=" + frontalPartRight +
                ", nose=" + nose +
                ", maxillaLeft=" + maxillaLeft +
                ", maxillaRight=" + maxillaRight +
                ", mandibleLeft=" + mandibleLeft +
                ", mandibleRight=" + mandibleRight +
                ", temporalLeft=" + temporalLeft +
                ", temporalRight=" + temporalRight +
                ", eyeAreaLeft=" + eyeAreaLeft +
                ", eyeAreaRight=" + eyeAreaRight +
                ", upperNapeLeft=" + upperNapeLeft +
                ", upperNapeRight=" + upperNapeRight +
                ", lowerNapeLeft=" + lowerNapeLeft +
                ", lowerNapeRight=" + lowerNapeRight +
                ", topTrapeziumLeft=" + topTrapeziumLeft +
                ", topTrapeziumRight=" + topTrapeziumRight +
                ", auraIds=" + auraIds +
                ", auras=" + auras +
                ", requesIntensities=" + requesIntensities +
                '}';
    }

    public List<HeadacheAura> getAuras() {
        return auras;
    }

    public void setAuras(List<HeadacheAura> auras) {
        this.auras = auras;
    }

    public List<Medication> getMedications() {
        return medications;
    }

    public void setMedications(List<Medication> medications) {
        this.medications = medications;
    }

    public List<Trigger> getTriggers() {
        return triggers;
    }

    public void setTriggers(List<Trigger> triggers) {
        this.triggers = triggers;
    }

    /**
     * One timed intensity entry in JSON form: the two ends are date-time strings, with a null or
     * empty to meaning no end, and the level is an int. The enclosing class reads these private
     * fields directly, which Java allows for a nested class.
     */
    public static class HeadacheRequestIntensity {

        @SerializedName("datetime_from")
        private String from;

        @SerializedName("datetime_to")
        private String to;

        /**
         * Inside each entry the level is keyed severity_score, the same key the outer request uses
         * for its overall score.
         */
        @SerializedName("severity_score")
        private int intensity;

        /**
         * Leaves from and to null and intensity 0 until Gson or the setters fill them.
         */
        public HeadacheRequestIntensity() {
        }

        /**
         * Used by the from* methods with already formatted strings; to may be empty.
         */
        public HeadacheRequestIntensity(String from, String to, int intensity) {
            this.from = from;
            this.to = to;
            this.intensity = intensity;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public int getIntensity() {
            return intensity;
        }

        public void setIntensity(int intensity) {
            this.intensity = intensity;
        }
    }
}
