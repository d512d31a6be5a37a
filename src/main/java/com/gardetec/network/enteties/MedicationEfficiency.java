package com.gardetec.network.enteties;

/**
 * efficiency reads 0 when the key is absent.
 */
public class MedicationEfficiency {

    public int efficiency;
}
