/*
 * One submitted set of survey answers with its start date and linked ids; sorting puts the newest
 * start first.
 */
package com.dranotro.android.utils.backend.content;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;

public class AnswerResponse implements Comparable<AnswerResponse> {
    public String Guid;
    public long SurveyId;

    public Date StartDate;

    public List<Answer> Answers;
    public long BarcodeSubmissionId;

    public long LoyaltyProgramId;
    public long StoreId;

    @Override
    public int compareTo(@NonNull AnswerResponse o) {
        // Negating the date comparison gives descending order; both StartDate values must be
        // non-null.
        return -StartDate.compareTo(o.StartDate);
    }
}
