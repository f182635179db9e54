/*
 * Declares one callback. Its list is raw, so implementers must cast the elements to ItemPaths
 * themselves.
 */
package com.obrora.colorwidgets.ioswidget.ContactWidget;

import java.util.ArrayList;

/**
 * Receives the contacts read from the phone's address book (a list of ItemPaths: id, name in
 * opacity, photo Uri in data). The return value tells whether the list was taken over.
 */
public interface ContactInterfaces {
    boolean onContactClick(ArrayList contacts);
}
