/*
 * Holds one field together with its list of sub-fields as plain data, with getters and setters and
 * no logic of its own. Both levels implement Serializable, so a whole item with its sonUld list
 * can go through Java serialization. That also needs the List implementation held in sonUld to be
 * serializable. The flags are read and written only through setSelected and setExpand, and a
 * parent's selected flag is never derived from its children here.
 */
package com.evrelin.lib_common.network.entity.login;

import java.io.Serializable;
import java.util.List;

/**
 * A field (industry) with its sub-fields; expand and selected are view state kept on the item.
 */
public class RealmsRes implements Serializable {
    private int id;
    private String name;
    private String desc;
    private String picture;
    private boolean expand;
    private boolean selected;
    /**
     * Null until set; getSonUld returns this same list, not a copy, so changes made through it
     * show in this item.
     */
    private List<SonUldBean> sonUld;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<SonUldBean> getSonUld() {
        return sonUld;
    }

    public void setSonUld(List<SonUldBean> sonUld) {
        this.sonUld = sonUld;
    }


    public static class SonUldBean implements Serializable {
        /**
         * groupPos and childPos stay 0 until set, and nothing here keeps them in step with where
         * the item actually sits in its parent's sonUld list.
         */
        private int groupPos;
        private int childPos;
        private int id;
        private String name;
        private boolean selected;

        public int getGroupPos() {
            return groupPos;
        }

        public void setGroupPos(int groupPos) {
            this.groupPos = groupPos;
        }

        public int getChildPos() {
            return childPos;
        }

        public void setChildPos(int childPos) {
            this.childPos = childPos;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }
}
