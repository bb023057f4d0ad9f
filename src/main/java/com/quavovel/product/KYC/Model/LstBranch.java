package com.quavovel.product.KYC.Model;

public class LstBranch {
    private int id;
    private String name;

    public LstBranch(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public LstBranch() {
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Spinners show the name, and validation compares getSelectedItem().toString() with it.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
