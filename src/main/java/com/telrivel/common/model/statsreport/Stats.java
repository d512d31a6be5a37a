package com.telrivel.common.model.statsreport;

/**
 * How often a medication was taken and how well it worked.
 */
public interface Stats {
    int getCount();

    int getEfficiency();
}
