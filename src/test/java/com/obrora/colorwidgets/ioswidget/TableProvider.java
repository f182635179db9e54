/*
 * Stands in for a content source whose answers a test sets through static fields. Every query
 * ignores its uri, projection, selection and order and returns the same columns and rows. openFile
 * opens whichever File the Uri maps to, read-only whatever mode is asked, and the write calls
 * change nothing. The fields are static, so a test must set them before the code it drives
 * queries.
 */
package com.obrora.colorwidgets.ioswidget;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * The phone's address book or media store for a test: every query answers the rows put in, and a
 * Uri put into files opens that file.
 */
public class TableProvider extends ContentProvider {
    public static String[] columns;
    public static Object[][] rows;
    public static final Map<Uri, File> files = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // rows must not be null, or the for-each throws NullPointerException. Each row must have
        // as many values as there are columns, or addRow throws IllegalArgumentException.
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) cursor.addRow(row);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(files.get(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Every Uri reports image/png.
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
