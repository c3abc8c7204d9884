/*
 * Reads every phone number from the contacts provider into [number, name] pairs, and inserts a new
 * contact with one mobile number as a single batch. Numbers pass through normalize before they are
 * compared, so the same number written in different ways is listed once. Both methods swallow
 * every exception: a missing permission gives an empty or partial list, or no contact, without an
 * error.
 */
package com.evrelin.lib_common.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The phone's address book through the contacts provider. Needs the contacts permissions.
 */
public class ContactUtils {

    /**
     * Every contact number on the device as [number, name]; a number is listed once, with spaces,
     * dashes and a leading +86 taken off.
     */
    public static ArrayList<List<String>> getAllContacts(Context context) {
        ArrayList<List<String>> result = new ArrayList<>();
        // Holds every number already listed; add returns false for a repeat, so the first name
        // seen for a number wins.
        Set<String> seen = new LinkedHashSet<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        // try-with-resources closes the cursor on every path, including the early return and
        // exceptions.
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                // Columns follow the projection order: 0 is the display name, 1 the number.
                String name = cursor.getString(0);
                String number = normalize(cursor.getString(1));
                // Rows with no usable number are dropped.
                if (number.isEmpty() || !seen.add(number)) {
                    continue;
                }
                result.add(new ArrayList<>(Arrays.asList(number, name == null ? "" : name)));
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /** Adds a contact with a name and one mobile number to the address book. */
    public static void addContact(Context context, String name, String number) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // Null account type and name create a contact that belongs to no sync account.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        // withValueBackReference(RAW_CONTACT_ID, 0) fills in the id produced by operation 0, the
        // raw contact insert above, so the name and number rows attach to the new contact; that
        // insert must stay first.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());
        try {
            ContentResolver resolver = context.getContentResolver();
            // applyBatch runs the three inserts together; an exception, e.g. without
            // WRITE_CONTACTS, is dropped and the caller gets no signal.
            resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception ignored) {
        }
    }

    private static String normalize(String number) {
        if (number == null) {
            return "";
        }
        // Example: "+86 138-0000-0000" loses its spaces and dashes to become "+8613800000000",
        // then the prefix, giving "13800000000". Other country codes are kept.
        String n = number.replaceAll("[\\s-]", "");
        if (n.startsWith("+86")) {
            n = n.substring(3);
        }
        return n;
    }
}
