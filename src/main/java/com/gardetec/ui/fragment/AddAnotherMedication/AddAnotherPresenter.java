package com.gardetec.ui.fragment.AddAnotherMedication;

/**
 * Holds no state and has no behaviour; its constructor does nothing.
 */
public class AddAnotherPresenter {

    public AddAnotherPresenter () {

    }
}
