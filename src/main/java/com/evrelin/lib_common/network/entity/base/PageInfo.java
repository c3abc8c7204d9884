/*
 * Generic page envelope: list holds this page's items, and the flags tell the caller where the
 * page stands. Java serialization of the envelope succeeds only if the items in list are
 * Serializable too.
 */
package com.evrelin.lib_common.network.entity.base;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list, in the server's paging envelope.
 */
public class PageInfo<T> implements Serializable {
    private List<T> list;
    private int total;
    private boolean firstPage;
    /**
     * Reads false until set, so a caller that loops while it is true stops.
     */
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

}
