package com.telrivel.common.view;

/**
 * Marks a report panel whose treatment rows are laid out again when it resizes.
 */
public interface OnResizeTreatmentPanel {
}
