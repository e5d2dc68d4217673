package com.dranotro.android.utils.backend.content;

import org.parceler.Parcel;

/**
 * What asks the user questions: a survey, or the feedback after a scan.
 */
@Parcel
public class QuestionsBase {
}
