package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description: the app only switches it off, so it carries no text.
 */
public class Description extends ComponentBase {
}
