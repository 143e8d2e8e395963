/*
 * Pairs one ReserveOrder with one Pay through getters and setters; both start null and are stored
 * as given.
 */
package com.example.wangqiuhui.enity;

public class ReserveOrderInfo {

    private ReserveOrder reserveOrder;
    private Pay pay;

    public Pay getPay() {
        return pay;
    }

    public void setPay(Pay pay) {
        this.pay = pay;
    }

    public ReserveOrder getReserveOrder() {
        return reserveOrder;
    }

    public void setReserveOrder(ReserveOrder reserveOrder) {
        this.reserveOrder = reserveOrder;
    }
}
