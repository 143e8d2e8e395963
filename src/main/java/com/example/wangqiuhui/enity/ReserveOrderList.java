/*
 * Holds two lists of ReserveOrder, one named for orders and one for notices. Each is read or
 * replaced as a whole through its getter and setter. Both start null, and lists are stored by
 * reference.
 */
package com.example.wangqiuhui.enity;

import java.util.List;

public class ReserveOrderList {

    private List<ReserveOrder> reserveOrderList;
    private List<ReserveOrder> reserveNoticeList;

    public List<ReserveOrder> getReserveOrderList() {
        return reserveOrderList;
    }

    public void setReserveOrderList(List<ReserveOrder> reserveOrderList) {
        this.reserveOrderList = reserveOrderList;
    }

    public List<ReserveOrder> getReserveNoticeList() {
        return reserveNoticeList;
    }

    public void setReserveNoticeList(List<ReserveOrder> reserveNoticeList) {
        this.reserveNoticeList = reserveNoticeList;
    }
}
