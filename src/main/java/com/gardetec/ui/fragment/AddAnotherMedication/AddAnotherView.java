package com.gardetec.ui.fragment.AddAnotherMedication;

/**
 * Declares no methods; the medication fragment implements it as a marker type.
 */
public interface AddAnotherView {

}
