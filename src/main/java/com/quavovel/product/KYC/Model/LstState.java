package com.quavovel.product.KYC.Model;

public class LstState {
    private String id;
    private String state;

    public LstState(String id, String state) {
        this.id = id;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    /**
     * Spinners show the label, and validation compares getSelectedItem().toString() with it.
     */
    @Override
    public String toString() {
        return this.state;
    }
}
