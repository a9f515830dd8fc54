/*
 * Implemented by each rule class; the two rules here return a new list, empty when nothing
 * matches.
 */
package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;

import java.util.List;

/** A tajweed rule: every match in the text, with offsets into that same text. */
public interface TajweedRule {
    List<TajweedResult> find(String ayah);
}
