/*
 * Adds nothing to AZTitleDecoration; letterless rows are already skipped by the base class's
 * startsGroup and onDrawOver checks.
 */
package com.evrelin.lib_common.widget.azlist;

/**
 * Letter titles of the contact list, whose action and count rows carry no letter and so get no
 * title.
 */
public class ContactAZTitleDecoration extends AZTitleDecoration {

    public ContactAZTitleDecoration(TitleAttributes attributes) {
        super(attributes);
    }
}
