/*
 * Each constant carries a fixed label string that the colour lookup matches; the label differs
 * from name() in case and underscores.
 */
package com.prirovio.alquran.tajweed.model;

/**
 * Tajweed rule kinds. {@code label} is the name MyTajweed switches on to pick the colour.
 */
public enum TajweedType {
    IKHFA("Ikhfa"), IKHFA_SYAFAWI("IkhfaSyafawi"), IDGHAM_WITHOUT_GHUNNA("IdghamWithoutGhunna"), GHUNNA("Ghunna"),
    IDGHAM_WITH_GHUNNA("IdghamWithGhunna"), IDGHAM_MIMI("IdghamMimi"), IQLAB("Iqlab"), QALQALAH("Qalqalah");

    public final String label;

    TajweedType(String label) {
        this.label = label;
    }
}
