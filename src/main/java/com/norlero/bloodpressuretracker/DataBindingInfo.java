/*
 * Declares an empty public class with no fields or methods.
 */
package com.norlero.bloodpressuretracker;

public class DataBindingInfo {
}
