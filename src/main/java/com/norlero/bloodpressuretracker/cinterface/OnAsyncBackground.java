/*
 * Callback hooks for work split into a pre step, a background step and a post step.
 */
package com.norlero.bloodpressuretracker.cinterface;

public interface OnAsyncBackground {
    void doInBackground();
    void onPostExecute();
    void onPreExecute();
}
