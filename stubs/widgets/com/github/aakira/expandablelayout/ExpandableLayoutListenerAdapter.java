/*
 * Stands in for com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter, which no
 * registry serves. A small stand-in written for this app, not the library's code: a listener whose
 * methods do nothing until overridden.
 */
package com.github.aakira.expandablelayout;

public abstract class ExpandableLayoutListenerAdapter {

    /** Called just before the layout opens. */
    public void onPreOpen() {
    }

    /** Called just before the layout closes. */
    public void onPreClose() {
    }
}
