/*
 * Behaves exactly as AZTitleDecoration; the base class already gives letterless rows no band,
 * whether in onDraw or when pinning at the top.
 */
package com.evrelin.lib_common.widget.azlist;

/**
 * Letter titles of the "me" tab's contact list, whose header and footer rows carry no letter and
 * so get no title.
 */
public class KnowContactAZTitleDecoration extends AZTitleDecoration {

    public KnowContactAZTitleDecoration(TitleAttributes attributes) {
        super(attributes);
    }
}
