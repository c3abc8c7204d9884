package com.evrelin.renshi.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * The device's phone book (the contacts provider), for the start and the tests: filled before the app starts from
 * the setting renshi.contacts (system property, "name:phone,name:phone"; empty when unset). It answers queries of
 * its phone numbers with their names; the app only reads it.
 */
public class HostContacts extends ContentProvider {
    private String[][] book = {};

    @Override
    public boolean onCreate() {
        String setting = System.getProperty("renshi.contacts", "").trim();
        if (setting.isEmpty()) return true;
        String[] entries = setting.split(",");
        book = new String[entries.length][];
        for (int i = 0; i < entries.length; i++) book[i] = entries[i].split(":", 2);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (projection == null) projection = new String[] {Phone.DISPLAY_NAME, Phone.NUMBER};
        MatrixCursor c = new MatrixCursor(projection);
        for (String[] entry : book) {
            MatrixCursor.RowBuilder row = c.newRow();
            for (String column : projection) {
                row.add(Phone.NUMBER.equals(column) ? (entry.length > 1 ? entry[1].trim() : "")
                        : Phone.DISPLAY_NAME.equals(column) ? entry[0].trim() : null);
            }
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_TYPE;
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
