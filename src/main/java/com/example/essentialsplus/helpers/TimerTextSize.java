package com.example.essentialsplus.helpers;

/**
 * Text sizes offered for the timer and item charge settings.
 */
public enum TimerTextSize {
    SMALL,
    NORMAL
}
