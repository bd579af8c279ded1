/*
 * Provides comparators for sorting DiabetesRecords by timestamp, weight, emoji value or first
 * pressure reading. All of them read the single direction flag set in the constructor. When the
 * flag is false, the order is descending, because each comparator swaps its two operands.
 */
package com.norlero.bloodpressuretracker.utills;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.norlero.bloodpressuretracker.model.DiabetesRecords;

import java.util.Comparator;

public class SortOccurenece {

    /**
     * Read on every compare call rather than captured, so changing it changes the order of any
     * later sort that uses these comparators.
     */
    boolean isAsending = false;

    public SortOccurenece(boolean isAsending) {
        this.isAsending = isAsending;
    }

    public final Comparator<DiabetesRecords> timeStampSort = new Comparator<DiabetesRecords>() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public int compare(DiabetesRecords o1, DiabetesRecords o2) {
            long a;
            long b;
            // Descending: for o1=100 and o2=200, a=200 and b=100, so the result is 1 and the later
            // timestamp sorts first.
            if (!isAsending) {
                a = o2.getDiabetesRecordTable().getTimeStamp();
                b = o1.getDiabetesRecordTable().getTimeStamp();
                // An explicit three-way comparison is used instead of returning a difference, so
                // large timestamps cannot overflow into a wrong sign.
                return a < b ? -1 : (a == b ? 0 : 1);
            }
            a = o1.getDiabetesRecordTable().getTimeStamp();
            b = o2.getDiabetesRecordTable().getTimeStamp();
            return a < b ? -1 : (a == b ? 0 : 1);
        }
    };

    public final Comparator<DiabetesRecords> weightSort = new Comparator<DiabetesRecords>() {
        @Override
        public int compare(DiabetesRecords o1, DiabetesRecords o2) {
            if (!isAsending) {
                // Float.compare gives a total order, including NaN and -0.0, which the < operator
                // alone does not.
                return Float.compare(o2.getDiabetesRecordTable().getWeight(), o1.getDiabetesRecordTable().getWeight());
            } else {
                return Float.compare(o1.getDiabetesRecordTable().getWeight(), o2.getDiabetesRecordTable().getWeight());

            }
        }
    };

    public final Comparator<DiabetesRecords> moodConditionSort = new Comparator<DiabetesRecords>() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public int compare(DiabetesRecords o1, DiabetesRecords o2) {
            if (!isAsending) {
                return Integer.compare(o2.getDiabetesRecordTable().getEmoji(), o1.getDiabetesRecordTable().getEmoji());
            } else {
                return Integer.compare(o1.getDiabetesRecordTable().getEmoji(), o2.getDiabetesRecordTable().getEmoji());

            }
        }
    };

    /**
     * Orders by the same emoji value as moodConditionSort.
     */
    public final Comparator<DiabetesRecords> insulinSort = new Comparator<DiabetesRecords>() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public int compare(DiabetesRecords o1, DiabetesRecords o2) {
            if (!isAsending) {
                return Integer.compare(o2.getDiabetesRecordTable().getEmoji(), o1.getDiabetesRecordTable().getEmoji());
            } else {
                return Integer.compare(o1.getDiabetesRecordTable().getEmoji(), o2.getDiabetesRecordTable().getEmoji());

            }
        }
    };
    /**
     * Only the first pressure reading is compared, so records with equal first readings compare as
     * equal whatever their other readings are.
     */
    public final Comparator<DiabetesRecords> bloodPressureSort = new Comparator<DiabetesRecords>() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public int compare(DiabetesRecords o1, DiabetesRecords o2) {
            if (!isAsending) {
                return Float.compare(o2.getDiabetesRecordTable().getPresuure1(), o1.getDiabetesRecordTable().getPresuure1());
            } else {
                return Float.compare(o1.getDiabetesRecordTable().getPresuure1(), o2.getDiabetesRecordTable().getPresuure1());

            }
        }
    };


}
