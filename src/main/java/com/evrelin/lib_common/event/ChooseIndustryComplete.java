/*
 * Groups three values passed together: a result string, a list of tag ids and a list of tag
 * strings.
 */
package com.evrelin.lib_common.event;

import java.util.ArrayList;

public class ChooseIndustryComplete {
    public ArrayList<String> tags;
    public ArrayList<Integer> tag_ids;
    public String tag_result;

    /**
     * Parameters come in reverse field order; the list references are stored as given, without
     * copying.
     */
    public ChooseIndustryComplete(String tag_result, ArrayList<Integer> tag_ids, ArrayList<String> tags) {
        this.tag_result = tag_result;
        this.tag_ids = tag_ids;
        this.tags = tags;
    }
}
