/*
 * Static unit conversions for glucose, weight and hemoglobin, each multiplying or dividing by a
 * fixed factor and returning the result as a float.
 */
package com.norlero.bloodpressuretracker.utills;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UnitConverter {

    /**
     * return Value in mg/dL format
     */
    public static float glucoseToMgDl(float mmol) {
        // Rounds to a whole number, for example 5.5 mmol times 18 is 99.0.
        return (int) Math.round((double) (mmol * 18));
    }

    /**
     * Return value in mmol/L format
     */
    public static float glucoseToMmolL(float value) {
        // For example, 100 / 18 = 5.555… rounds to 5.6.
        return round(value / 18d, 1);
    }

    public static float round(double d, int decimalPlace) {
        // A negative number of decimal places throws IllegalArgumentException.
        if (decimalPlace < 0)
            throw new IllegalArgumentException();

        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below
        // that, rounds to 2.67 at two places.
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(decimalPlace, RoundingMode.HALF_UP);
        return bd.floatValue();
    }

    public static float weightToLB(float weight) {
        // Kilograms to pounds; weightToKG applies the inverse factor.
        return (float) (weight * 2.20462262);
    }

    public static float weightToKG(float weight) {
        return (float) (weight * 0.453592);
    }

    public static float hemoglobinToGL(float value) {
        return (float) (value * 16.114);
    }

    public static float hemoglobinToGLToMmol(float value) {
        return (float) (value * 0.0621);
    }

    public static float hemoglobinToGDL(float value) {
        return (float) (value * 1.6114);
    }

    public static float hemoglobinToGDLToMmol(float value) {
        return (float) (value * 0.62057);
    }

    public static float hemoglobinToMGDL(float value) {
        // The same factor as hemoglobinToGDL, scaled by 1000.
        return (float) (value * 1.6114) * 1000;
    }

    public static double hemoglobinToMGDLToMmol(float value) {
        return value * 1 * 0.001 / 1.6114;
    }
}
