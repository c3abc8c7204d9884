package com.evrelin.lib_common.network.entity.login;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * A province with its cities, for the home-town picker.
 */
public class AreasInfoRes implements Serializable, IPickerViewData {
    private int id;
    private String name;
    private List<ChildrensBean> childrens;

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

    @Override
    public String getPickerViewText() {
        return name;
    }

    public List<ChildrensBean> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<ChildrensBean> childrens) {
        this.childrens = childrens;
    }


    public static class ChildrensBean implements Serializable {
        private int id;
        private String name;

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

    }
}
