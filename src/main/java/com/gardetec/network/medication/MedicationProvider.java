/*
 * Sends medication searches, new-medication uploads and the user's own medication entries through
 * the Api service built by ApiProvider. Each public method rejects a null medication and checks
 * isExecute for a pending tracked request, then cancels it or yields to it. It then enqueues a
 * Retrofit call with the callback and records the action code. An upload of a new medication
 * chains into addToMyMedication once the server returns it, so the caller's callback receives the
 * result of that second request.
 */
package com.gardetec.network.medication;

import com.gardetec.model.Medication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedicationProvider extends ApiProvider {

    public MedicationProvider() {
        super();
    }


    /**
     * Queries by med.name only and hands the server's list straight to callback.
     */
    public void search(Medication med, Callback<List<Medication>> callback){
        nonNull(med);
        if(isExecute()){
            // A pending non-search request is not interrupted by a search
            if(action != ACTION_SEARCH){
                return;
            }else{
               stop();
            }
        }
        currentRequest = this.api.searchMedicationsByName(med.name);
        currentRequest.enqueue(callback);
        action = ACTION_SEARCH;
    }

    /**
     * Any pending request is cancelled whatever its action, then the upload result feeds
     * getOnUploaded. The callback therefore hears from the later add, unless the upload fails or
     * returns no body.
     */
    public void sendToReview(Medication med, Callback<Medication> callback){
        nonNull(med);
        if(isExecute()){
            stop();
        }


        // The second argument is always sent as an empty string.
        Call<Medication> call = this.api.createMedication(med.name, "", med.description, med.preventive);
        call.enqueue(getOnUploaded(med, callback));
        action = ACTION_SENDING_TO_SERVER;
    }

    private Callback<Medication> getOnUploaded(Medication med, Callback<Medication> callbackAddMyMed) {
        return new Callback<Medication>() {
            @Override
            public void onResponse(Call<Medication> call, Response<Medication> response) {
                // On success, the local description replaces the server copy's, and the item is
                // added to the user's list through the caller's callback. A response with no body
                // goes to the caller as it is.
                Medication medication = response.body();
                if(medication != null && med != null){
                    medication.description = med.description;
                    addToMyMedication(medication, callbackAddMyMed);
                } else {
                    callbackAddMyMed.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<Medication> call, Throwable t) {
                callbackAddMyMed.onFailure(call, t);
            }
        };
    }

    /**
     * Links medication med.id to the user's list with the local description and rating, cancelling
     * any pending request first.
     */
    public void addToMyMedication(Medication med, Callback<Medication> callback){
        nonNull(med);
        if(isExecute()){
            stop();
        }
        currentRequest = this.api.createMedicationItem(med.id, med.description, med.rating);
        currentRequest.enqueue(callback);
        action = ACTION_SENDING_TO_SERVER;
    }

    /**
     * Sends both med.id and med.medicationId with the current description and rating.
     */
    public void updateMedication(Medication med, Callback<Medication> callback){
        nonNull(med);
        if(isExecute()){
            stop();
        }
        currentRequest = this.api.updateMyMedication(med.id, med.medicationId, med.description, med.rating);
        currentRequest.enqueue(callback);
        action = ACTION_SENDING_TO_SERVER;
    }

    private boolean isExecute() {
        return currentRequest != null && !currentRequest.isExecuted();
    }

    private void stop() {
        currentRequest.cancel();
    }


    /**
     * Fails fast with a message, before any request state changes.
     */
    private void nonNull(Medication med) {
        if(med == null){
            throw new NullPointerException("Medication can not be null");
        }
    }



}
