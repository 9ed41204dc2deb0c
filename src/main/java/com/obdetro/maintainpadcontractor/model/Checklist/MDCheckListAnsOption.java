/*
 * Holds one option's text and a selection flag that starts false; it is not Parcelable.
 */
package com.obdetro.maintainpadcontractor.model.Checklist;

public class MDCheckListAnsOption {

    public String option_text;
    public boolean isSelect = false;
}
