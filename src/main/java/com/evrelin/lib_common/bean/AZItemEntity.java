/*
 * Wraps a value of any type together with its index letter and two int fields, all mutable through
 * setters with no checks. Serializing it succeeds at run time only when the held value is
 * serializable too.
 */
package com.evrelin.lib_common.bean;

import java.io.Serializable;

/**
 * An item of an A-Z list: the value and its index letter; type and numbers are used by lists with header rows.
 */
public class AZItemEntity<T> implements Serializable {
    private T value;
    private String sortLetters;
    private int type;
    private int numbers;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

}
